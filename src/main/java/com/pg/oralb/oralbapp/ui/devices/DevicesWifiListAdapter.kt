/*
 * Shows WifiNetworkRowState rows in a RecyclerView, using a header layout for rows flagged
 * isHeader and a network row layout for all other rows. The owner pushes a whole new list through
 * setWifiNetworks, which rebinds every row. Each network row sends taps to onClick as the adapter
 * position it was bound at, and header rows get no click listener.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.state.WifiNetworkRowState
import com.pg.oralb.oralbapp.ui.components.WifiNetworkRowView

class DevicesWifiListAdapter(private val onClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<DevicesWifiListAdapter.ViewHolder>() {

    /**
     * Empty until setWifiNetworks is called, so getItemCount is 0 and nothing is bound before
     * then.
     */
    private var wifiNetworks: List<WifiNetworkRowState> = emptyList()

    /**
     * Header rows return 1, and every other row falls back to the base type 0, which
     * onCreateViewHolder maps to the network row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            wifiNetworks[position].isHeader -> ITEM_TYPE_HEADER
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layoutRes = when (viewType) {
            ITEM_TYPE_HEADER -> R.layout.modal_dialog_item_row_header_wifi
            else -> R.layout.row_item_wifi_network_rv
        }

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutRes,
                parent,
                false
            )
        )
    }

    /**
     * Keeps the given list and rebinds every row, so the position captured in each click listener
     * stays in step with the new list.
     */
    fun setWifiNetworks(wifiNetworks: List<WifiNetworkRowState>) {
        this.wifiNetworks = wifiNetworks
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return wifiNetworks.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun handleItemClick(position: Int, view: View) {
            onClick(position)
        }

        /**
         * Header rows need R.id.modal_dialog_row_title and network rows need R.id.wifi_view in
         * their layouts, which matches the layout that onCreateViewHolder picked for each view
         * type.
         */
        fun bind(position: Int) {
            with(wifiNetworks[position]) {
                when (isHeader) {
                    true -> itemView.findViewById<TextView>(R.id.modal_dialog_row_title).apply {
                        setText(networkName)
                        visibility = View.VISIBLE
                    }
                    false -> {
                        itemView.findViewById<WifiNetworkRowView>(R.id.wifi_view).setState(wifiNetworks[position])
                        // The lambda captures position at bind time, so a tap reports the index
                        // the row had when it was last bound.
                        itemView.setOnClickListener { view -> handleItemClick(position, view) }
                    }

                }
            }
        }
    }

    companion object {
        private const val ITEM_TYPE_HEADER = 1
    }
}
