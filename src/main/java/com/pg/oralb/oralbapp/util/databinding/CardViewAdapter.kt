/*
 * Binding adapters that pass each card attribute to the matching CardView setter. They cover the
 * card's icon and title, the titles and visibility of its CTA, primary and shop buttons, and a
 * click listener for each of those three.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.CardView

object CardViewAdapter {
    @JvmStatic
    @BindingAdapter("themeIcon")
    fun bindIcon(card: CardView, icon: Drawable) {
        card.setIcon(icon)
    }

    /**
     * The title attribute is also bound for Appbar and CardViewWithRecycler. Data binding picks
     * the adapter by view type, so this one applies only to CardView.
     */
    @JvmStatic
    @BindingAdapter("title")
    fun bindTitle(card: CardView, title: String) {
        card.setTitle(title)
    }

    @JvmStatic
    @BindingAdapter("ctaButtonTitle")
    fun bindCtaButtonTitle(card: CardView, title: String) {
        card.setCtaButtonTitle(title)
    }

    @JvmStatic
    @BindingAdapter("primaryButtonTitle")
    fun bindPrimaryButtonTitle(card: CardView, title: String) {
        card.setPrimaryButtonTitle(title)
    }

    @JvmStatic
    @BindingAdapter("ctaVisibility")
    fun bindCtaVisibility(card: CardView, visible: Boolean) {
        card.setCtaVisibility(visible)
    }

    @JvmStatic
    @BindingAdapter("primaryVisibility")
    fun bindPrimaryVisibility(card: CardView, visible: Boolean) {
        card.setPrimaryVisibility(visible)
    }

    @JvmStatic
    @BindingAdapter("shopVisibility")
    fun bindShopVisibility(card: CardView, visible: Boolean) {
        card.setShopVisibility(visible)
    }

    @JvmStatic
    @BindingAdapter("primaryCardOnClickListener")
    fun bindPrimaryOnClickListener(card: CardView, listener: View.OnClickListener) {
        card.setPrimaryOnClickListener(listener)
    }

    /**
     * The attribute names shopCardOnclickListener and ctaCardOnclickListener are written with a
     * lowercase c in onclick, so layouts must spell them exactly that way.
     */
    @JvmStatic
    @BindingAdapter("shopCardOnclickListener")
    fun bindShopOnClickListener(card: CardView, listener: View.OnClickListener) {
        card.setShopOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("ctaCardOnclickListener")
    fun bindCtaOnClickListener(card: CardView, listener: View.OnClickListener) {
        card.setCtaOnClickListener(listener)
    }
}
