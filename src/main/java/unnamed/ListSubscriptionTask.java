/*
 * Builds a list from the t95 held in b, according to its g value. ea5.d gives a single oz0.A entry
 * with false, ha5.d gives a single entry with true, and any other value returns s74.a.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListSubscriptionTask extends de5 {
    public ListSubscriptionTask(a67 bitmap, x0 options) {
        super(bitmap, options);

    }

    @Override
    public final List h() {
        t95 owner = (t95) this.b;
        ia5 kind = owner.g;
        if (Intrinsics.areEqual(kind, ea5.d)) {
            return CollectionsKt.listOf(oz0.A(owner, false));
        }
        if (Intrinsics.areEqual(kind, ha5.d)) {
            return CollectionsKt.listOf(oz0.A(owner, true));
        }
        return s74.a;
    }
}
