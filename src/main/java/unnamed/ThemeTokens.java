/*
 * Bundles sixteen style tokens, five colors and eleven typography styles, as the ThemeTokenSet
 * implementation; it declares no methods, and every field stays null until assigned.
 */
package unnamed;

public final class ThemeTokens implements ThemeTokenSet {

    public ColorToken primaryColor;
    public ColorToken secondaryColor;
    public TypographyToken titleStyle;
    public TypographyToken subtitleStyle;
    public ColorToken surfaceColor;
    public TypographyToken bodyStyle;
    public ColorToken backgroundColor;
    public TypographyToken captionStyle;
    public ColorToken accentColor;
    public TypographyToken labelStyle;
    public TypographyToken buttonStyle;
    public TypographyToken headlineStyle;
    public TypographyToken overlineStyle;
    public TypographyToken linkStyle;
    public TypographyToken hintStyle;
    public TypographyToken errorStyle;
}
