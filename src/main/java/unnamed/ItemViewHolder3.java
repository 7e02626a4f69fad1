/*
 * Fills a recycled row's views from an AbstractItemConfig: title, icon with alpha, badge, optional
 * action icon, subtitle, status icon and chevron. Optional views and content descriptions are
 * hidden or cleared when the config lacks them. The title keeps its old text when both titleRes
 * and title are null.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
   public View rootView;
   public ImageView actionIconView;
   public ImageView badgeView;
   public ImageView chevronView;
   public ImageView iconView;
   public ImageView statusIconView;
   public TextView subtitleView;
   public TextView titleView;

   public ItemViewHolder3(View view) {
      super(view);
   }

   public final void bind(AbstractItemConfig config) {
      TextView titleView = this.titleView;
      TextView subtitleView = this.subtitleView;
      View rootView = this.rootView;
      ImageView iconView = this.iconView;
      ImageView statusIconView = this.statusIconView;
      ImageView actionIconView = this.actionIconView;
      Integer endIconRes = config.endIconRes;
      Integer startIconRes = config.startIconRes;
      Integer iconRes = config.iconRes;
      Integer backgroundRes = config.backgroundRes;
      Integer badgeRes = config.badgeRes;
      Integer titleRes = config.titleRes;
      if (titleRes != null) {
         SydalioStrings.setTextFromResource(titleView, titleRes);
      }

      String title = config.title;
      // When both are set, this string is applied second and wins.
      if (title != null) {
         SydalioStrings.setTextValue(titleView, title);
      }

      // The icon image comes from config.colorRes; the alpha is read back from the view below to
      // decide the badge.
      iconView.setImageResource(config.colorRes);
      iconView.setAlpha(config.alpha);
      View badgeView = this.badgeView;
      float alpha = iconView.getAlpha();
      // 8 is View.GONE and 0 is View.VISIBLE.
      int hidden = 8;
      // The badge shows while the icon is dimmed.
      badgeView.setVisibility(alpha < 1.0F ? 0 : 8);
      if (badgeRes != null) {
         actionIconView.setVisibility(0);
         actionIconView.setImageResource(badgeRes);
      } else if (actionIconView.getVisibility() == 0) {
         actionIconView.setVisibility(8);
      }

      // Content descriptions are set when present and cleared otherwise, so a recycled holder
      // does not keep the value from its earlier bind.
      if (backgroundRes != null) {
         Resources resources = rootView.getResources();
         actionIconView.setContentDescription(SydalioStrings.getString(backgroundRes, resources));
      } else {
         actionIconView.setContentDescription(null);
      }

      subtitleView.setVisibility(0);
      Resources resources = rootView.getResources();
      // The subtitle is always shown, formatted from iconRes with config.contentDescription as its
      // argument.
      SydalioStrings.setTextValue(subtitleView, SydalioStrings.getFormattedString(iconRes, resources, config.contentDescription));
      statusIconView.setVisibility(0);
      // startIconRes is unboxed here, so it must not be null.
      statusIconView.setImageResource(startIconRes);
      if (endIconRes != null) {
         Resources endResources = rootView.getResources();
         statusIconView.setContentDescription(SydalioStrings.getString(endIconRes, endResources));
      } else {
         statusIconView.setContentDescription(null);
      }

      // The chevron shows only for enabled items.
      this.chevronView.setVisibility(config.enabled ? 0 : hidden);
   }
}
