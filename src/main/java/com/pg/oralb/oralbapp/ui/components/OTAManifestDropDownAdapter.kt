/*
 * Feeds a list of text items to a dropdown, inflating one row layout per new row and reusing
 * recycled rows through a holder kept in each row's tag; getView sets the row text and hides the
 * bottom divider only on the last item.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.pg.oralb.oralbapp.R

internal class OTAManifestDropDownAdapter(
  private val context: Context,
  private var dataSource: List<*>
) :
  BaseAdapter() {
  /**
   * Caches the row's text view and divider so a recycled row skips the findViewById lookups.
   */
  private class ItemHolder(row: View?) {
    val textView: TextView
    val divider: View

    init {
      textView = row?.findViewById<View>(R.id.text) as TextView
      divider = row?.findViewById<View>(R.id.bottom_divider) as View
    }
  }

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
      val view: View
      val holder: ItemHolder
      if (convertView == null) {
          view = inflater.inflate(R.layout.component_ota_manifest_spinner_item, parent, false)
          holder = OTAManifestDropDownAdapter.ItemHolder(view)
          view.tag = holder
      } else {
          view = convertView
          holder = view.tag as ItemHolder
      }
      // Each item must be a CharSequence or null, since any other type fails this cast.
      holder.textView.text = dataSource[position] as CharSequence?
      // The last row has no divider below it
      if (position == dataSource.size - 1) {
          holder.divider.visibility = View.GONE
      } else {
          // Set explicitly because a recycled row may previously have been the last one; with
          // three items only position 2 hides it.
          holder.divider.visibility = View.VISIBLE
      }
      return view
  }

  override fun getCount(): Int {
    return dataSource.size
  }

  override fun getItem(position: Int): Any? {
    return dataSource[position]
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }


  }
