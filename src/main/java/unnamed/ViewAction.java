/*
 * A Function0 whose kind, fixed at construction, picks one of three operations on the holder. Kind
 * 0 calls D() on the layout node. Kind 1 saves the view hierarchy state of holder.A into a new
 * SparseArray and returns that array. Any other kind passes holder.A to the reset block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewAction extends go6 implements Function0 {
    public final int kind;
    public final ViewFactoryHolder holder;

    public ViewAction(ViewFactoryHolder holder, int i) {
        super(0);
        kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result;
        switch (kind) {
            case 0:
                holder.getLayoutNode().D();
                // Every branch except kind 1 returns Unit.
                result = kotlin.Unit.INSTANCE;
                break;
            case 1:
                SparseArray<Parcelable> state = new SparseArray<Parcelable>();
                holder.A.saveHierarchyState(state);
                result = state;
                break;
            // Covers kind 2 and every other value that is not 0 or 1.
            default:
                View view = holder.A;
                holder.getResetBlock().invoke(view);
                result = kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
