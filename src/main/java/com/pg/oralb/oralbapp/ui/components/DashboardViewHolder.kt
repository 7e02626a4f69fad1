/*
 * Fills one dashboard list row from a DashboardData record, formatting its timestamp, status name
 * and three-axis gyro and motion readings through string resources into four TextViews looked up
 * once at construction.
 */
package com.pg.oralb.oralbapp.ui.components

import android.view.ViewGroup
import android.widget.TextView
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.CommonViewHolder

class DashboardViewHolder(parent: ViewGroup) :
    CommonViewHolder<DashboardData>(parent, R.layout.item_dashboard_data) {
    private val parentView: ViewGroup
    private val timestampView: TextView = rootView.findViewById(R.id.timestamp)!!
    private val statusView: TextView = rootView.findViewById(R.id.status)!!
    private val gyroView: TextView = rootView.findViewById(R.id.gyro_data)!!
    private val motionView: TextView = rootView.findViewById(R.id.motion_data)!!

    init {
        parentView = parent
    }

    override fun bind(item: DashboardData?) {
        // item!! throws on a null item, so only non-null records may be bound; the parent's
        // context supplies the format strings.
        timestampView.text = parentView.context.getString(R.string.timestamp_format, item!!.timestamp)
        statusView.text = parentView.context.getString(R.string.status_format, item.status.name)
        gyroView.text = parentView.context.getString(R.string.gyro_format, item.gyroX, item.gyroY, item.gyroZ)
        motionView.text = parentView.context.getString(R.string.motion_format, item.motionX, item.motionY, item.motionZ)
    }
}
