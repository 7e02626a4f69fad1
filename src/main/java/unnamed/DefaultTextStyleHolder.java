/*
 * Builds the default text style once at class load by copying the base style with a default
 * paragraph feature.
 */
package unnamed;

public abstract class DefaultTextStyleHolder {
    public static final TextStyle3 DEFAULT_TEXT_STYLE;

    static {
        TextFeature paragraph = new TextFeature(TextFeatureKind.DEFAULT, 0);
        PlatformStyle textStyle = PlatformDefaults.DEFAULT;
        DEFAULT_TEXT_STYLE = TextStyle3.copy(TextStyle3.DEFAULT, 0L, 0L, null, null, null, 0L, 0L, paragraph, 0, 15204351);
    }
}
