/*
 * Mutable text style whose attributes start unset: -1 for ints, null for objects, a false has-flag
 * for the two colours, and Float.MAX_VALUE for line height. inheritFrom fills only the unset
 * attributes from a parent, so values the style already holds always win. Calling it once per
 * ancestor, nearest first, gives each attribute the closest defined value.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle2 {
    public int bold = -1;
    public int italic = -1;
    public int underline = -1;
    public int linethrough = -1;
    public String fontFamily;
    public String fontId;
    public float fontSize;
    public int fontSizeUnit = -1;
    public int color;
    /**
     * Any int is a valid colour, so the flag rather than the value records whether a colour is
     * set.
     */
    public boolean hasColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public String textLanguage;
    public String styleId;
    public int rubyType = -1;
    public int rubyPosition = -1;
    public EmphasisStyle fontFeatures;
    public Layout.Alignment alignment;
    public Layout.Alignment lineAlignment;
    public int textCombine = -1;
    /**
     * Float.MAX_VALUE marks the line height as unset.
     */
    public float lineHeight = Float.MAX_VALUE;

    /**
     * A null parent leaves this style unchanged. Copying from a parent that is itself unset keeps
     * the attribute unset; for example, underline -1 and parent underline -1 stays -1.
     */
    public final void inheritFrom(TextStyle2 parent) {
        if (parent != null) {
            // Colour is inherited through its flag. A child whose colour is explicitly 0 keeps it,
            // while an unset child takes both the parent's colour and its flag.
            if (!hasColor && parent.hasColor) {
                color = parent.color;
                hasColor = true;
            }
            if (underline == -1) {
                underline = parent.underline;
            }
            if (linethrough == -1) {
                linethrough = parent.linethrough;
            }
            if (this.fontFamily == null) {
                String family = parent.fontFamily;
                if (family != null) {
                    this.fontFamily = family;
                }
            }
            if (bold == -1) {
                bold = parent.bold;
            }
            if (italic == -1) {
                italic = parent.italic;
            }
            if (rubyPosition == -1) {
                rubyPosition = parent.rubyPosition;
            }
            if (this.alignment == null) {
                Layout.Alignment alignment = parent.alignment;
                if (alignment != null) {
                    this.alignment = alignment;
                }
            }
            if (this.lineAlignment == null) {
                Layout.Alignment lineAlignment = parent.lineAlignment;
                if (lineAlignment != null) {
                    this.lineAlignment = lineAlignment;
                }
            }
            if (textCombine == -1) {
                textCombine = parent.textCombine;
            }
            if (fontSizeUnit == -1) {
                // Size and unit are copied together, so a size never pairs with another style's
                // unit. A child that has a unit keeps its own size, even if that size is 0.
                fontSizeUnit = parent.fontSizeUnit;
                fontSize = parent.fontSize;
            }
            if (fontFeatures == null) {
                fontFeatures = parent.fontFeatures;
            }
            if (lineHeight == Float.MAX_VALUE) {
                lineHeight = parent.lineHeight;
            }
            if (textLanguage == null) {
                textLanguage = parent.textLanguage;
            }
            if (styleId == null) {
                styleId = parent.styleId;
            }
            if (!hasBackgroundColor && parent.hasBackgroundColor) {
                backgroundColor = parent.backgroundColor;
                hasBackgroundColor = true;
            }
            if (this.rubyType == -1) {
                int rubyType = parent.rubyType;
                if (rubyType != -1) {
                    this.rubyType = rubyType;
                }
            }
        }
    }
}
