/*
 * Stores the resumed value in result and marks label's sign bit, following the Kotlin coroutine
 * resume convention. It then re-enters DataActHelper.execute with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends gm2 {
    public Object result;
    public int label;

    public ResumeContinuation3(em2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataActHelper.execute(null, this);
    }
}
