/*
 * Outcome carrying a list of items, whose equality, hash and string form depend only on that list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessQuickGuideListForCarousel extends Outcome2{
    public ArrayList items;

    public final boolean equals(Object other){
        if(this != other) {
            if(other instanceof SuccessQuickGuideListForCarousel) {
                SuccessQuickGuideListForCarousel item = (SuccessQuickGuideListForCarousel)other;
                // areEqual accepts null on either side, but hashCode below dereferences items, so
                // hashing requires a non-null list.
                if(Intrinsics.areEqual(items, item.items)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode(){
        // Integer.hashCode returns its argument unchanged, so this is simply the list's own hash.
        return Integer.hashCode(items.hashCode());
    }

    public final String toString(){
        return "SuccessQuickGuideListForCarousel(items=" + items + ")";
    }
}
