/*
 * A node whose setter is created only when getSetter is first called. The constructor builds an o4
 * initializer that points back at this node and wraps it with c06.M in PUBLICATION mode. Both copy
 * methods return a new node built from the new source and descriptor, keeping this node's x().
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazySetterNode extends va3 implements nh6 {
    public final jq6 setterLazy;

    public LazySetterNode(bh6 src, jk9 type, dg6 descriptor) {
        super(src, type, descriptor);
        src.getClass();
        descriptor.getClass();
        vt6 publicationMode = vt6.PUBLICATION;
        o4 setterInitializer = new o4(9);
        setterInitializer.b = this;
        // The fence makes the write to setterInitializer.b visible before the lazy wrapper is
        // published.
        VarHandle.storeStoreFence();
        this.setterLazy = c06.M(publicationMode, setterInitializer);
    }

    @Override
    public final ih6 getSetter() {
        return (ga3) this.setterLazy.getValue();
    }

    @Override
    public final va3 C_2(bh6 x, dg6 y) {
        x.getClass();
        y.getClass();
        return new LazySetterNode(x, this.x(), y);
    }

    @Override
    public final nw9 l(bh6 x, dg6 y) {
        x.getClass();
        y.getClass();
        return new LazySetterNode(x, this.x(), y);
    }
}
