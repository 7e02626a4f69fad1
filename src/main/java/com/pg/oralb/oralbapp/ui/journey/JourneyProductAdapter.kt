/*
 * Shows journey products in a RecyclerView, one row per product with an image, title and short
 * type text. The adapter reads rows from its current list, and updateProducts swaps that list and
 * redraws every row. Each ViewHolder finds its three views once, then bind fills them for the
 * product at its position.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.JourneyProduct

class JourneyProductAdapter(private var journeyProducts: List<JourneyProduct>) :
    RecyclerView.Adapter<JourneyProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with false gives the row its layout params without attaching it, since
        // RecyclerView adds the row itself.
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_item_journey_product_recommendation,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(journeyProducts[position])
    }

    fun updateProducts(products: List<JourneyProduct>) {
        this.journeyProducts = products
        // The whole list is replaced, so every visible row is rebound rather than only changed
        // items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return journeyProducts.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If the layout lacks any of these ids, `!!` throws when the holder is created, not later
         * in bind.
         */
        private val nameView: TextView = itemView.findViewById(R.id.productName)!!
        private val typeView: TextView = itemView.findViewById(R.id.productType)!!
        private val imageView: ImageView = itemView.findViewById(R.id.productImage)!!

        fun bind(journeyProduct: JourneyProduct) {
            imageView.load(journeyProduct.image)

            nameView.text = journeyProduct.title
            // This overload takes a string resource id and resolves the text from resources.
            typeView.setText(journeyProduct.productType.shortDescriptionResId)
        }
    }

}
