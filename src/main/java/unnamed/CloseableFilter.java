/*
 * A no-argument Kotlin lambda that reads the lazily computed instance list of its LazyHolder2
 * receiver and returns a new ArrayList holding only the elements of one type, chosen by field.
 * Each call re-reads the lazy value and builds a fresh list in source order, and an empty source
 * gives an empty list.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class CloseableFilter extends kotlin.jvm.internal.Lambda implements Function0 {
    // 0 selects Closeable instances, any other value Closeable2 instances
    public final int field;
    public final LazyHolder2 receiver;

    public CloseableFilter(LazyHolder2 dynamicContainer, int field) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.field = field;
        this.receiver = dynamicContainer;
    }

    @Override
    public final Object invoke() {
        switch (field) {
            case 0: {
                Iterable values = (List) receiver.instances.getValue();
                Collection<Object> filtered = new ArrayList<>();
                for (Object value : values) {
                    if (value instanceof Closeable) {
                        filtered.add(value);
                    }
                }
                return filtered;
            }
            // Any field value other than 0 lands here, so 1, -1 or 7 all filter for Closeable2.
            default: {
                Iterable values = (List) receiver.instances.getValue();
                Collection<Object> filtered = new ArrayList<>();
                for (Object value : values) {
                    if (value instanceof Closeable2) {
                        filtered.add(value);
                    }
                }
                return filtered;
            }
        }
    }
}
