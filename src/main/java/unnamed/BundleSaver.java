/*
 * Produces a Bundle of saved state, with kind deciding what payload holds and how it is written.
 */
package unnamed;

import android.os.Bundle;

import com.pg.oralb.oralbapp.BaseActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class BundleSaver implements StateSaver {
  public final int kind;

  public Object payload;

  public BundleSaver(int kind) {
    this.kind = kind;
  }

  @Override
  public Bundle save() {
    // Kind 0 expects a BaseActivity payload, calls its saveState and returns the new empty bundle.
    // Any other kind expects a LinkedHashSet and stores it, in insertion order, as the
    // classes_to_restore string list.
    switch (this.kind) {
      case 0:
        final Bundle bundle = new Bundle();
        ((BaseActivity) this.payload).saveState();
        return bundle;
    }
    final Bundle bundle2 = MathUtils.bundleOf(Arrays.copyOf(new ValuePair3[0], 0));
    ViewUtilsKt.putStringList(bundle2, "classes_to_restore", ListUtils.toList((LinkedHashSet) this.payload));
    return bundle2;
  }
}
