/*
 * Country code provider that refreshes the auth service and then sets region to the first US state
 * whose full name matches the saved string, ignoring case. region stays null when no state
 * matches.
 */
package unnamed;

import java.util.Iterator;

public final class TypeResolver extends CountryCodeProvider {
    public TypeResolver(AppContext context) {
        super();
        AuthService repository = context.authService;
        repository.refresh();
        String stateName = context.savedGcasJson;
        Iterator iterator = UsState.getEntries().iterator();
        UsState selectedState = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            // The search stops at the first state that matches, so later entries with the same
            // name are never chosen.
            if (StringUtilsKt.stringEquals(((UsState) element).getFullName(), stateName, true)) {
                selectedState = (UsState) element;
                break;
            }
        }
        this.region = selectedState;
    }

}
