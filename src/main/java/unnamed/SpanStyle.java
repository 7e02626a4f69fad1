/*
 * Immutable text style covering the foreground (color, brush, alpha), font settings, spacing,
 * baseline shift, transform, locales, background, decoration, shadow, platform style and draw
 * style. Three constructors chain. The mask constructor substitutes defaults, the color
 * constructor wraps the color into a foreground style, and the field constructor stores every
 * value. Equality is split into the attributes that affect layout and the ones that only affect
 * painting; hashCode folds every field. merge hands this style and the other style's values to
 * SpanStyleMerging.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class SpanStyle implements TextAnnotation {
    /**
     * Color, brush and alpha come from here in merge, hashCode and toString.
     */
    public final LocationSample foregroundStyle;
    /**
     * Packed unit value; it is compared with unitEquals and printed with unitToString.
     */
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleListValue localeList;
    /**
     * Packed color; defaults to ColorValues.UNSPECIFIED through the mask constructor.
     */
    public final long background;
    public final TextDecorationValue textDecoration;
    public final ShadowValue shadow;
    public final PlatformStyle platformStyle;
    public final DrawStyleValue drawStyle;

    public SpanStyle(long color, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle,
               FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings,
               long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform,
               LocaleListValue localeList, long background, TextDecorationValue textDecoration,
               ShadowValue shadow, int defaultsMask) {
        // Bit n of defaultsMask replaces the nth argument with its default: null for objects,
        // UNSPECIFIED for colors and units. Example: mask 3 sets bits 1 and 2, so color and
        // fontSize become unspecified and the rest are kept; platformStyle is always null on this
        // path.
        this(
                (defaultsMask & 1) != 0 ? ColorValues.UNSPECIFIED : color,
                (defaultsMask & 2) != 0 ? ShapeUtils.UNSPECIFIED : fontSize,
                (defaultsMask & 4) != 0 ? null : fontWeight,
                (defaultsMask & 8) != 0 ? null : fontStyle,
                (defaultsMask & 16) != 0 ? null : fontSynthesis,
                (defaultsMask & 32) != 0 ? null : fontFamily,
                (defaultsMask & 64) != 0 ? null : fontFeatureSettings,
                (defaultsMask & 128) != 0 ? ShapeUtils.UNSPECIFIED : letterSpacing,
                (defaultsMask & 256) != 0 ? null : baselineShift,
                (defaultsMask & 512) != 0 ? null : textGeometricTransform,
                (defaultsMask & 1024) != 0 ? null : localeList,
                (defaultsMask & 2048) != 0 ? ColorValues.UNSPECIFIED : background,
                (defaultsMask & 4096) != 0 ? null : textDecoration,
                (defaultsMask & 8192) != 0 ? null : shadow,
                null
        );
    }

    public SpanStyle(
            long color,
            long fontSize,
            FontWeightValue fontWeight,
            FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis,
            FontFamilyValue fontFamily,
            String fontFeatureSettings,
            long letterSpacing,
            BaselineShiftValue baselineShift,
            GeometricTransform textGeometricTransform,
            LocaleListValue localeList,
            long background,
            TextDecorationValue textDecoration,
            ShadowValue shadow,
            PlatformStyle platformStyle
    ) {
        // This path never sets a draw style, so drawStyle stays null.
        this(foregroundStyleOf(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                textDecoration, shadow, platformStyle, null);
    }

    public SpanStyle(LocationSample foregroundStyle, long fontSize, FontWeightValue fontWeight,
               FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily,
               String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
               GeometricTransform textGeometricTransform, LocaleListValue localeList, long background,
               TextDecorationValue textDecoration, ShadowValue shadow, PlatformStyle platformStyle,
               DrawStyleValue drawStyle) {
        this.foregroundStyle = foregroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    // 16L is the unspecified color value
    private static LocationSample foregroundStyleOf(long color) {
        // A specified color gets its own ColorForegroundStyle; the unspecified value shares one
        // instance.
        if (color != 16L) {
            ColorForegroundStyle style = new ColorForegroundStyle();
            style.value = color;
            if (color == 16L) {
                ErrorHelper.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
            }
            // Orders the write of style.value before the style is returned to the caller.
            VarHandle.storeStoreFence();
            return style;
        }
        return UnspecifiedForegroundStyle.INSTANCE;
    }

    /**
     * Compares every attribute that can change text layout; the identical instance returns true
     * without checking. fontSize and letterSpacing use unitEquals and background uses
     * UnsignedLongs.equalsValue; the other fields use null-tolerant areEqual.
     */
    public final boolean sameLayoutAttributes(SpanStyle other) {
        if (this != other) {
            if (ShapeUtils.unitEquals(this.fontSize, other.fontSize)
                    && Intrinsics.areEqual(this.fontWeight, other.fontWeight)
                    && Intrinsics.areEqual(this.fontStyle, other.fontStyle)
                    && Intrinsics.areEqual(this.fontSynthesis, other.fontSynthesis)
                    && Intrinsics.areEqual(this.fontFamily, other.fontFamily)
                    && Intrinsics.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)
                    && ShapeUtils.unitEquals(this.letterSpacing, other.letterSpacing)
                    && Intrinsics.areEqual(this.baselineShift, other.baselineShift)
                    && Intrinsics.areEqual(this.textGeometricTransform, other.textGeometricTransform)
                    && Intrinsics.areEqual(this.localeList, other.localeList)) {
                long otherBackground = other.background;
                int marker = ColorValues.hashMarker;
                if (UnsignedLongs.equalsValue(this.background, otherBackground)
                        && Intrinsics.areEqual(this.platformStyle, other.platformStyle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Covers the remaining fields, which change only how the text is drawn; together with
     * sameLayoutAttributes, every field is compared.
     */
    public final boolean samePaintAttributes(SpanStyle other) {
        if (!Intrinsics.areEqual(this.foregroundStyle, other.foregroundStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadow, other.shadow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    public final SpanStyle merge(SpanStyle other) {
        // A null style changes nothing, so the same instance is returned.
        if (other == null) {
            return this;
        } else {
            LocationSample style = other.foregroundStyle;
            // The other style's foreground is split into color, brush and alpha before being
            // passed on, next to each of its other fields in declaration order.
            return SpanStyleMerging.mergeInto(this, style.getColor(), style.getBrush(), style.getAlpha(),
                    other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily,
                    other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform,
                    other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle,
                    other.drawStyle);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpanStyle)) {
            return false;
        } else {
            SpanStyle style = (SpanStyle) other;
            // Two styles are equal only when both the layout group and the paint group match.
            return this.sameLayoutAttributes(style) && this.samePaintAttributes(style);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result = (result + h) × 31, with null fields
        // contributing 0. The foreground adds its color, brush and alpha separately; the weight,
        // style, synthesis, baseline shift, locale list and decoration contribute inner values
        // rather than their own hashCode, and drawStyle is added last without the multiplier.
        LocationSample style = this.foregroundStyle;
        long color = style.getColor();
        int marker = ColorValues.hashMarker;
        int result = Long.hashCode(color) * 31;
        GraphicsBrush brush = style.getBrush();
        int zero = 0;
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(style.getAlpha()) + result) * 31;
        UnitType[] unitTypes = ShapeUtils.unitTypes;
        result = ValueHelpers.hashLong(this.fontSize, result, 31);
        FontWeightValue fontWeight = this.fontWeight;
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyleValue fontStyle = this.fontStyle;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesisValue fontSynthesis = this.fontSynthesis;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamilyValue fontFamily = this.fontFamily;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = this.fontFeatureSettings;
        result = (result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31;
        result = ValueHelpers.hashLong(this.letterSpacing, result, 31);
        BaselineShiftValue baselineShift = this.baselineShift;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        GeometricTransform transform = this.textGeometricTransform;
        result = (result + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleListValue localeList = this.localeList;
        result = (result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        result = ValueHelpers.hashLong(this.background, result, 31);
        TextDecorationValue textDecoration = this.textDecoration;
        result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        ShadowValue shadow = this.shadow;
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 31;
        PlatformStyle platformStyle = this.platformStyle;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        DrawStyleValue drawStyle = this.drawStyle;
        return result + (drawStyle != null ? drawStyle.hashCode() : zero);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        LocationSample style = this.foregroundStyle;
        builder.append((Object) ColorValues.colorToString(style.getColor()));
        builder.append(", brush=");
        builder.append(style.getBrush());
        builder.append(", alpha=");
        builder.append(style.getAlpha());
        builder.append(", fontSize=");
        builder.append((Object) ShapeUtils.unitToString(fontSize));
        builder.append(", fontWeight=");
        builder.append(fontWeight);
        builder.append(", fontStyle=");
        builder.append(fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append((Object) ShapeUtils.unitToString(letterSpacing));
        builder.append(", baselineShift=");
        builder.append(baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(textGeometricTransform);
        builder.append(", localeList=");
        builder.append(localeList);
        builder.append(", background=");
        // Appends the background color and then the next label, so the chained appends below
        // continue with the decoration value.
        ValueHelpers.appendColorAndLabel(background, ", textDecoration=", builder);
        return builder.append(textDecoration).append(", shadow=").append(shadow).append(", platformStyle=")
                .append(platformStyle).append(", drawStyle=").append(drawStyle).append(')').toString();
    }
}
