/*
 * Two-variant coroutine body. When run, it only checks the incoming result for a failure and then
 * completes with the unit value. create makes a fresh instance of the same variant for each run,
 * and invoke builds that instance and runs it at once.
 */
package unnamed;

public final class CoroutineStep2 extends SuspendLambda3 implements TwoArgFunction {

    public final int variant;

    public CoroutineStep2( int arity, ContinuationHandle continuation, int variant ) {
        super( arity, continuation );
        this.variant = variant;
    }

    @Override
    public final ContinuationHandle create( Object obj, ContinuationHandle continuation ) {
        // Variant 0 is copied to the new instance, and any other value becomes variant 1.
        switch ( this.variant ) {
            case 0:
                return new CoroutineStep2( 2, continuation, 0 );
            default:
                return new CoroutineStep2( 2, continuation, 1 );
        }
    }

    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        UnitValue unit = UnitValue.INSTANCE;
        FlowScope scope = (FlowScope) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        // Both branches ignore what invokeSuspend returns and hand back unit.
        switch ( this.variant ) {
            case 0:
                ( (CoroutineStep2) create( scope, continuation ) ).invokeSuspend( unit );
                return unit;
            default:
                ( (CoroutineStep2) create( scope, continuation ) ).invokeSuspend( unit );
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend( Object obj ) {
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch ( i ) {
            case 0:
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                // This rethrows a failure carried in obj before returning unit. The suspended
                // marker is never returned.
                ResultUtils.throwIfFailure( obj );
                return unit;
            default:
                SuspendState suspended2 = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure( obj );
                return unit;
        }
    }
}
