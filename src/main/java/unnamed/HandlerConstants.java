/*
 * Builds three ComposableLambda4 instances once, during class initialization, and shares them
 * through static fields. Each pairs a fixed int key with a body object chosen by an int kind.
 */
package unnamed;

public abstract class HandlerConstants {

    public static final ComposableLambda4 firstCallback;
    public static final ComposableLambda4 secondCallback;
    public static final ComposableLambda4 thirdCallback;

    static {
        ComposableLambda6 firstBody = new ComposableLambda6(15);
        firstCallback = new ComposableLambda4(-1107154101, firstBody, false);
        ComposeLambdaDispatcher2 secondBody = new ComposeLambdaDispatcher2(7);
        secondCallback = new ComposableLambda4(1583809322, secondBody, false);
        ComposableLambda6 thirdBody = new ComposableLambda6(16);
        thirdCallback = new ComposableLambda4(-20194551, thirdBody, false);
    }
}
