/*
 * Returns the shared scope from both A() and c(), and on invoke passes its argument to the
 * ChannelCallback held in scope.s, returning Unit.
 */
package unnamed;

public final class ChannelCallback extends pa3 implements jh6 {

    public da3 scope;

    @Override
    public final wa3 A() {
        return scope;
    }

    @Override
    public final bi6 c() {
        return scope;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ChannelCallback) scope.s.getValue()).call(obj);
        return kotlin.Unit.INSTANCE;
    }
}
