/*
 * Observer whose b and c do nothing. Its d walks the pending entries, removes each entry's
 * observer from children and then calls d on that observer.
 */
package unnamed;

import java.util.Set;

public final class DisposableRegistry implements e0a
{
    public Set children;
    public v18 pending;
    
    @Override
    public final void b() {
    }
    
    @Override
    public final void c() {
    }
    
    @Override
    public final void d() {
        final v18 pending = this.pending;
        final Object[] content = pending.a;
        // The loop is bounded by pending.c, not by content.length, so any array slots past that
        // count are skipped.
        final int length = pending.c;
        for (int j = 0; j < length; ++j) {
            final e0a observer = ((f0a) content[j]).a;
            this.children.remove(observer);
            observer.d();
        }
    }
}
