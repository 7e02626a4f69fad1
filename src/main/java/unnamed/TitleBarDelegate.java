/*
 * A dialog whose content sits in a title-bar layout, in two forms chosen by variant. For any
 * variant other than 1, the constructor inflates the full layout, checks that every required child
 * view exists, stores the found views in a TitleBarBindingFull and passes the root to
 * setupContent. Variant 1 works with a TitleBarBindingCompact: setContentView inflates the given
 * layout into its content container, and setTitle writes into its title view. The binding field is
 * shared by these methods, which cast it according to variant.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.invoke.VarHandle;

public final class TitleBarDelegate extends BaseDialog {

    /**
     * Fixed at construction, it decides both what the constructor builds and which binding type
     * the later methods cast to.
     */
    public final int variant;
    /**
     * Holds a TitleBarBindingFull or a TitleBarBindingCompact. Methods cast it according to
     * variant, so the stored type must match.
     */
    public TitleBarBinding binding;

    public TitleBarDelegate(DialogHost host, Context context, int variant) {
        super(host, context);
        this.variant = variant;
        // Variant 1 inflates its layout lazily through setContentView.
        if (variant == 1) {
            return;
        }
        // Calling getClass() on a null reference throws NullPointerException, so a null host or a
        // missing inflater service fails here before inflation.
        host.getClass();
        Object systemService = context.getSystemService("layout_inflater");
        systemService.getClass();
        // The layout is inflated without a parent and is not attached, so it becomes the dialog
        // content only through setupContent below.
        View view = ((LayoutInflater) systemService).inflate(2131558509, null, false);
        // id always holds the view being looked up, so if a lookup fails, the error message below
        // names that view.
        int id = 2131362541;
        LinearLayout buttonRow = (LinearLayout) ViewBindingUtils.findChildViewById(id, view);
        if (buttonRow != null) {
            id = 2131362550;
            RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(id, view);
            if (recyclerView != null) {
                id = 2131362556;
                Button primaryButton = (Button) ViewBindingUtils.findChildViewById(id, view);
                if (primaryButton != null) {
                    id = 2131362557;
                    Button secondaryButton = (Button) ViewBindingUtils.findChildViewById(id, view);
                    if (secondaryButton != null) {
                        id = 2131362558;
                        // This view must be present even though it is not kept in the binding; the
                        // same holds for three more checks below.
                        if ((Button) ViewBindingUtils.findChildViewById(id, view) != null) {
                            id = 2131362559;
                            if ((TextView) ViewBindingUtils.findChildViewById(id, view) != null) {
                                id = 2131362560;
                                TextView messageView = (TextView) ViewBindingUtils.findChildViewById(id, view);
                                if (messageView != null) {
                                    id = 2131362561;
                                    CardView cardView = (CardView) ViewBindingUtils.findChildViewById(id, view);
                                    if (cardView != null) {
                                        id = 2131362562;
                                        TextView subtitleView = (TextView) ViewBindingUtils.findChildViewById(id, view);
                                        if (subtitleView != null) {
                                            id = 2131362563;
                                            ImageView iconView = (ImageView) ViewBindingUtils.findChildViewById(id, view);
                                            if (iconView != null) {
                                                id = 2131362564;
                                                TextView descriptionView = (TextView) ViewBindingUtils.findChildViewById(id, view);
                                                if (descriptionView != null) {
                                                    id = 2131362565;
                                                    TextView titleView = (TextView) ViewBindingUtils.findChildViewById(id, view);
                                                    if (titleView != null) {
                                                        id = 2131363709;
                                                        if ((ConstraintLayout) ViewBindingUtils.findChildViewById(id, view) != null) {
                                                            id = 2131363710;
                                                            if ((LinearLayout) ViewBindingUtils.findChildViewById(id, view) != null) {
                                                                // The inflated root is itself the ConstraintLayout,
                                                                // so it is cast directly.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                TitleBarBindingFull titleBarBindingFull = new TitleBarBindingFull();
                                                                titleBarBindingFull.root = root;
                                                                titleBarBindingFull.buttonRow = buttonRow;
                                                                titleBarBindingFull.recyclerView = recyclerView;
                                                                titleBarBindingFull.primaryButton = primaryButton;
                                                                titleBarBindingFull.secondaryButton = secondaryButton;
                                                                titleBarBindingFull.messageView = messageView;
                                                                titleBarBindingFull.cardView = cardView;
                                                                titleBarBindingFull.subtitleView = subtitleView;
                                                                titleBarBindingFull.iconView = iconView;
                                                                titleBarBindingFull.descriptionView = descriptionView;
                                                                titleBarBindingFull.titleView = titleView;
                                                                // Keeps the field stores above from being reordered
                                                                // after the store to binding, so the object is fully
                                                                // filled in before it is published.
                                                                VarHandle.storeStoreFence();
                                                                this.binding = titleBarBindingFull;
                                                                root.getClass();
                                                                // binding is set before setupContent runs, so code
                                                                // reached from that call already sees it.
                                                                setupContent(root);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message names the resource of the id that
        // failed.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // throw null ends the constructor even if the helper returns, so construction never
        // completes with binding unset.
        throw null;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Variant 1 places the given layout inside the compact binding's content container, so
        // binding must already hold a TitleBarBindingCompact by then. Every other variant uses the
        // base dialog's setContentView.
        switch (variant) {
            case 1:
                inflateInto(((TitleBarBindingCompact) binding).contentContainer, layoutResID);
                return;
            default:
                super.setContentView(layoutResID);
                return;
        }
    }

    @Override
    public final void setTitle(int resId) {
        TextView textView;

        // Variant 0 writes to the full binding's title view and every other variant to the compact
        // one; either way, the view is then made visible.
        switch (variant) {
            case 0:
                TitleBarBindingFull full = (TitleBarBindingFull) binding;
                textView = full.titleView;
                SydalioStrings.setTextFromResource(textView, resId);
                textView.setVisibility(View.VISIBLE);
                return;
            default:
                TitleBarBindingCompact compact = (TitleBarBindingCompact) binding;
                textView = compact.titleView;
                SydalioStrings.setTextFromResource(textView, resId);
                textView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        TextView textView;

        // Uses the same variant split as the resource form, but with the text given directly.
        switch (variant) {
            case 0:
                TitleBarBindingFull full = (TitleBarBindingFull) binding;
                textView = full.titleView;
                SydalioStrings.setTextValue(textView, title);
                textView.setVisibility(View.VISIBLE);
                return;
            default:
                TitleBarBindingCompact compact = (TitleBarBindingCompact) binding;
                textView = compact.titleView;
                SydalioStrings.setTextValue(textView, title);
                textView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
