/*
 * A LinearLayout that records the id of its checked DevicesRadioButton. When a checked button is
 * added, the view previously recorded is unchecked and the new button's id is stored, and after
 * inflation the recorded view is checked again. Hierarchy callbacks always go to a
 * PassThroughListener owned by this group, and outside listeners are stored on it rather than
 * replacing it.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.view.descendants
import unnamed.CheckedIdSetter
import unnamed.PassThroughListener

class DevicesRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Wraps the private setCheckedId so holders of this object can change the recorded id.
     */
    val checkedIdSetter: CheckedIdSetter = CheckedIdSetter { setCheckedId(it) }
    private val passThroughListener: PassThroughListener? = PassThroughListener().apply { owner = this@DevicesRadioGroup }

    /**
     * Raised only while this group itself changes a child's checked state.
     */
    private var ignoreCheckChange: Boolean = false
    private var checkedId: Int = NO_ID

    init {
        super.setOnHierarchyChangeListener(passThroughListener)
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is DevicesRadioButton) {
            val button = child as DevicesRadioButton
            if (button.isChecked()) {
                ignoreCheckChange = true
                // If the XML holds two checked buttons, the earlier one is unchecked here, so only
                // the last one added stays checked.
                if (checkedId != NO_ID) {
                    val checkedView = findViewById<View>(checkedId)
                    if (checkedView != null && checkedView is Checkable) {
                        (checkedView as Checkable).isChecked = false
                    }
                }
                ignoreCheckChange = false
                setCheckedId(button.getId())
            }
        }

        super.addView(child, index, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != NO_ID) {
            ignoreCheckChange = true
            val checkedView = findViewById<View>(checkedId)
            if (checkedView != null && checkedView is Checkable) {
                (checkedView as Checkable).isChecked = true
            }
            ignoreCheckChange = false
            setCheckedId(checkedId)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Every descendant gets the flag, including the rows' inner views;
        // DevicesRadioButton.setEnabled also updates its own visuals.
        descendants.forEach { it.isEnabled = enabled }
    }

    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener) {
        // The listener set in init stays installed, and the caller's listener becomes its
        // delegate.
        passThroughListener?.delegate = listener
    }
}
