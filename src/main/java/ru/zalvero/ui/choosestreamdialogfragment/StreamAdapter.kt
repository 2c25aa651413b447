/*
 * Inflates one data-bound row per stream item and forwards row clicks, with the item and its
 * position, to an optional listener set from outside.
 */
package ru.zalvero.ui.choosestreamdialogfragment

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ViewStreamListItemBinding

class StreamAdapter : RecyclerView.Adapter<StreamVh>() {

  /**
   * Kept mutable because the dialog clears and refills this same list before dispatching diff
   * updates.
   */
  var data: MutableList<StreamItem> = mutableListOf()
  var streamClickListener: StreamChooseDialog.OnStreamClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamVh {
    val binding: ViewStreamListItemBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.view_stream_list_item, parent, false)
    return StreamVh(binding)
  }

  override fun onBindViewHolder(holder: StreamVh, position: Int) {
    val item = getItem(position)
    holder.bind(item)
    holder.itemView.setOnClickListener {
      // Does nothing when no listener is set.
      streamClickListener?.onClick(item, position)
    }
  }

  private fun getItem(pos: Int) = data[pos]

  override fun getItemCount() = data.size
}
