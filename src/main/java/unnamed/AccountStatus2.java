/*
 * Value object holding a country code, a logged-in flag and a user management provider type,
 * compared, hashed and printed by those three fields. The constructor only forwards a name and
 * value to NavigationHandler, so the fields are set afterwards.
 */
package unnamed;

import com.pg.oralb.usermanagement.state.UserManagementProviderType;

public final class AccountStatus2 extends NavigationHandler {
    public String countryCode;
    public boolean loggedIn;
    public UserManagementProviderType providerType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountStatus2)) {
            return false;
        }
        AccountStatus2 accountStatus = (AccountStatus2) other;
        if (!CoroutineLauncher.equal(this.countryCode, accountStatus.countryCode)) {
            return false;
        }
        if (this.loggedIn != accountStatus.loggedIn) {
            return false;
        }
        return this.providerType == accountStatus.providerType;
    }

    @Override
    public final int hashCode() {
        // Mixes the country code hash with the logged-in flag through combineHash, then adds the
        // provider hash, covering the same three fields that equals compares.
        int combined = DateTimeUtilsKt.combineHash(this.countryCode.hashCode() * 31, 31, this.loggedIn);
        return this.providerType.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "AccountStatus(countryCode=" + this.countryCode + ", isLoggedIn=" + this.loggedIn + ", providerType=" + this.providerType + ")";
    }

    public AccountStatus2(String name, Object value) {
        super(name, value);
    }
}
