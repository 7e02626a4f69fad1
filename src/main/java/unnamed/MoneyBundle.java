/*
 * Wraps a Bundle and reads its "value" and "currency" entries, or any key by name. writeToParcel
 * writes a copy of the bundle as field 2 between beginSizedHeader and finishSizedHeader. iterator
 * walks the bundle's key set.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class MoneyBundle extends AbstractParcelable implements Iterable {
    public static final Parcelable.Creator<MoneyBundle> CREATOR = new IndexedParcelCreator(29);
   public final Bundle bundle;

   public MoneyBundle(Bundle bundle) {
      super();
      this.bundle = bundle;
   }

   public final Object getByKey(String key) {
      return this.bundle.get(key);
   }

   /**
    * Bundle.getDouble yields 0.0 when "value" is absent, so this never returns null.
    */
   public final Double getValue() {
      return this.bundle.getDouble("value");
   }

   public final String getCurrency() {
      return this.bundle.getString("currency");
   }

   public final Bundle copyBundle() {
      return new Bundle(this.bundle);
   }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = WireCodecUtil.beginSizedHeader(dest, 20293);
        WireCodecUtil.writeBundleField(dest, 2, copyBundle());
        WireCodecUtil.finishSizedHeader(dest, header);
    }

    @Override
    public final Iterator iterator() {
        MoneyBundleIterator iterator = new MoneyBundleIterator();
        iterator.keys = this.bundle.keySet().iterator();
        // Orders the write to keys before the iterator is returned.
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }
}
