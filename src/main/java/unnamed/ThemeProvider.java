/*
 * Reads the current theme from themeLocal, a holder built when the class loads. The read is
 * wrapped in a start and end group on the composer.
 */
package unnamed;

public abstract class ThemeProvider {
    public static final ResultWrapperSource themeLocal;

    public static final Scope2 currentTheme(final ComposeScope composeScope) {
        Composer composer2;
        final Composer composer = (Composer)(composer2 = (Composer)composeScope);
        composer2.startGroup(1668867238);
        // The consumed value is cast to Scope2, and endGroup(false) closes the group opened just
        // above.
        final Scope2 set = (Scope2)((Composer)composer).consume(ThemeProvider.themeLocal);
        ((Composer)composer).endGroup(false);
        return set;
    }

    static {
        InternalUtils.createHolder(FallbackLambda.INSTANCE);
        themeLocal = InternalUtils.createHolder(ThemeDefaults.themeFactory);
    }
}
