/*
 * Value type pairing a retailer name with an image, equal only when both fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Retailer {
    public String image;
    public String name;

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o instanceof Retailer) {
            Retailer retailer = (Retailer)o;
            // name is compared with equals and so must be non-null here. image goes through
            // areEqual, which also accepts null.
            if(this.name.equals(retailer.name) && Intrinsics.areEqual(this.image, retailer.image)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash times 31 plus the image's hash, with a null image adding 0.
        return this.image == null ? this.name.hashCode() * 0x1F : this.image.hashCode() + this.name.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return AppUtils.concat("Retailer(name=", this.name, ", image=", this.image, ")");
    }
}
