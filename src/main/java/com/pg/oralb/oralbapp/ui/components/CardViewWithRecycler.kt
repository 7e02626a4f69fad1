/*
 * Builds a card whose body is a RecyclerView list, with a title, a more-actions icon and primary
 * and secondary buttons, all looked up once in init. The button setters show or hide a button and
 * then call updateButtonVisibility. That method shows topContainer only when both buttons are
 * visible and bottomContainer when at least one is. setContent wires in the caller's adapter, a
 * vertical linear layout and a divider filled with the background colour.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings

class CardViewWithRecycler(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val primaryButton: Button
    val secondaryButton: Button
    val bottomContainer: View
    val topContainer: View
    val titleView: TextView
    val recyclerView: RecyclerView
    val moreActionsView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.card_view_with_recycler, this, true)

        // A missing id throws during construction.
        primaryButton = findViewById(R.id.primary)!!
        secondaryButton = findViewById(R.id.secondary)!!
        bottomContainer = findViewById(R.id.buttons)!!
        topContainer = findViewById(R.id.topContainer)!!
        titleView = findViewById(R.id.title)!!
        recyclerView = findViewById(R.id.contentRecycler)!!
        moreActionsView = findViewById(R.id.moreActions)!!
    }

    /**
     * Example: only the secondary button visible gives topContainer GONE and bottomContainer
     * VISIBLE; both gone hides both.
     */
    fun updateButtonVisibility() {
        topContainer.visibility = when (primaryButton.visibility == VISIBLE && secondaryButton.visibility == VISIBLE) {
            true -> VISIBLE
            else -> GONE
        }
        bottomContainer.visibility = when (primaryButton.visibility == VISIBLE || secondaryButton.visibility == VISIBLE) {
            true -> VISIBLE
            else -> GONE
        }
    }

    /**
     * Each call replaces the adapter, sets a new vertical LinearLayoutManager and adds a
     * vertical-orientation divider decoration.
     */
    fun setContent(adapter: RecyclerView.Adapter<*>) {
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        // The decoration reads the theme's list divider and warns when it is absent; the drawable
        // is replaced by a colour fill just below. Vertical orientation.
        val itemDivider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // The divider fill is the R.color.background colour, resolved without a theme.
        val gray = recyclerView.resources.getColor(R.color.background, null)
        itemDivider.setDrawable(ColorDrawable(gray))
        recyclerView.addItemDecoration(itemDivider)
    }

    fun setMoreActionsContentDescription(contentDescription: String?) {
        moreActionsView.contentDescription = contentDescription
    }

    /**
     * Setting the listener is also what shows the icon; no method here hides it again.
     */
    fun setMoreActionsOnClickListener(listener: OnClickListener) {
        moreActionsView.setOnClickListener(listener)
        moreActionsView.visibility = VISIBLE
    }

    /**
     * A null title hides the button, and a non-null one, even an empty one, shows it; the
     * containers are recomputed either way.
     */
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

    fun setTitle(title: String) {
        SydalioStrings.setTextValue(titleView, title)
    }
}
