/*
 * A card that inflates its content view, checks that its icon, background image, subtitle and
 * title views exist, and binds them. The title and subtitle are filled from the MoreInfoCardView
 * styled attributes. setTitle later replaces the title text through the binding.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.amazonaws.mobile.client.R
import com.pg.oralb.oralbapp.R.styleable
import com.pg.oralb.oralbapp.databinding.CardMoreInfoBinding
import unnamed.SydalioStrings

class MoreInfoCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: CardMoreInfoBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, then added explicitly so the same view can be bound.
        val view: View = inflater.inflate(2131558459, this, false)
        addView(view)

        // Each lookup fails at once with the missing view's resource name rather than failing
        // later.
        val icon = view.requireViewWithId<ImageView>(2131362629)
        val background = view.requireViewWithId<ImageView>(2131362952)
        val subtitle = view.requireViewWithId<TextView>(2131363554)
        val title = view.requireViewWithId<TextView>(R.id.title)

        binding = CardMoreInfoBinding.bind(view)

        val styledAttributes = context.obtainStyledAttributes(attrs, styleable.MoreInfoCardView)
        // Indices 1 and 0 are positions in the MoreInfoCardView styleable array, for title and
        // subtitle respectively.
        SydalioStrings.setTextValue(title, SydalioStrings.getStringFromArray(styledAttributes, 1))
        SydalioStrings.setTextValue(subtitle, SydalioStrings.getStringFromArray(styledAttributes, 0))
        styledAttributes.recycle()
    }

    private fun <T : View> View.requireViewWithId(id: Int): T {
        // Searches the receiver's children and builds the error message from the receiver's
        // resources.
        return ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
    }

    fun setTitle(title: String) {
        SydalioStrings.setTextValue(binding.title, title)
    }
}
