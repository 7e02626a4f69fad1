/*
 * Parcelable model for one quick guide page, with title, optional video and image, a mask flag,
 * optional subheadline and body. Equality, hashing and toString cover all six fields, and
 * writeToParcel fixes the field order that CREATOR must read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LibraryQuickGuidePage implements Parcelable {

    public static final Creator<LibraryQuickGuidePage> CREATOR = new ModelParcelCreator2(26);
    public final String body;
    public final String image;
    public final boolean shouldMaskMediaContainer;
    public final String subheadline;
    public final String title;
    public final String video;

    /**
     * title and body must be non-null and fail at getClass otherwise. video, image and subheadline
     * may be null.
     */
    public LibraryQuickGuidePage(String str, String str2, String str3, boolean z, String str4, String str5) {
        str.getClass();
        str5.getClass();
        this.title = str;
        this.video = str2;
        this.image = str3;
        this.shouldMaskMediaContainer = z;
        this.subheadline = str4;
        this.body = str5;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryQuickGuidePage)) {
            return false;
        }
        LibraryQuickGuidePage libraryQuickGuidePage = (LibraryQuickGuidePage) obj;
        if (!MethodCall2.areEqual(this.title, libraryQuickGuidePage.title) || !MethodCall2.areEqual(this.video, libraryQuickGuidePage.video) || !MethodCall2.areEqual(this.image, libraryQuickGuidePage.image) || this.shouldMaskMediaContainer != libraryQuickGuidePage.shouldMaskMediaContainer || !MethodCall2.areEqual(this.subheadline, libraryQuickGuidePage.subheadline) || !MethodCall2.areEqual(this.body, libraryQuickGuidePage.body)) {
            return false;
        }
        return true;
    }

    /**
     * Null optional fields add 0 to the 31-multiplier chain, so pages that are equal by equals
     * hash alike.
     */
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String str = this.video;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.image;
        int i4 = HashCodeUtils.hashWithBoolean((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.shouldMaskMediaContainer);
        String str3 = this.subheadline;
        return this.body.hashCode() + ((i4 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder t = AppUtils.builderOf("LibraryQuickGuidePage(title=", this.title, ", video=", this.video, ", image=");
        t.append(this.image);
        t.append(", shouldMaskMediaContainer=");
        t.append(this.shouldMaskMediaContainer);
        t.append(", subheadline=");
        return StringConcat.appendAndBuild(t, this.subheadline, ", body=", this.body, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.title);
        parcel.writeString(this.video);
        parcel.writeString(this.image);
        // The flag is written as an int, 1 or 0, and the read side must follow this exact field
        // order.
        parcel.writeInt(this.shouldMaskMediaContainer ? 1 : 0);
        parcel.writeString(this.subheadline);
        parcel.writeString(this.body);
    }

    /**
     * Bit 2 of i makes video null and bit 4 makes image null, and a clear bit gives an empty
     * string instead. With i = 6 both are null, with i = 0 both are empty, and
     * shouldMaskMediaContainer is false.
     */
    public LibraryQuickGuidePage(String str, int i, String str4, String str5) {
        this(str, (i & 2) != 0 ? null : "", (i & 4) != 0 ? null : "", false, str4, str5);
    }
}
