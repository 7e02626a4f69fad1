/*
 * Returns one of two fixed string resources: kind 0 selects the first id, any other kind the
 * second. resources must be assigned before invoke.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {
    public Resources resources;
    public final int kind;

    public StringResourceSupplier(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Resources resources = this.resources;
        switch (kind) {
            case 0:
                return ResourceLoader.getString(2132019053, resources);
            default:
                return ResourceLoader.getString(2132017864, resources);
        }
    }
}
