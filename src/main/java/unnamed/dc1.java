/*
 * Subclass of zn8 whose v returns two dg1 entries, an h62(0) and an l13 built on the given
 * executor, and whose w returns a single cc1(1).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class dc1 extends zn8 {

    @Override
    public final List v(Executor executor) {

        return Arrays.asList(new dg1[]{new h62(0), new l13(executor)});
    }

    @Override
    public final List w() {

        return Collections.singletonList(new cc1(1));
    }

    public dc1(int i) {

        super(i);
    }
}
