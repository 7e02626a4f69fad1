/*
 * Immutable Wi-Fi setup state for the password step that carries only whether an error is shown;
 * equality, hashing and the string form all depend on that one flag, so two instances with the
 * same flag compare equal.
 */
package unnamed;

public final class AddWifiPasswordState extends WifiSetupState {
    public final boolean showError;

    public AddWifiPasswordState(boolean showError) {
        this.showError = showError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddWifiPasswordState)) {
            return false;
        }
        AddWifiPasswordState addWifiPasswordState = (AddWifiPasswordState) obj;
        return this.showError == addWifiPasswordState.showError;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showError);
    }

    @Override
    public final String toString() {
        return "AddWifiPassword(showError=" + this.showError + ")";
    }
}
