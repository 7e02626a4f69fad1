/*
 * One-argument callback for a PopupLayout whose behavior depends on kind: 0 passes the argument's
 * parent coordinates to the popup, 1 sets the content size from a packed value and then calls n,
 * and any other kind runs a block on the popup's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.window.PopupLayout;

import java.lang.invoke.VarHandle;

public final class PopupPositionAction extends kotlin.jvm.internal.Lambda implements ValueTransform {
    public final int kind;
    public final PopupLayout popupLayout;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupLayout popupLayout = this.popupLayout;
        switch (kind) {
            case 0: {
                Transform parentLayoutCoordinates = ((Transform) obj).getParent();
                // Throws NullPointerException when the coordinates have no parent, before the
                // popup is touched.
                parentLayoutCoordinates.getClass();
                popupLayout.m(parentLayoutCoordinates);
                return unit;
            }
            case 1:
                popupLayout.setPopupContentSize_fhxjrPA(RoundedPairPacker.wrap(((RoundedPairPacker) obj).value));
                popupLayout.n();
                return unit;
            default: {
                Action block = (Action) obj;
                Handler handlerMain = popupLayout.getHandler();
                // Runs the block inline when already on the handler's looper; if the popup has no
                // handler and this thread has no looper, both sides are null and the block also
                // runs inline.
                if ((handlerMain != null ? handlerMain.getLooper() : null) == Looper.myLooper()) {
                    block.invoke();
                } else {
                    Handler handlerMain2 = popupLayout.getHandler();
                    // With no handler and a looper on this thread, the block is not run.
                    if (handlerMain2 != null) {
                        RunnableLambda runnable = new RunnableLambda(2);
                        runnable.action = block;
                        VarHandle.storeStoreFence();
                        handlerMain2.post(runnable);
                    }
                }
                return unit;
            }
        }
    }

    public PopupPositionAction(PopupLayout popupLayout, int i) {
        super(1);
        this.kind = i;
        this.popupLayout = popupLayout;
    }
}
