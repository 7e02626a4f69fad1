/*
 * Holds the a, b and c values given to its constructor, whose getClass calls reject a null a or b,
 * and builds d through c06.M with PUBLICATION mode and a w0(4) initializer pointing back at this
 * object; b() returns d's value, f() always returns m4b.Z3.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class ac1 implements dy {
    public final xl6 a;
    public final ix4 b;
    public final Map c;
    public final jq6 d;

    public ac1(xl6 a, ix4 b, Map c) {
        a.getClass();
        b.getClass();
        this.a = a;
        this.b = b;
        this.c = c;
        vt6 mode = vt6.PUBLICATION;
        w0 initializer = new w0(4);
        initializer.b = this;
        VarHandle.storeStoreFence();
        d = c06.M(mode, initializer);
    }

    @Override
    public final un6 b() {
        Object value = d.getValue();
        value.getClass();
        return (un6) value;
    }

    @Override
    public final m4b f() {
        return m4b.Z3;
    }

    @Override
    public final ix4 g() {
        return b;
    }

    @Override
    public final Map h() {
        return c;
    }
}
