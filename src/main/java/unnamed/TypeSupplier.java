/*
 * Returns the stored type on each invoke; kind 0, kind 1 and every other value all lead to the
 * same return, so kind never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Type;

public final class TypeSupplier implements Function0 {
    public Type type;
    public final int kind;

    public TypeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.type;
            case 1:
                return this.type;
            default:
                return this.type;
        }
    }
}
