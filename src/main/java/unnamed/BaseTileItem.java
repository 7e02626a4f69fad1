/*
 * A tile whose level is its only mutable value; priority, level bounds, default value and lock
 * state are fixed at zero or false, and it never handles a brush session.
 */
package unnamed;

public abstract class BaseTileItem extends Tile {
    /**
     * Stored exactly as setLevel gives it, with no clamping to getMinLevel or getMaxLevel.
     */
    public int level;

    public BaseTileItem(TileConfig config, boolean flag) {
        super(config, flag);
    }

    @Override
    public final int getLevel() {
        return level;
    }

    @Override
    public final void setLevel(int level) {
        this.level = level;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int getMinLevel() {
        return 0;
    }

    @Override
    public final int getMaxLevel() {
        return 0;
    }

    @Override
    public final Integer getDefaultValue() {
        return 0;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final boolean canHandle(BrushSession context) {
        return false;
    }

    @Override
    public final int getIconResId() {
        return 2131235537;
    }
}
