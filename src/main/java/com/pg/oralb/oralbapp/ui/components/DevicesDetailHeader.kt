/*
 * Header view that inflates the timer_view layout into itself and binds five child views by id
 * once, in init. Its setters write icons, alpha values, texts and a content description into those
 * views. Construction fails with a NullPointerException naming the first child id that is missing,
 * so every setter can use the bound views without null checks. Setting the status icon or the
 * status text also makes content_layout visible; setting the title text does not.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings
import unnamed.TimerViewBinding

class DevicesDetailHeader(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val viewHolder: TimerViewBinding

    init {
        // The layout is inflated with this view as parent but not attached, so it gets this
        // layout's params, and is then added by addView. Its root must be a ConstraintLayout or
        // the cast below throws.
        LayoutInflater.from(context).inflate(R.layout.timer_view, this, false).also {
            this.addView(it)
            val layout = it as ConstraintLayout
            var binding: TimerViewBinding? = null
            // Id of the child view looked up last; reported by name when that view is missing
            var missingId = R.id.icon_image
            // Children are looked up in a fixed order. Each success moves missingId on to the next
            // id, so the message names the first view not found.
            val iconImage = ViewBindings.findChildViewById<android.view.View>(it, R.id.icon_image) as AppCompatImageView?
            if (iconImage != null) {
                missingId = R.id.title_text
                val titleText = ViewBindings.findChildViewById<android.view.View>(it, R.id.title_text) as TextView?
                if (titleText != null) {
                    missingId = R.id.close_image
                    val closeImage = ViewBindings.findChildViewById<android.view.View>(it, R.id.close_image) as AppCompatImageView?
                    if (closeImage != null) {
                        missingId = R.id.content_layout
                        val contentLayout = ViewBindings.findChildViewById<android.view.View>(it, R.id.content_layout) as LinearLayoutCompat?
                        if (contentLayout != null) {
                            missingId = R.id.message_text
                            val messageText = ViewBindings.findChildViewById<android.view.View>(it, R.id.message_text) as TextView?
                            if (messageText != null) {
                                // Built only when all five views exist.
                                val holder = TimerViewBinding()
                                holder.rootView = layout
                                holder.iconImage = iconImage
                                holder.titleText = titleText
                                holder.closeImage = closeImage
                                holder.contentLayout = contentLayout
                                holder.messageText = messageText
                                binding = holder
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                // The block never continues with a null binding, so viewHolder is always assigned.
                throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(missingId))
            }
            viewHolder = binding
        }
    }

    fun setIcon(@DrawableRes resId: Int) {
        // A resource that resolves to no drawable leaves the icon unchanged.
        ContextCompat.getDrawable(context, resId)?.let { setIcon(it) }
    }

    fun setIcon(drawable: Drawable) {
        viewHolder.iconImage.setImageDrawable(drawable)
    }

    fun setIconAlpha(alpha: Float) {
        viewHolder.iconImage.alpha = alpha
    }

    /** The connection status is the status icon and the status text; both take the alpha. */
    fun setConnectionStatusAlpha(alpha: Float) {
        viewHolder.closeImage.alpha = alpha
        viewHolder.titleText.alpha = alpha
    }

    fun setStatusIcon(@DrawableRes resId: Int) {
        ContextCompat.getDrawable(context, resId)?.let { setStatusIcon(it) }
    }

    fun setStatusIcon(drawable: Drawable) {
        // The status icon goes into the close_image view.
        viewHolder.closeImage.setImageDrawable(drawable)
        viewHolder.contentLayout.isVisible = true
    }

    fun setStatusIconDescription(text: String) {
        viewHolder.closeImage.contentDescription = text
    }

    fun setStatusIconDescriptionResource(@StringRes text: Int) {
        // Resolves the string through SydalioStrings with this view's context.
        this.setStatusIconDescription(SydalioStrings.getString(text, context));
    }

    fun setStatusText(text: String) {
        // Status text is written into the title_text view.
        SydalioStrings.setTextValue(viewHolder.titleText, text)
        viewHolder.contentLayout.isVisible = true
    }

    fun setStatusTextResource(@StringRes text: Int) {
        setStatusText(SydalioStrings.getString(text, context))
    }

    fun setTitleText(text: String) {
        // Title text goes into the message_text view and leaves content_layout's visibility as it
        // is.
        SydalioStrings.setTextValue(viewHolder.messageText, text)
    }

    fun setTitleTextResource(@StringRes text: Int) {
        setTitleText(SydalioStrings.getString(text, context))
    }
}
