/*
 * Composable popup host. Popup builds a PopupLayout view, sets its window parameters from the
 * anchor view, and keeps it in step with the dismiss callback, properties, test tag, layout
 * direction and position provider. Each cached object is read from composer.K() and is rebuilt and
 * passed to composer.h0 only when that read returns x92.a or one of its inputs changed.
 * hasNoLimitsFlag lets the popup window follow the anchor window's secure flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.PopupLayout;

import java.lang.invoke.VarHandle;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public abstract class PopupHelper {

    /**
     * Popup reads this local and stores its value as the layout's k field and in the or and pr
     * objects; its default comes from tn.d.
     */
    public static final zb2 popupTestTagLocal = mz2.u(tn.d);

    /**
     * Each of the four parameters owns a slot in changed: 6 for positionProvider, 48 for
     * onDismissRequest, 384 for properties and 3072 for content. A slot the caller leaves at zero
     * is filled from composer.f or composer.h, using the higher bit (4, 32, 256 or 2048) when that
     * call returns true and the lower bit otherwise. Bit 2 of changed1 marks onDismissRequest as
     * omitted, which fills its slot with 48 and later sets the callback to null.
     */
    public static final void Popup(be9 positionProvider, Function0 onDismissRequest, ce9 properties, q82 content, y92 scope, int changed, int changed1) {
        ga2 composer = (ga2) scope;
        composer.Y(-1772091631);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (composer.f(positionProvider) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        boolean onDismissRequest2 = (changed1 & 2) != 0;
        if (onDismissRequest2) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= composer.h(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.f(properties) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.h(content) ? 2048 : 1024;
        }
        // The body runs when composer.N returns true, and composer.Q runs otherwise. The second
        // argument is false only when bit 0 is clear and every slot holds its lower value,
        // 2+16+128+1024 = 1170.
        if (composer.N(changed2 & 1, (changed2 & 1171) != 1170)) {
            if (onDismissRequest2) {
                onDismissRequest = null;
            }
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            i83 density = (i83) composer.j(ob2.h);
            String str = (String) composer.j(popupTestTagLocal);
            yo6 layoutDirection = (yo6) composer.j(ob2.n_2);
            ea2 parentComposition = sn.w0(composer);

            r18 state = n2a.s(content, composer);
            Object[] inputs = new Object[0];
            Object result = composer.K();
            fm8 obj = x92.a;
            if (result == obj) {
                result = tn.e;
                composer.h0(result);
            }
            // The UUID from h0a.t goes into the layout's saveable-id tag as "Popup:" followed by
            // the UUID.
            UUID uuid = (UUID) h0a.t(inputs, (Function0) result, composer);

            Object value3 = composer.K();
            if (value3 == obj) {
                n75 handleKeyToClick = new n75(7);

                Context context = view.getContext();
                PopupLayout view2 = new PopupLayout(context, null);
                value3 = view2;
                view2.i = onDismissRequest;
                view2.j = properties;
                view2.k = str;
                view2.l = view;
                view2.m = handleKeyToClick;
                Object systemService = view.getContext().getSystemService("window");
                systemService.getClass();
                WindowManager windowManager = (WindowManager) systemService;
                view2.n = windowManager;
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.gravity = 8388659;
                ce9 securePolicy = view2.j;
                boolean isFlagSecure = hasNoLimitsFlag(view);
                boolean policyUsesFlag = securePolicy.b;
                int originalFlags = securePolicy.a;
                int newFlags = originalFlags;
                // The popup follows the anchor window only when the policy's b field is set:
                // FLAG_SECURE is added if the anchor's root window has it and cleared if it does
                // not. With b false, the policy's own flags in a pass through unchanged.
                if (policyUsesFlag && isFlagSecure) {
                    newFlags = originalFlags | 8192;
                } else if (policyUsesFlag && !isFlagSecure) {
                    newFlags = originalFlags & (-8193);
                }
                layoutParams.flags = newFlags;
                layoutParams.type = 1002;
                layoutParams.token = view.getApplicationWindowToken();
                layoutParams.width = -2;
                layoutParams.height = -2;
                layoutParams.format = -3;
                layoutParams.setTitle(view.getContext().getResources().getString(androidx.compose.ui.R.string.default_popup_window_title));
                view2.o = layoutParams;
                view2.p = positionProvider;
                view2.q = yo6.Ltr;
                view2.r = n2a.p(null);
                view2.s = n2a.p(null);
                view2.u = n3b.b(new fx7(5, value3));
                view2.v = new Rect();
                rr lambda = new rr(view2, 2);
                s3b observer = new s3b(lambda);
                view2.w = observer;
                view2.setId(android.R.id.content);
                // Copies the anchor's lifecycle, view-model-store and saved-state owners onto the
                // popup view as view-tree tags, so content in the separate window can find them.
                gx6 lifecycleOwner = uw9.l(view);
                view2.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, lifecycleOwner);
                goc viewModelStoreOwner = bx9.f(view);
                view2.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
                sda savedStateRegistryOwner = vw9.g(view);
                view2.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
                view2.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Popup:" + uuid);
                view2.setClipChildren(false);
                view2.setElevation(density.g0(8.0f));
                view2.setOutlineProvider(new go3(1));
                view2.y = n2a.p(t82.a);
                view2.A = new int[2];
                VarHandle.storeStoreFence();

                ur lambda2 = new ur(0, value3, state);
                q82 popupContent = new q82(-297523940, lambda2, true);
                // ur captures the layout and the object returned by n2a.s(content), so the view is
                // tied to that object rather than to this call's content.
                view2.i(parentComposition, popupContent);
                composer.h0(value3);
            }

            PopupLayout layout = (PopupLayout) value3;
            boolean layoutChanged = composer.h(layout);
            // or is rebuilt when the layout, the dismiss or properties slot (32 or 256), the test
            // tag or the direction ordinal changes, and it is then passed to b36.g together with
            // the layout.
            boolean attachChanged = layoutChanged | (changed2 & 112) == 32
                    | (changed2 & 896) == 256 | composer.f(str) | composer.d(layoutDirection.ordinal());
            Object result2 = composer.K();
            if (attachChanged || result2 == obj) {
                or effect = new or(layout, onDismissRequest, properties, str, layoutDirection);
                composer.h0(effect);
                result2 = effect;
            }
            b36.g(layout, (Function1) result2, composer);
            // pr takes the same inputs under the same change checks as or, and goes to b36.r.
            boolean updateChanged = composer.h(layout) | (changed2 & 112) == 32
                    | (changed2 & 896) == 256 | composer.f(str)
                    | composer.d(layoutDirection.ordinal());
            Object resultForCaching = composer.K();
            if (updateChanged || resultForCaching == obj) {
                pr updateEffect = new pr(layout, onDismissRequest, properties, str, layoutDirection);
                composer.h0(updateEffect);
                resultForCaching = updateEffect;
            }
            b36.r((Function0) resultForCaching, composer);
            // The position handler depends only on the layout and positionProvider's slot bit 4,
            // and is passed to b36.g with positionProvider.
            boolean positionChanged = composer.h(layout) | (changed2 & 14) == 4;
            Object value = composer.K();
            if (positionChanged || value == obj) {
                lr actionHandler = new lr(1, layout, positionProvider);
                composer.h0(actionHandler);
                value = actionHandler;
            }
            b36.g(positionProvider, (Function1) value, composer);
            boolean launchChanged = composer.h(layout);
            Object value2 = composer.K();
            if (launchChanged || value2 == obj) {
                a1 suspend = new a1(layout, null, 4);
                composer.h0(suspend);
                value2 = suspend;
            }
            b36.k(composer, (Function2) value2, layout);
            boolean positionedChanged = composer.h(layout);
            Object value4 = composer.K();
            if (positionedChanged || value4 == obj) {
                // rr in mode 0 becomes the callback of the modifier from
                // androidx.compose.ui.layout.a.d, which is applied to the host node below.
                rr lambda2 = new rr(layout, 0);
                composer.h0(lambda2);
                value4 = lambda2;
            }
            Function1 lambda3 = (Function1) value4;
            ir7 companion = fr7.a;
            ir7 positionedModifier = androidx.compose.ui.layout.a.d(companion, lambda3);
            boolean policyChanged = composer.h(layout) | composer.d(layoutDirection.ordinal());
            Object result3 = composer.K();
            if (policyChanged || result3 == obj) {
                // sr holds the layout and the layout direction, so a change in direction rebuilds
                // the measure policy.
                sr policy = new sr(0);
                policy.b = layout;
                policy.c = layoutDirection;
                VarHandle.storeStoreFence();
                composer.h0(policy);
                result3 = policy;
            }
            ii7 measurePolicy = (ii7) result3;
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            z69 map = composer.l();
            ir7 modifier = bc1.N(composer, positionedModifier);
            v92.Q3.getClass();
            ik4 consumer = u92.b;
            // composer.k receives u92.b when composer.S is true, and composer.k0 runs otherwise.
            // Then s65.k writes the measure policy, local map and modifier, and do2.v writes the
            // key hash when S is set or the cached hash differs.
            composer.a0();
            if (composer.S) {
                composer.k(consumer);
            } else {
                composer.k0();
            }
            s65.k(composer, u92.f, measurePolicy);
            s65.k(composer, u92.e, map);
            bu provider = u92.g;
            if (composer.S || !Intrinsics.areEqual(composer.K(), currentCompositeKeyHash)) {
                do2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, provider);
            }
            s65.k(composer, u92.d, modifier);
            composer.p(true);
        } else {
            composer.Q();
        }
        // When composer.r returns a scope, its d field gets a tr holding all of this call's
        // arguments.
        at9 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new tr(positionProvider, onDismissRequest, properties, content, changed, changed1);
        }
    }

    // Checks whether the root window of the view has FLAG_SECURE (0x2000) set.
    public static final boolean hasNoLimitsFlag(View view) {
        // Root layout params that are not WindowManager.LayoutParams, including null, make the
        // result false.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params = null;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        }
        return params != null && (params.flags & 8192) != 0;
    }
}
