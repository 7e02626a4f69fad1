/*
 * Mutable value object for a navigation target: a destination id, optional nav options and an
 * optional argument bundle. equals and hashCode compare bundles by content through the Escapes
 * helpers, because Bundle does not override equals. toString shows the id in hex and the options,
 * and leaves the arguments out.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRequest {
    public int destinationId;
    public NavOptions navOptions;
    public Bundle arguments;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationRequest)) {
            return false;
        }
        NavigationRequest navigationRequest = (NavigationRequest) obj;
        if (this.destinationId != navigationRequest.destinationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navOptions, navigationRequest.navOptions)) {
            return false;
        }
        Bundle bundle = this.arguments;
        Bundle bundle2 = navigationRequest.arguments;
        // The same reference, or both null, counts as equal before any content check.
        if (Intrinsics.areEqual(bundle, bundle2)) {
            return true;
        }
        // Two non-null bundles go to a content comparison; one null and one non-null are unequal.
        if (bundle != null && bundle2 != null && Escapes.bundlesEqual(bundle, bundle2)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NavOptions navOptions = this.navOptions;
        // A null navOptions adds 0. With null arguments the hash stops at id*31 + optionsHash,
        // with no final multiply. For example, id 1 with no options and no arguments gives 31.
        int hashCode = Integer.hashCode(this.destinationId) * 31;
        int i = 0;
        if (navOptions != null) {
            i = navOptions.hashCode();
        }
        int i2 = hashCode + i;
        Bundle bundle = this.arguments;
        if (bundle != null) {
            return Escapes.bundleHash(bundle) + (i2 * 31);
        }
        return i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(NavigationRequest.class.getSimpleName());
        sb.append("(0x");
        // Id 255 prints as "(0xff)".
        sb.append(Integer.toHexString(this.destinationId));
        sb.append(")");
        if (this.navOptions != null) {
            sb.append(" navOptions=");
            sb.append(this.navOptions);
        }
        return sb.toString();
    }
}
