/*
 * Shows a list of display items as RecyclerView rows, inflating either a condensed or a full row
 * layout for the whole adapter. A full bind in onBindViewHolder sets the title, icon, subtitle,
 * status badge, trailing action and profile warning. A partial bind reads Bundle payload keys and
 * calls the holder's matching bind helpers. Replacing the list and changing either flag both go
 * through updateWithDiff, so rows update through DiffUtil rather than a full refresh. The
 * email-verified flag is read at bind time to decide whether the profile row shows a warning icon.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.MoreItemDisplay
import com.pg.oralb.oralbapp.data.model.MoreItemDisplayState
import com.pg.oralb.oralbapp.data.model.MoreItemId
import com.pg.oralb.oralbapp.ui.home.MoreItemDiffUtilCallBack

class MoreItemAdapter(
    private var items: List<MoreItemDisplay>,
    private val condensed: Boolean = false
) :
    RecyclerView.Adapter<MoreItemAdapter.ViewHolder>() {

    /**
     * Only compared and stored in setBluetoothConnected; a change triggers a diff pass with the
     * first change flag set.
     */
    private var bluetoothConnected: Boolean = false
    /**
     * Starts true, so no profile warning appears until setEmailVerified(false) is called.
     */
    private var emailVerified: Boolean = true

    /**
     * When null, row clicks do nothing.
     */
    var onItemClick: ((MoreItemDisplay) -> Unit)? = null


    /**
     * The callback receives both the old and new lists plus the two change flags. The diff must be
     * calculated while items still holds the old list. items must be reassigned before
     * dispatchUpdatesTo, because the notifications it sends cause rebinding that reads items.
     */
    private fun updateWithDiff(
        newList: List<MoreItemDisplay>,
        isBluetoothConnectedChanged: Boolean,
        isEmailVerifiedChanged: Boolean
    ) {
        val diff = MoreItemDiffUtilCallBack(
            items,
            newList,
            isBluetoothConnectedChanged,
            isEmailVerifiedChanged
        )
        val diffResult = DiffUtil.calculateDiff(diff)
        this.items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowView: View = itemView.findViewById(R.id.more_row)
        val iconView: ImageView = itemView.findViewById(R.id.more_row_icon)
        val titleView: TextView = itemView.findViewById(R.id.more_row_title)
        val subtitleView: TextView = itemView.findViewById(R.id.more_row_subtitle)
        val actionContainer: LinearLayout = itemView.findViewById(R.id.more_row_action)
        val bluetoothIcon: ImageView = itemView.findViewById(R.id.more_row_bluetooth_enabled)
        val activeBadge: ImageView = itemView.findViewById(R.id.more_row_active_badge)

        init {
            // The listener is set once per holder rather than per bind, so it resolves the row
            // from the current adapter position at click time.
            itemView.setOnClickListener { onItemClicked(this@ViewHolder, this@MoreItemAdapter, it) }
        }

        private fun onItemClicked(
            holder: ViewHolder,
            adapter: MoreItemAdapter,
            view: View
        ) {

            // The position is NO_POSITION while the row is being removed or its layout is pending,
            // and indexing items with it would fail.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                adapter.onItemClick?.invoke(adapter.items[holder.adapterPosition])
            }
        }

        /**
         * Resolves the theme attribute to a drawable resource id so the row gets the theme's touch
         * feedback background.
         */
        private fun setSelectableBackground(view: View) {
            val attr = android.R.attr.selectableItemBackground
            val outValue = TypedValue()
            view.context.theme.resolveAttribute(attr, outValue, true)
            view.setBackgroundResource(outValue.resourceId)
        }

        private fun bindTitle(title: String?) {
            if (title != null) {
                titleView.text = title
            }
        }

        fun bindAction(action: View?) {
            // Holders are recycled, so any action view or chevron from the previous row is removed
            // first.
            actionContainer.removeAllViews()
            if (action == null) {
                setSelectableBackground(rowView)
                val imageView = ImageView(itemView.context)
                imageView.setImageResource(R.drawable.ic_chevron_right)
                actionContainer.addView(imageView)
            } else {
                // A resource id of 0 clears the background, so a row with its own action view
                // shows no touch feedback across the whole row. The action view must have no other
                // parent when it is added here.
                rowView.setBackgroundResource(0)
                actionContainer.addView(action)
            }
        }

        fun bindEndIcon(moreItemId: MoreItemId?) {
            // Only the PROFILE id changes the end icon; any other id leaves it as it was.
            // INVISIBLE, unlike GONE, keeps its layout space.
            when (moreItemId) {
                MoreItemId.PROFILE -> {
                    if (emailVerified) {
                        bluetoothIcon.visibility = View.INVISIBLE
                    } else {
                        bluetoothIcon.visibility = View.VISIBLE
                        bluetoothIcon.setImageResource(R.drawable.ic_warning)
                    }
                }
                else -> {}
            }
        }

        /**
         * A null id leaves the icon untouched. An id of 0 hides it. Any other id shows it with
         * that image.
         */
        fun bindIcon(iconResId: Int?) {
            if (iconResId != null) {
                if (iconResId == 0) {
                    iconView.visibility = View.GONE
                } else {
                    if (iconView.visibility != View.VISIBLE) {
                        iconView.visibility = View.VISIBLE
                    }
                    iconView.setImageResource(iconResId)
                }
            }
        }

        /**
         * Rebinds the title, subtitle, badge and action only; the icon and end icon keep their
         * current state.
         */
        fun bindItem(moreItemDisplay: MoreItemDisplay?) {
            if (moreItemDisplay != null) {
                bindTitle(moreItemDisplay.title)
                bindSubtitleAndBadge(moreItemDisplay.subtitle, moreItemDisplay.active)
                bindAction(moreItemDisplay.action)
            }
        }

        fun bindSubtitleAndBadge(
            subtitle: String?,
            active: MoreItemDisplayState?
        ) {
            if (subtitle != null) {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = subtitle
            } else {
                subtitleView.visibility = View.GONE
            }

            // Each state maps to its own badge drawable and makes the badge visible; a null state
            // hides it.
            when (active) {
                MoreItemDisplayState.ACTIVE -> {
                    activeBadge.setImageResource(R.drawable.more_item_badge_active)
                    activeBadge.visibility = View.VISIBLE
                }
                MoreItemDisplayState.INACTIVE -> {
                    activeBadge.setImageResource(R.drawable.more_item_badge_unactive)
                    activeBadge.visibility = View.VISIBLE
                }
                MoreItemDisplayState.DISABLED -> {
                    activeBadge.setImageResource(R.drawable.more_item_badge_disabled)
                    activeBadge.visibility = View.VISIBLE
                }
                MoreItemDisplayState.OVERDUE -> {
                    activeBadge.setImageResource(R.drawable.more_item_badge_overdue)
                    activeBadge.visibility = View.VISIBLE
                }
                MoreItemDisplayState.NEW -> {
                    activeBadge.setImageResource(R.drawable.badge_notification_blue)
                    activeBadge.visibility = View.VISIBLE
                }
                null -> {
                    if (activeBadge.visibility != View.GONE) {
                        activeBadge.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row in one adapter uses the same layout, chosen by condensed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val row = if (condensed) {
            inflater.inflate(R.layout.more_item_row_condensed, parent, false)
        } else {
            inflater.inflate(R.layout.more_item_row, parent, false)
        }

        return ViewHolder(row)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards against a position past the end of the current list.
        if (itemCount > position) {
            val item = items[position]

            // Set Title
            holder.titleView.text = item.title

            // Set Icon
            holder.iconView.setImageResource(item.icon)
            // Example: icon 0 first clears the image through setImageResource(0), then this branch
            // hides the view so it takes no space.
            if (item.icon == 0) {
                holder.iconView.visibility = View.GONE
            } else {
                holder.iconView.visibility = View.VISIBLE
            }

            // Set Subtitle
            val subtitle = item.subtitle
            if (subtitle != null) {
                holder.subtitleView.text = subtitle
                holder.subtitleView.visibility = View.VISIBLE
            } else {
                holder.subtitleView.visibility = View.GONE
            }

            // Set Badge
            when (item.active) {
                MoreItemDisplayState.ACTIVE -> {
                    holder.activeBadge.setImageResource(R.drawable.more_item_badge_active)
                    holder.activeBadge.visibility = View.VISIBLE
                }
                MoreItemDisplayState.INACTIVE -> {
                    holder.activeBadge.setImageResource(R.drawable.more_item_badge_unactive)
                    holder.activeBadge.visibility = View.VISIBLE
                }
                MoreItemDisplayState.DISABLED -> {
                    holder.activeBadge.setImageResource(R.drawable.more_item_badge_disabled)
                    holder.activeBadge.visibility = View.VISIBLE
                }
                MoreItemDisplayState.OVERDUE -> {
                    holder.activeBadge.setImageResource(R.drawable.more_item_badge_overdue)
                    holder.activeBadge.visibility = View.VISIBLE
                }
                MoreItemDisplayState.NEW -> {
                    holder.activeBadge.setImageResource(R.drawable.badge_notification_blue)
                    holder.activeBadge.visibility = View.VISIBLE
                }
                null -> {
                    if (holder.activeBadge.visibility != View.GONE) {
                        holder.activeBadge.visibility = View.GONE
                    }
                }
            }

            // Set Action
            val action = item.action
            // This branch does the same work as bindAction with a non-null action, inline.
            if (action != null) {
                holder.rowView.setBackgroundResource(0)
                holder.actionContainer.removeAllViews()
                holder.actionContainer.addView(action)
            } else {
                holder.bindAction(null)
            }

            // Set profile warning in the end icon slot
            if (item.id == MoreItemId.PROFILE && !emailVerified) {
                holder.bluetoothIcon.visibility = View.VISIBLE
                holder.bluetoothIcon.setImageResource(R.drawable.ic_warning)
            } else {
                holder.bluetoothIcon.visibility = View.INVISIBLE
            }

        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super falls through to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload is treated as a Bundle, and every key in it triggers a targeted rebind;
            // unknown keys are ignored. Several keys in one payload are applied in the order
            // keySet returns them.
            payloads.forEach { payload ->
                val bundle = payload as Bundle
                bundle.keySet().forEach { key ->
                    when (key) {
                        "profile" -> holder.bindItem(items[position])
                        "action" -> holder.bindAction(items[position].action)
                        "subtitle" -> holder.bindSubtitleAndBadge(
                            items[position].subtitle,
                            items[position].active
                        )
                        "end_icon" -> holder.bindEndIcon(items[position].id)
                        "icon" -> {
                            // The icon id comes from the payload rather than from items, so a
                            // payload value of 0 hides the icon through bindIcon.
                            holder.bindIcon(bundle.getInt(key))
                        }
                    }
                }
            }
        }
    }


    override fun getItemCount(): Int = items.size

    /**
     * Does nothing when the value is unchanged. Otherwise it diffs the current list against
     * itself, so any changes come only from the callback's handling of the change flag.
     */
    fun setBluetoothConnected(isBluetoothConnected: Boolean) {
        if (bluetoothConnected != isBluetoothConnected) {
            bluetoothConnected = isBluetoothConnected
            updateWithDiff(items, true, false)
        }
    }

    /**
     * A change re-diffs the unchanged list with the email flag set, so rows can rebind and the
     * profile warning can update.
     */
    fun setEmailVerified(isEmailVerified: Boolean) {
        if (isEmailVerified != emailVerified) {
            emailVerified = isEmailVerified
            updateWithDiff(items, false, true)
        }
    }

    /**
     * Neither flag is marked as changed, so the diff reflects only differences between the old and
     * new lists.
     */
    fun replaceItems(newItems: List<MoreItemDisplay>) {
        updateWithDiff(newItems, isBluetoothConnectedChanged = false, isEmailVerifiedChanged = false)
    }
}
