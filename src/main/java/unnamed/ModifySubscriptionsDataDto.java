/*
 * Serializable holder for a single nullable accountId, which alone drives equals, hashCode and
 * toString. Two instances with null ids are equal, and a null id hashes to 0. The shared Companion
 * is created once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class ModifySubscriptionsDataDto {
    public static final ModifySubscriptionsDataDtoCompanion Companion = new ModifySubscriptionsDataDtoCompanion();
    public String accountId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifySubscriptionsDataDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountId, ((ModifySubscriptionsDataDto) obj).accountId);
    }

    @Override
    public final int hashCode() {
        String accountId = this.accountId;
        if (accountId == null) {
            return 0;
        }
        return accountId.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.buildString("ModifySubscriptionsDataDto(accountId=", this.accountId, ")");
    }
}
