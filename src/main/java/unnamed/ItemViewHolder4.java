/*
 * Recycler view holder for a row of ProfileListAdapter. The constructor looks up eight child views
 * once and sends row clicks to the adapter through a listener that also holds this holder.
 * bindItem fills the trailing media container with a Lottie spinner, a supplied action view or a
 * default image. bindStatus sets the subtitle and a status icon from an account status. Both bind
 * methods reset what they change, so a reused holder can be bound again.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.invoke.VarHandle;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public final ProfileListAdapter adapter;
    public final ImageView iconView;
    public final View itemContainer;
    public final LinearLayout mediaContainer;
    public final ImageView endIcon;
    public final ImageView statusIcon;
    public final ImageView actionIcon;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder4(ProfileListAdapter profileListAdapter, View view) {
        super(view);
        this.adapter = profileListAdapter;
        // Each lookup is followed by getClass, so a missing view fails here with a
        // NullPointerException rather than later, during binding.
        View viewFindViewById = view.findViewById(2131363096);
        viewFindViewById.getClass();
        this.itemContainer = viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131363101);
        viewFindViewById2.getClass();
        this.iconView = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131363104);
        viewFindViewById3.getClass();
        this.titleView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131363103);
        viewFindViewById4.getClass();
        this.subtitleView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(2131363097);
        viewFindViewById5.getClass();
        this.mediaContainer = (LinearLayout) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(2131363100);
        viewFindViewById6.getClass();
        this.endIcon = (ImageView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(2131363099);
        viewFindViewById7.getClass();
        this.statusIcon = (ImageView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(2131363098);
        viewFindViewById8.getClass();
        this.actionIcon = (ImageView) viewFindViewById8;
        // Listener code 7 receives both the holder and the adapter; the fence makes those fields
        // visible before the view can call the listener.
        DialogClickListener2 clickListener = new DialogClickListener2(7);
        clickListener.owner = this;
        clickListener.target = profileListAdapter;
        VarHandle.storeStoreFence();
        view.setOnClickListener(clickListener);
    }

    public final void bindItem(MoreItemDisplay moreItemDisplay) {
        moreItemDisplay.getClass();
        boolean z = moreItemDisplay.showSpinner;
        LinearLayout linearLayout = this.mediaContainer;
        View view = this.itemContainer;
        View view2 = null;
        // Spinner mode clears the row background. It keeps the container's first child if that
        // child is a Lottie view. Otherwise it empties the container and adds a freshly inflated
        // Lottie view, without the h.g() check or the f() call that an existing view gets.
        if (z) {
            view.setBackgroundResource(0);
            View viewChildAt = linearLayout.getChildAt(0);
            if (viewChildAt instanceof LottieAnimationView) {
                view2 = viewChildAt;
            }
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view2;
            if (lottieAnimationView == null) {
                linearLayout.removeAllViews();
                View view3 = LayoutInflater.from(this.itemView.getContext()).inflate(2131558689, (ViewGroup) linearLayout, false);
                view3.getClass();
                linearLayout.addView((LottieAnimationView) view3);
                return;
            }
            if (lottieAnimationView.h.g()) {
                return;
            }
            lottieAnimationView.f();
            return;
        }
        // Outside spinner mode, an existing Lottie child is stopped first. Its n, m and l flags
        // are cleared, its h context's pending tasks are cleared and the animator cancelled, and
        // then d() is called.
        View viewChildAt2 = linearLayout.getChildAt(0);
        LottieAnimationView lottieAnimationView2 = viewChildAt2 instanceof LottieAnimationView ? (LottieAnimationView) viewChildAt2 : null;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.n = false;
            lottieAnimationView2.m = false;
            lottieAnimationView2.l = false;
            LottieContext lottieContext = lottieAnimationView2.h;
            lottieContext.pendingTasks.clear();
            lottieContext.animator.cancel();
            lottieAnimationView2.d();
        }
        // A supplied action view replaces the trailing content and the row loses its background.
        // With no action view, the row gets the theme's selectableItemBackground and a default
        // image.
        View view4 = moreItemDisplay.action;
        // Emptying the container first means it holds exactly one child after this branch.
        linearLayout.removeAllViews();
        if (view4 != null) {
            view.setBackgroundResource(0);
            // The action view must not already have a parent, because addView throws
            // IllegalStateException otherwise.
            linearLayout.addView(view4);
            return;
        }
        TypedValue typedValue = new TypedValue();
        // resolveAttribute is called with resolveRefs true, so typedValue.resourceId holds the
        // drawable for the ripple background.
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        ImageView imageView = new ImageView(this.itemView.getContext());
        imageView.setImageResource(2131235126);
        linearLayout.addView(imageView);
    }

    public final void bindStatus(String str, AccountStatus accountStatus) {
        int i;
        TextView textView = this.subtitleView;
        // A null subtitle hides the text view with GONE (8); any other string makes it VISIBLE (0)
        // and sets its text.
        if (str != null) {
            textView.setVisibility(0);
            SydalioStrings.setTextValue(textView, str);
        } else {
            textView.setVisibility(8);
        }
        // A null status maps to -1, the same as an unmapped entry, and the icon is hidden. Indexes
        // 1 to 5 each show a different drawable. Any other index logs an unexpected branch and
        // leaves the icon unchanged.
        if (accountStatus == null) {
            i = -1;
        } else {
            i = SubscriptionStatusMapping.$SwitchMap$unnamed$AccountStatus[accountStatus.ordinal()];
        }
        ImageView imageView = this.statusIcon;
        if (i != -1) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                imageView.setImageResource(2131234531);
                                imageView.setVisibility(0);
                                return;
                            } else {
                                Logger2.unexpectedBranch();
                                return;
                            }
                        }
                        imageView.setImageResource(2131235641);
                        imageView.setVisibility(0);
                        return;
                    }
                    imageView.setImageResource(2131235640);
                    imageView.setVisibility(0);
                    return;
                }
                imageView.setImageResource(2131235642);
                imageView.setVisibility(0);
                return;
            }
            imageView.setImageResource(2131235639);
            imageView.setVisibility(0);
            return;
        }
        if (imageView.getVisibility() != 8) {
            imageView.setVisibility(8);
        }
    }
}
