/*
 * Data binding with no bindable variables. sViewsWithIds maps the message and icon view ids to
 * indices 1 and 2. dirtyFlags is read and written only while holding this object's lock. Both
 * invalidation methods set it to 1 and request a rebind, and hasPendingBindings reports whether it
 * is nonzero. Nothing here clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.amazonaws.mobile.client.R;

public final class MessageIconBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.message, 1);
    sViewsWithIds.put(R.id.icon, 2);
  }

  public MessageIconBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0x0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted without storing anything.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void requestRebindInternal() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }
}
