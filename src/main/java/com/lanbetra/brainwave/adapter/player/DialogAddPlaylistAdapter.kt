/*
 * Lists the user's playlists in an add-to-playlist dialog and adds one course to the playlist that
 * is tapped. Each row shows a default poster, which is replaced when the first course in the
 * playlist yields a non-empty image URL, along with the playlist name and the number of courses.
 * The course to add is the English name stored through setEnglishName, so that call must happen
 * before the user taps. A tap inserts a PlaylistCourseName only when the playlist does not already
 * hold that course.
 */
package com.lanbetra.brainwave.adapter.player

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ItemPlaylistBinding
import com.lanbetra.brainwave.entity.db.PlaylistCourseName
import com.lanbetra.brainwave.entity.db.WrapPlaylist
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.viewmodel.PlaylistViewModel
import com.ok.common.binding.ImageAdapter

class DialogAddPlaylistAdapter(val data: List<WrapPlaylist>) :
    RecyclerView.Adapter<DialogAddPlaylistHolder>() {

    private val productDetailRepository by lazy {
        ProductDetailRepository()
    }
    /**
     * One value is shared by every row, so all taps add the same course.
     */
    private var englishName: String = ""
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DialogAddPlaylistHolder, position: Int) {
        val model = data[position]
        val sections = model.courseName

        // The default poster is set first so that a recycled row does not keep the previous
        // playlist's image when this playlist has no courses or no URL.
        holder.ivPoster.setImageResource(R.mipmap.ic_default_playlist)
        if (sections.size > 0) {
            // The poster comes from the first course only; a playlist holding courses A and B
            // takes A's image.
            val productEnglishName = sections[0].course_english_name
            val playlistImgUrl = PlaylistViewModel().getPlaylistImgUrl(productEnglishName)
            if (!TextUtils.isEmpty(playlistImgUrl)) {
                ImageAdapter.load(holder.ivPoster, playlistImgUrl, R.mipmap.ic_default_playlist, R.mipmap.ic_default_playlist)
            }
        }

        holder.tvTitle.text = model.playlist.list_name
        holder.tvSessionNumber.text = holder.itemView.context.getString(
            R.string.session_number, sections.size
        )
        holder.itemView.setOnClickListener {
            val playlistCourse = PlaylistCourseName(
                null,
                model.playlist.id ?: -1,
                englishName
            )

            // A null lookup means the course is not yet in this playlist, so tapping the same row
            // twice does not add a second entry.
            if (PlaylistRepository().playlistHasCourse(
                    playlistCourse.playlist_id, playlistCourse.course_english_name
                ) == null
            ) {
                PlaylistRepository().insertCourseName(playlistCourse)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogAddPlaylistHolder {
        val binding =
            ItemPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DialogAddPlaylistHolder(binding)
    }

    fun setEnglishName(englishName: String) {
        this.englishName = englishName
    }
}
