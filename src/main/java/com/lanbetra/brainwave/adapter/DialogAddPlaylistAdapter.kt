/*
 * Lists playlists as rows with a title, a session count and an image fetched for the playlist's
 * first course. Each row starts with the default icon, and the image URL is looked up on a
 * background coroutine and applied on the main thread. Tapping a row adds the course set through
 * setEnglishName to that playlist unless it is already there.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.PlaylistCourseName
import com.lanbetra.brainwave.bean.WrapPlaylist
import com.lanbetra.brainwave.mvp.model.PlaylistModel
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.loadImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DialogAddPlaylistAdapter(val data: List<WrapPlaylist>) : RecyclerView.Adapter<DialogAddPlaylistHolder>() {

    /**
     * Set in onCreateViewHolder, before any binding uses it.
     */
    private lateinit var context: Context
    private val productDetailRepository by lazy { ProductDetailRepository() }
    /**
     * Shared by all rows so that one check-then-insert finishes before another starts. Two quick
     * taps therefore cannot both find the course absent and insert it twice.
     */
    private val insertMutex = Mutex()
    private var englishName: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogAddPlaylistHolder {
        context = parent.context
        return DialogAddPlaylistHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_playlist_item,
                parent,
                false
            )
        )
    }

    fun setEnglishName(englishName: String) {
        this.englishName = englishName
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DialogAddPlaylistHolder, position: Int) {
        // Reset first so a recycled row does not keep the previous playlist's image while the
        // lookup runs.
        holder.ivPoster.setImageResource(R.drawable.icon_default_playlist)
        val bookItem = data[position]
        val listCourseName = bookItem.courseName
        if (listCourseName.isNotEmpty()) {
            GlobalScope.launch {
                val playlistImgUrl = PlaylistModel().getPlaylistImgUrl(listCourseName[0].course_english_name)
                launch(Dispatchers.Main) {
                    // If the holder was rebound to another row while the URL loaded, its
                    // adapterPosition no longer matches and the image is dropped.
                    if (!TextUtils.isEmpty(playlistImgUrl) && holder.adapterPosition == position) {
                        context.loadImage(
                            holder.ivPoster,
                            playlistImgUrl,
                            R.drawable.icon_default_playlist
                        )
                    }
                }
            }
        }
        holder.tvTitle.text = bookItem.playlist.list_name
        holder.tvSessionNumber.text = context.getString(R.string.session_number, listCourseName.size)
        holder.itemView.setOnClickListener {
            // englishName is read at tap time, so the latest value passed to setEnglishName is
            // used; a playlist without an id gets -1.
            val courseName = PlaylistCourseName(null, bookItem.playlist.id ?: -1, englishName)
            GlobalScope.launch {
                // Insert only when the playlist does not contain this course yet
                insertMutex.withLock {
                    val hasRes = PlaylistRepository().playlistHasCourse(courseName.playlist_id, courseName.course_english_name)
                    if (hasRes == null) {
                        PlaylistRepository().insertCourseName(courseName)
                    }
                }
            }
        }
    }

}
