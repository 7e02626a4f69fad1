package com.pg.oralb.oralbapp.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.pg.oralb.oralbapp.data.model.DeviceItemDisplay

/**
 * Calculates the difference between two lists of device rows: rows match by id, and a row whose
 * display changed gets a "connection_status" payload, which the adapter answers with a rebind.
 */
class DeviceItemDiffUtilCallBack(
    private val oldList: List<DeviceItemDisplay>,
    private val newList: List<DeviceItemDisplay>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any =
        Bundle().apply { putInt("connection_status", newItemPosition) }
}
