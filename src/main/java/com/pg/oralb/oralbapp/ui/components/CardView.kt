/*
 * Builds a card from an inflated layout and keeps references to its buttons, title, icons and
 * containers, found once in init. Child views given to the card are placed inside the layout's
 * contentContainer. The primary and secondary setters show or hide their button and then call
 * updateButtonVisibility, which derives both containers' visibility from those two buttons. The
 * CTA and shop setters change only their own view.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings

class CardView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val primaryButton: Button
    val secondaryButton: Button
    val ctaButton: Button
    val buttonsContainer: View
    val contentContainer: View
    val titleView: TextView
    val iconView: AppCompatImageView
    val clickableContainer: ViewGroup
    val secondaryIcon: AppCompatImageView
    val shopLink: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.card_view, this, true)

        // A missing id throws here, while the card is being constructed.
        primaryButton = findViewById(R.id.primary)!!
        secondaryButton = findViewById(R.id.secondary)!!
        ctaButton = findViewById(R.id.cta)!!
        buttonsContainer = findViewById(R.id.buttons)!!
        contentContainer = findViewById(R.id.topContainer)!!
        titleView = findViewById(R.id.title)!!
        iconView = findViewById(R.id.icon)!!
        clickableContainer = findViewById(R.id.clickableContainer)!!
        secondaryIcon = findViewById(R.id.secondaryIcon)!!
        shopLink = findViewById(R.id.shopLink)!!
    }

    /**
     * contentContainer, which is the view with id topContainer, shows only when both buttons are
     * visible; buttonsContainer shows when either one is. Example: primary visible and secondary
     * gone gives GONE and VISIBLE.
     */
    fun updateButtonVisibility() {
        contentContainer.visibility = when (primaryButton.visibility == VISIBLE && secondaryButton.visibility == VISIBLE) {
            true -> VISIBLE
            else -> GONE
        }
        buttonsContainer.visibility = when (primaryButton.visibility == VISIBLE || secondaryButton.visibility == VISIBLE) {
            true -> VISIBLE
            else -> GONE
        }
    }

    /**
     * Null children are ignored. While the inflate in init adds the layout root, contentContainer
     * cannot be found yet, so that call goes to FrameLayout. Later children go into
     * contentContainer with their own index and params.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        val props = child ?: return
        findViewById<ViewGroup>(R.id.contentContainer)?.addView(props, index, params)
            ?: super.addView(props, index, params)
    }

    /**
     * A null title hides the CTA, and any non-null title, even an empty one, shows it; the
     * containers are not recomputed.
     */
    fun setCtaButtonTitle(title: String?) {
        when (title != null) {
            true -> {
                SydalioStrings.setTextValue(ctaButton, title)
                ctaButton.visibility = VISIBLE
            }

            else -> ctaButton.visibility = GONE
        }
    }

    fun setCtaOnClickListener(listener: OnClickListener) {
        ctaButton.setOnClickListener(listener)
    }

    fun setIcon(icon: Drawable) {
        iconView.setImageDrawable(icon)
        iconView.visibility = VISIBLE
    }

    /**
     * Taps on the card are handled by clickableContainer; this view itself gets no listener.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        clickableContainer.setOnClickListener(onClickListener)
    }

    fun setPrimaryButtonTitle(title: String?) {
        when (title != null) {
            true -> {
                SydalioStrings.setTextValue(primaryButton, title)
                primaryButton.visibility = VISIBLE
            }

            else -> primaryButton.visibility = GONE
        }
        updateButtonVisibility()
    }

    fun setPrimaryOnClickListener(listener: OnClickListener) {
        primaryButton.setOnClickListener(listener)
    }

    fun setSecondaryButtonTitle(title: String?) {
        when (title != null) {
            true -> {
                SydalioStrings.setTextValue(secondaryButton, title)
                secondaryButton.visibility = VISIBLE
            }

            else -> secondaryButton.visibility = GONE
        }
        updateButtonVisibility()
    }

    fun setSecondaryOnClickListener(listener: OnClickListener) {
        secondaryButton.setOnClickListener(listener)
    }

    fun setShopOnClickListener(listener: OnClickListener) {
        shopLink.setOnClickListener(listener)
    }

    fun setCtaVisibility(visible: Boolean) {
        ctaButton.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Recomputes the containers, unlike setCtaVisibility and setShopVisibility.
     */
    fun setPrimaryVisibility(visible: Boolean) {
        primaryButton.visibility = if (visible) VISIBLE else GONE
        updateButtonVisibility()
    }

    fun setShopVisibility(visible: Boolean) {
        shopLink.visibility = if (visible) VISIBLE else GONE
    }

    fun setTitle(title: String) {
        SydalioStrings.setTextValue(titleView, title)
    }
}
