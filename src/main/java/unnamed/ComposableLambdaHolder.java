/*
 * Holds two shared composable lambdas, built once at class load, each wrapping a body instance
 * with a fixed integer key.
 */
package unnamed;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda4 PRIMARY_LAMBDA;
    public static final ComposableLambda4 SECONDARY_LAMBDA;

    static {
        PRIMARY_LAMBDA = new ComposableLambda4(636288403, PrimaryComposableBody.INSTANCE, false);
        SECONDARY_LAMBDA = new ComposableLambda4(-1357803046, SecondaryComposableBody.INSTANCE, false);
    }
}
