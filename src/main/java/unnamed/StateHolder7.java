/*
 * Extends io0 and holds one mutable TypeResolver in the public state field.
 */
package unnamed;

public final class StateHolder7 extends io0 {

    public TypeResolver state;

}
