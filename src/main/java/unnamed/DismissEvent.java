/*
 * View event that dismisses a banner and is equal to any other DismissEvent whose banner is equal.
 */
package unnamed;

public final class DismissEvent extends ViewEvent{
    public BannerModel banner;

    public final boolean equals(Object other){
        if(this != other) {
            if(other instanceof DismissEvent) {
                DismissEvent item = (DismissEvent)other;
                // banner must be non-null here and in hashCode, or a NullPointerException is
                // thrown.
                if(banner.equals(item.banner)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode(){
        // Integer.hashCode returns its argument unchanged, so this is simply the banner's hash.
        return Integer.hashCode(banner.hashCode());
    }

    public final String toString(){
        return "Dismiss(banner=" + banner + ")";
    }
}
