/*
 * Shows a list of Download items in a RecyclerView with two modes. In normal mode a row tap goes
 * to onItemClickListener; in delete mode a tap instead adds the row to the selection list or
 * removes it. setIsDelete switches modes, and setSelectAll fills or empties the selection. Every
 * change to the selection reports through the isSelectAll callback whether all rows are selected.
 * Each row's play icon comes from StarrySky's playing state at bind time.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ItemPlaylistCourseBinding
import com.lanbetra.brainwave.entity.db.Download
import com.lzx.starrysky.StarrySky

class DownloadAdapter(
    val data: List<Download>,
    val onItemClickListener: (view: View, position: Int) -> Unit
) : RecyclerView.Adapter<DownloadHolder>() {
    private var isDelete = false
    private val selectDownloadList by lazy {
        mutableListOf<Download>()
    }
    private var isSelectAll: ((Boolean) -> Unit)? = null
    fun selectAllListener(block: (isSelectAll: Boolean) -> Unit) {
        isSelectAll = block
    }

    fun selectDownload(): List<Download> {
        return selectDownloadList
    }

    /**
     * Leaving delete mode drops the selection and reports false before the full rebind, so no row
     * keeps a selected icon.
     */
    fun setIsDelete(isDelete: Boolean) {
        this.isDelete = isDelete
        if (!isDelete) {
            selectDownloadList.clear()
            this.isSelectAll?.invoke(false)
        }
        notifyDataSetChanged()
    }

    fun setSelectAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            selectDownloadList.clear()
            data.let {
                selectDownloadList.addAll(it)
            }
        } else {
            selectDownloadList.clear()
        }
        // Reports true once the selection covers data, e.g. 3 of 3; for an empty list, 0 >= 0
        // reports true even after clearing.
        this.isSelectAll?.invoke(selectDownloadList.size >= data.size)
        notifyDataSetChanged()
    }

    private var context: Context? = null
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DownloadHolder, position: Int) {
        val download = data[position]
        holder.tvSessionNumber.text = download.length
        holder.tvTitle.text = download.songName
        holder.tvIndex.text = (position + 1).toString()
        if (isDelete) {
            holder.ivDelete.visibility = View.VISIBLE
            holder.tvIndex.visibility = View.GONE
        } else {
            holder.ivDelete.visibility = View.GONE
            holder.tvIndex.visibility = View.VISIBLE
        }
        if (selectDownloadList.contains(download)) {
            holder.ivDelete.setImageResource(R.mipmap.ic_download_select)
        } else {
            holder.ivDelete.setImageResource(R.mipmap.ic_download_normal)
        }
        // Play state is read only when a row binds, so the icon changes only after the rows are
        // rebound.
        if (StarrySky.with().isCurrMusicIsPlaying(download.songId)) {
            holder.ivPlayStatus.setImageResource(R.mipmap.icon_small_video_player)
        } else {
            holder.ivPlayStatus.setImageResource(R.mipmap.icon_small_video_pause)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadHolder {
        context = parent.context
        val binding =
            ItemPlaylistCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DownloadHolder(binding)
        holder.itemView.setOnClickListener {
            // layoutPosition is read at click time rather than captured at creation, because a
            // recycled holder serves different rows.
            val download = data[holder.layoutPosition]
            if (isDelete) {
                if (selectDownloadList.contains(download)) {
                    selectDownloadList.remove(download)
                } else {
                    selectDownloadList.add(download)
                }
                this.isSelectAll?.invoke(selectDownloadList.size >= data.size)
                notifyItemChanged(holder.layoutPosition)
            } else {
                onItemClickListener.invoke(it, holder.layoutPosition)
            }
        }
        return holder
    }
}
