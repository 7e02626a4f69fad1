/*
 * Single-argument lambda whose behavior is chosen by kind, with three captured objects. Kinds 0 to
 * 13 all do the same work: they apply first, as a ScrollState4, to the incoming LayoutScope,
 * passing second as a List and third as a LinkedHashMap. Any other kind draws an interop Android
 * view onto a Compose drawing surface, and only when the holder's view is not gone and the layout
 * node's owner is an AndroidComposeView.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.LinkedHashMap;
import java.util.List;

public final class SwitchingHandler extends kotlin.jvm.internal.Lambda implements ValueTransform {
    /**
     * 0 to 13 take the layout path; any other value draws.
     */
    public final int kind;
    /**
     * What first, second and third hold depends on kind; each branch casts them to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                // Each of the cases 0 to 13 makes this same call and differs only in its kind
                // number.
                LayoutScope layoutScope = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 1:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope2, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 2:
                LayoutScope layoutScope3 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope3, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 3:
                LayoutScope layoutScope4 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope4, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 4:
                LayoutScope layoutScope5 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope5, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 5:
                LayoutScope layoutScope6 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope6, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 6:
                LayoutScope layoutScope7 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope7, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 7:
                LayoutScope layoutScope8 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope8, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 8:
                LayoutScope layoutScope9 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope9, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 9:
                LayoutScope layoutScope10 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope10, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 10:
                LayoutScope layoutScope11 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope11, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 11:
                LayoutScope layoutScope12 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope12, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 12:
                LayoutScope layoutScope13 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope13, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            case 13:
                LayoutScope layoutScope14 = (LayoutScope) obj;
                ((ScrollState4) obj4).apply(layoutScope14, (List) obj2, (LinkedHashMap) obj3);
                return unit;
            default:
                DrawingSurface drawingSurface = (DrawingSurface) obj;
                AndroidViewHolder viewFactoryHolder = (ViewFactoryHolder) obj4;
                LayoutNode layoutNode = (LayoutNode) obj2;
                View view = (ViewFactoryHolder) obj3;
                CanvasOps canvasOps = drawingSurface.getDrawContext().getCanvasOps();
                // 8 is View.GONE, so gone views are skipped entirely.
                if (viewFactoryHolder.getView().getVisibility() != 8) {
                    // x is true only for the span of the draw and is reset afterwards, whether or
                    // not a draw took place.
                    viewFactoryHolder.x = true;
                    ViewOwner owner = layoutNode.owner;
                    AndroidComposeView androidComposeView = null;
                    if (owner instanceof AndroidComposeView) {
                        androidComposeView = (AndroidComposeView) owner;
                    }
                    if (androidComposeView != null) {
                        // The native Canvas is taken from the Compose canvas ops so that the
                        // platform View can render into it.
                        Canvas canvas = CanvasAccessor.getCanvas(canvasOps);
                        androidComposeView.getAndroidViewsHandler$ui_release().getClass();
                        // The view that is drawn is third, not first; both are cast to
                        // ViewFactoryHolder.
                        view.draw(canvas);
                    }
                    viewFactoryHolder.x = false;
                }
                return unit;
        }
    }

    public SwitchingHandler(Object obj, Object obj2, Object obj3, int i) {
        // Arity 1, matching the single argument of invoke.
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
