/*
 * Hierarchy listener of a DevicesRadioGroup. Each DevicesRadioButton added directly to the group
 * gets an id and a checked listener: checking it unchecks the group's other buttons and reports
 * its id to the group. Every add and remove is then passed on to the listener set on the group.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton
import com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup
import com.pg.oralb.oralbapp.ui.components.OnCheckedChangeListener

class PassThroughListener : ViewGroup.OnHierarchyChangeListener {
    var owner: DevicesRadioGroup? = null
    var delegate: ViewGroup.OnHierarchyChangeListener? = null

    private val childListener = object : OnCheckedChangeListener {
        override fun onCheckedChanged(view: View?, isChecked: Boolean) {
            val group = owner ?: return
            // Unchecking reports nothing, so the unchecks made here do not recurse.
            if (!isChecked || view == null) return
            group.children.filter { it !== view && it is DevicesRadioButton && it.isChecked }
                .forEach { (it as DevicesRadioButton).isChecked = false }
            group.checkedIdSetter.onChecked(view.id)
        }
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (parent === owner && child is DevicesRadioButton) {
            if (child.id == View.NO_ID) {
                child.id = View.generateViewId()
            }
            child.addOnCheckedChangeListener(childListener)
        }
        delegate?.onChildViewAdded(parent, child)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (parent === owner && child is DevicesRadioButton) {
            child.removeOnCheckedChangeListener(childListener)
        }
        delegate?.onChildViewRemoved(parent, child)
    }
}
