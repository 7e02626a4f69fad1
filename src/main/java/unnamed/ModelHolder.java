/*
 * Holder whose only declared field is a mutable three-argument function named model.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ModelHolder extends ComposeUtils4 implements StateHolder2 {

    public Function3 model;
}
