/*
 * Collects optional display fields and turns them into a MetadataSnapshot, reconciling enabled,
 * alignmentMode and layoutMode so that a value given for one fills in the others. The builder's
 * own fields are only read, so build can be called repeatedly and each call gives a new snapshot.
 * Icon bytes go through setIconBytes, which copies the array and guards an existing type 3 entry.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Mutable builder for {@link MetadataSnapshot}.
 */
public final class MetadataBuilder {

    public CharSequence shapeText;
    public CharSequence primaryText;
    public CharSequence caption;
    public CharSequence footerText;
    public Integer iconType;
    public CharSequence shadowText;
    public Integer spacing;
    public CharSequence tintText;
    public Boolean enabled;
    public CharSequence helperText;
    public Integer sortKey;
    public Integer padding;
    public Integer alignmentMode;
    public Integer iconOverlay;
    public ByteReader styleInfo;
    public Integer badgeCount;
    public byte[] iconBytes;
    public CharSequence secondaryText;
    public CharSequence subtitle;
    public Integer elevation;
    public Integer layoutMode;
    public Integer minLevel;
    public CharSequence tertiaryText;
    public Integer radius;
    public Integer margin;
    public Integer maxLevel;

    public MetadataBuilder() {
    }

    /**
     * Build a snapshot of the current builder state.
     *
     * When [enabled] is false, [alignmentMode] is forced to -1 (disabled).
     * When [enabled] is true and [alignmentMode] is unset or -1, it is derived from [layoutMode].
     * When [enabled] is unset, it is derived from [alignmentMode], and an unset [layoutMode] as well.
     */
    public MetadataSnapshot build() {
        var snapshot = new MetadataSnapshot();

        // Working copies: the reconciliation below changes only these locals, never the builder's
        // fields.
        Boolean enabled = this.enabled;
        Integer alignmentMode = this.alignmentMode;
        Integer layoutMode = this.layoutMode;

        if (enabled != null) {
            if (!enabled) {
                // Disabled wins over any given alignment, so enabled false with alignmentMode 4
                // yields -1.
                alignmentMode = -1;
            } else if (alignmentMode == null || alignmentMode == -1) {

                // Reached only when enabled is true and alignment was missing or -1; a given
                // alignment such as 2 skips this and stays 2.
                if (layoutMode != null) {
                    // Layouts 21 to 25 map to alignments 2 to 6, so 22 gives 3; layouts 1 to 19
                    // and 31 to 35 give 1; anything else, such as 0, 20 or 40, gives 0.
                    switch (layoutMode) {
                        case 21:
                            alignmentMode = 2;
                            break;
                        case 22:
                            alignmentMode = 3;
                            break;
                        case 23:
                            alignmentMode = 4;
                            break;
                        case 24:
                            alignmentMode = 5;
                            break;
                        case 25:
                            alignmentMode = 6;
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            alignmentMode = 1;
                            break;
                        default:
                            alignmentMode = 0;
                            break;
                    }
                } else {
                    // Enabled with neither alignment nor layout falls back to alignment 0.
                    alignmentMode = 0;
                }
            }
        } else if (alignmentMode != null) {
            // With enabled unset, the alignment decides it: -1 means disabled, any other value
            // enabled. If both are unset, nothing is derived and both stay null.
            enabled = alignmentMode != -1;
            if (enabled && layoutMode == null) {
                // The reverse map: alignment 4 gives layout 23, 1 gives 0, and anything else, such
                // as 0 or 9, gives 20; a layout already given is left alone.
                switch (alignmentMode) {
                    case 1 -> layoutMode = 0;
                    case 2 -> layoutMode = 21;
                    case 3 -> layoutMode = 22;
                    case 4 -> layoutMode = 23;
                    case 5 -> layoutMode = 24;
                    case 6 -> layoutMode = 25;
                    default -> layoutMode = 20;
                }
            }
        }

        snapshot.primaryText = this.primaryText;
        snapshot.secondaryText = this.secondaryText;
        snapshot.tertiaryText = this.tertiaryText;
        snapshot.footerText = this.footerText;
        snapshot.helperText = this.helperText;
        // The array reference is shared with the snapshot, not copied.
        snapshot.iconBytes = this.iconBytes;
        snapshot.iconType = this.iconType;
        snapshot.iconOverlay = this.iconOverlay;
        snapshot.badgeCount = this.badgeCount;
        snapshot.alignmentMode = alignmentMode;
        snapshot.enabled = enabled;
        snapshot.minLevel = this.minLevel;
        // Both snapshot level fields receive minLevel.
        snapshot.minLevelAlt = this.minLevel;
        snapshot.maxLevel = this.maxLevel;
        snapshot.padding = this.padding;
        snapshot.margin = this.margin;
        snapshot.spacing = this.spacing;
        snapshot.elevation = this.elevation;
        snapshot.shadowText = this.shadowText;
        snapshot.tintText = this.tintText;
        snapshot.shapeText = this.shapeText;
        snapshot.radius = this.radius;
        snapshot.sortKey = this.sortKey;
        snapshot.caption = this.caption;
        snapshot.subtitle = this.subtitle;
        snapshot.layoutMode = layoutMode;
        snapshot.styleInfo = this.styleInfo;

        // The fence orders all snapshot field writes before the snapshot is returned.
        VarHandle.storeStoreFence();
        return snapshot;
    }

    /**
     * Stores a copy of the icon bytes, but keeps existing bytes of type 3
     * unless the new bytes are of type 3 as well.
     */
    public void setIconBytes(byte[] data, int type) {
        // Stored type 3 with new type 1 is ignored, while new type 3, an empty slot or an unset
        // iconType lets the new bytes replace the old.
        if (this.iconBytes != null && type != 3 && Objects.equals(this.iconType, 3)) {
            return;
        }
        // Cloning keeps later changes to the caller's array out of the builder; a null array
        // throws NullPointerException here.
        this.iconBytes = data.clone();
        this.iconType = type;
    }
}
