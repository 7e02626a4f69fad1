/*
 * Resolves display strings through resourceResolver, picking a label by whether the locale is the
 * United States and falling back to a default string when the current user has no display name.
 */
package unnamed;

public final class RegionalLabelProvider {
    public UserProfileRepository settingsSource;
    public ValueTransform resourceResolver;

    public final String getRegionalLabel() {
        if (LocaleUtils.isCountry(Country.UNITED_STATES)) {
            return resolveString(2132019065);
        } else {
            return resolveString(2132019062);
        }
    }

    public final String getUserNameOrDefault() {
        // settingsSource must actually be a RemoteConfigProvider, or this cast throws.
        String name = ((RemoteConfigProvider) settingsSource).getCurrentUser().getDisplayName();
        if (name == null) {
            return resolveString(2132019515);
        }
        return name;
    }

    public final String resolveString(int resId) {
        // The id is boxed for the generic function, and its result must be a String.
        return (String) resourceResolver.invoke(resId);
    }
}
