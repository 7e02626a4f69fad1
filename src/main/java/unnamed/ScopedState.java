/*
 * Tile item whose getIndex and getCache return the index and cache fields. kind is stored, but
 * every value takes the same default branch, so it has no effect on either getter.
 */
package unnamed;

public final class ScopedState extends BaseTileItem {
    public BadgeType cache;
    public int index;
    public final  int kind;

    public ScopedState(TrophyRepository file, boolean finished_or_busy, int id) {
        super(file, finished_or_busy);

        this.kind = id;
    }

    @Override
    public final int getIndex() {
        switch (this.kind) {
            default:
                return this.index;
        }
    }

    @Override
    public final BadgeType getCache() {
        switch (this.kind) {
            default:
                return this.cache;
        }
    }
}
