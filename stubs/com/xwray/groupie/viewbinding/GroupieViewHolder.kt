// Stand-in written for this project: the Groupie list library is not served by any registry.
// A RecyclerView holder that keeps the view binding of its item view.
package com.xwray.groupie.viewbinding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
