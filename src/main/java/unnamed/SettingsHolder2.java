/*
 * Value wrapper around a SettingsState whose equals and hashCode cover the state's slot, style,
 * tag, width, height, flags, title, icon, action and size. equals compares the style with
 * equalsStyle and the size with DimensionUtils.equalsDimension. hashCode rebuilds the style's hash
 * from its span style fields, paragraph style and platform style. A field added to one method must
 * be added to the other, so that equal holders hash alike.
 */
package unnamed;

public final class SettingsHolder2 {

    public final SettingsState state;

    public SettingsHolder2(SettingsState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SettingsHolder2))
            return false;
        SettingsState state = this.state;
        SettingsHolder2 holderObj = (SettingsHolder2) obj;
        SettingsState stateObj = holderObj.state;
        PagerSlot stateSlot = state.slot;
        PagerSlot objSlot = stateObj.slot;
        // icon and action are compared by reference, and width, height and flags by value; the
        // chain stops at the first mismatch and returns false.
        if (!(CoroutineLauncher.equal(stateSlot, objSlot) && state.style.equalsStyle(stateObj.style) && CoroutineLauncher.equal(state.tag, stateObj.tag) && state.width == stateObj.width && state.height == stateObj.height && state.flags == stateObj.flags &&
                CoroutineLauncher.equal(state.title, stateObj.title) && state.icon == stateObj.icon && state.action == stateObj.action && DimensionUtils.equalsDimension(state.size, stateObj.size)))
            return false;
        else
            return true;
    }

    @Override
    public final int hashCode() {
        SettingsState cb = this.state;
        // slotHash is computed here but is folded in only after the style fields, at the platform
        // style step.
        int slotHash = cb.slot.hashCode() * 31;
        TextStyle3 style = cb.style;
        q5b spanStyle = style.spanStyle;
        long fontSize = spanStyle.b;
        DimensionBucket[] buckets = DefaultDimension.buckets;
        int result = Long.hashCode(fontSize) * 31;
        FontFamilyHolder weight = spanStyle.c;
        // Each nullable style field adds 0 when null, and the running total is then multiplied by
        // 31; e.g. a font size hash of 5 and a null weight give 5 × 31 × 31 = 4805.
        result = (result + (weight != null ? weight.value : 0)) * 31;
        qv4 fontStyle = spanStyle.d;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.a) : 0)) * 31;
        FontStyleArg synthesis = spanStyle.e;
        result = (result + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
        ru4 fontFamily = spanStyle.f;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String featureSettings = spanStyle.g;
        result = (result + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31;
        result = DateTimeUtilsKt.mixHash(spanStyle.h, result, 31);
        to0 baselineShift = spanStyle.i;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.a) : 0)) * 31;
        GeometricTransform transform = spanStyle.j;
        result = (result + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleListHolder localeList = spanStyle.k;
        result = (result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        long background = spanStyle.l;
        int defaultValue = ShapeUtils.defaultValue;
        result = DateTimeUtilsKt.mixHash(background, result, 31);
        w99 platformSpanStyle = spanStyle.o;
        result = (result + (platformSpanStyle != null ? platformSpanStyle.hashCode() : 0)) * 31;
        result = (style.paragraphStyle.hashCode() + result) * 31;
        ca9 platformStyle = style.platformStyle;
        result = DateTimeUtilsKt.mixBooleanHash((DateTimeUtilsKt.mixObjectHash((result + (platformStyle != null ? platformStyle.hashCode() : 0) + slotHash) * 31, 31, cb.tag) + cb.width) * 31, 31, cb.height);
        result = AppUtils.mixHash(cb.flags, result, 31);
        // slot, title, icon and action are hashed with no null check, so they must be non-null.
        result = (cb.title.hashCode() + result) * 31;
        result = (cb.icon.hashCode() + result) * 31;
        result = (cb.action.hashCode() + result) * 31;
        return Long.hashCode(cb.size) + result;
    }
}
