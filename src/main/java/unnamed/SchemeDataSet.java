/*
 * Parcelable set of CatalogItem entries with an optional scheme name. The entries are sorted by
 * UUID with the common UUID last, so sets built from the same items in any order are equal. The
 * constructor can clone the array before sorting it in place. withSchemeName shares the
 * already-sorted array, equals compares name and items, and hashCode caches its result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class SchemeDataSet implements Comparator, Parcelable {
    public static final Parcelable.Creator<SchemeDataSet> CREATOR;
    public String schemeName;
    public CatalogItem[] schemeData;
    public int schemeCount;
    public int hashCache;

    public SchemeDataSet() {}

    public SchemeDataSet(String schemeName, boolean clone, CatalogItem... schemeData) {
        this.schemeName = schemeName;
        // Without cloning, the caller's array is sorted in place and shared with this object.
        if (clone) {
            schemeData = schemeData.clone();
        }
        this.schemeData = schemeData;
        schemeCount = schemeData.length;
        Arrays.sort(schemeData, this);
    }

    public final SchemeDataSet withSchemeName(String schemeName) {
        if (Objects.equals(this.schemeName, schemeName)) {
            return this;
        }
        // Passes false because the array is already sorted and may be shared.
        return new SchemeDataSet(schemeName, false, schemeData);
    }

    // Entries with the common UUID sort last.
    @Override
    public final int compare(Object first, Object second) {
        CatalogItem firstItem = (CatalogItem) first;
        CatalogItem secondItem = (CatalogItem) second;
        UUID common = SchemeUuids.COMMON;
        if (common.equals(firstItem.uuid)) {
            if (common.equals(secondItem.uuid)) {
                return 0;
            }
            return 1;
        }
        if (common.equals(secondItem.uuid)) {
            return -1;
        }
        // Neither UUID is the common one, so natural UUID order decides.
        return firstItem.uuid.compareTo(secondItem.uuid);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other != null) {
            if (SchemeDataSet.class == other.getClass()) {
                SchemeDataSet that = (SchemeDataSet) other;
                return Objects.equals(this.schemeName, that.schemeName)
                        && Arrays.equals(this.schemeData, that.schemeData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero also means "not yet computed", so a set whose real hash is 0 recomputes on every
        // call.
        int hash = this.hashCache;
        if (hash != 0) {
            return hash;
        }
        String name = this.schemeName;
        hash = name == null ? 0 : name.hashCode();
        hash = hash * 31 + Arrays.hashCode(this.schemeData);
        this.hashCache = hash;
        return hash;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.schemeName);
        // The name is written before the items; whatever reads the parcel must follow the same
        // order.
        parcel.writeTypedArray(this.schemeData, 0);
    }

    static {
        CREATOR = new ModelParcelCreator2(19);
    }
}
