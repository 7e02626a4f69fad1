/*
 * Resolves a typography token to a concrete text style taken from the TypographySet currently
 * provided through a composition local. The static key is created once with a default factory.
 * resolveTypography reads the set from the composer on every call, then selects one of thirty
 * fields by token.
 */
package unnamed;

public abstract class Typography {
    public static final CompositionLocalKey typographyKey;

    static {
        // Built in the static initializer, so every call shares one key instance.
        DefaultTypographyFactory factory = new DefaultTypographyFactory(16);
        typographyKey = new CompositionLocalKey(factory);
    }

    public static final TextStyle3 resolveTypography(TypographyToken typographyToken, ComposeContext composer) {
        // The set is read through the composer on every call, so the result follows whichever set
        // is current at the call site. The cast assumes the key always yields a TypographySet.
        TypographySet typographySet = (TypographySet) composer.consume(typographyKey);
        // Fifteen base tokens map to display, headline, title, body and label in large, medium and
        // small, and fifteen emphasized tokens mirror them. A null token throws
        // NullPointerException from the enum switch.
        switch (typographyToken) {
            case DisplayLarge:
                return typographySet.displayLarge;
            case DisplayMedium:
                return typographySet.displayMedium;
            case DisplaySmall:
                return typographySet.displaySmall;
            case HeadlineLarge:
                return typographySet.headlineLarge;
            case HeadlineMedium:
                return typographySet.headlineMedium;
            case HeadlineSmall:
                return typographySet.headlineSmall;
            case TitleLarge:
                return typographySet.titleLarge;
            case TitleMedium:
                return typographySet.titleMedium;
            case TitleSmall:
                return typographySet.titleSmall;
            case BodyLarge:
                return typographySet.bodyLarge;
            case BodyMedium:
                return typographySet.bodyMedium;
            case BodySmall:
                return typographySet.bodySmall;
            case LabelLarge:
                return typographySet.labelLarge;
            case LabelMedium:
                return typographySet.labelMedium;
            case LabelSmall:
                return typographySet.labelSmall;
            case DisplayLargeEmphasized:
                return typographySet.displayLargeEmphasized;
            case DisplayMediumEmphasized:
                return typographySet.displayMediumEmphasized;
            case DisplaySmallEmphasized:
                return typographySet.displaySmallEmphasized;
            case HeadlineLargeEmphasized:
                return typographySet.headlineLargeEmphasized;
            case HeadlineMediumEmphasized:
                return typographySet.headlineMediumEmphasized;
            case HeadlineSmallEmphasized:
                return typographySet.headlineSmallEmphasized;
            case TitleLargeEmphasized:
                return typographySet.titleLargeEmphasized;
            case TitleMediumEmphasized:
                return typographySet.titleMediumEmphasized;
            case TitleSmallEmphasized:
                return typographySet.titleSmallEmphasized;
            case BodyLargeEmphasized:
                return typographySet.bodyLargeEmphasized;
            case BodyMediumEmphasized:
                return typographySet.bodyMediumEmphasized;
            case BodySmallEmphasized:
                return typographySet.bodySmallEmphasized;
            case LabelLargeEmphasized:
                return typographySet.labelLargeEmphasized;
            case LabelMediumEmphasized:
                return typographySet.labelMediumEmphasized;
            case LabelSmallEmphasized:
                return typographySet.labelSmallEmphasized;
            // Reached only by a token constant that has no case here. It logs and returns null, so
            // callers must handle a null style if new tokens are added.
            default:
                Logger2.logUnknown();
                return null;
        }
    }
}
