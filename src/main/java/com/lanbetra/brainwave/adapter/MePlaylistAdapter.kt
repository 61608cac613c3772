/*
 * Binds the playlist rows of the "me" screen: each row shows a poster, a title and a session
 * count, and opens a screen when tapped. Lookups run in GlobalScope coroutines off the main thread
 * and post their results back on Dispatchers.Main. The holder's itemView.tag holds the bound
 * WrapPlaylist, so a late result is dropped once a recycled holder shows another row. The context
 * captured in onCreateViewHolder is used by both binding and click handling.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.WrapPlaylist
import com.lanbetra.brainwave.mvp.model.CollectionModel
import com.lanbetra.brainwave.mvp.model.PlaylistModel
import com.lanbetra.brainwave.ui.activity.PlaylistCourseActivity
import com.lanbetra.brainwave.ui.activity.UserFavouriteActivity
import com.lanbetra.brainwave.utils.isUserLogin
import com.lanbetra.brainwave.utils.jumpLoginActivity
import com.lanbetra.brainwave.utils.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MePlaylistAdapter(val data: MutableList<WrapPlaylist>):RecyclerView.Adapter<MePlayListHolder>() {

    /**
     * Set in onCreateViewHolder, which runs before any holder reaches onBindViewHolder, so binding
     * can rely on it.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MePlayListHolder {
        context = parent.context
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.layout_me_playlist_item, parent, false)
        return MePlayListHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MePlayListHolder, position: Int) {
        // Row 0's poster depends on login state; every other row starts from the default playlist
        // icon, which a course cover may replace below.
        if (position == 0) {
            GlobalScope.launch (Dispatchers.Main){
                if (isUserLogin()) {
                    holder.ivPoster.setImageResource(R.drawable.icon_favoutite)
                } else {
                    holder.ivPoster.setImageResource(R.drawable.icon_default_favoutite)
                }
            }

        } else {
            holder.ivPoster.setImageResource(R.drawable.icon_default_playlist)
        }
        val wrapPlaylist = data[position]
        // The async callbacks compare this tag by identity, so they only write to the holder while
        // it still shows this playlist.
        holder.itemView.tag = wrapPlaylist
        val courseList = wrapPlaylist.courseName
        //去第一个courseName的logo  当作 poster
        if (courseList.size > 0) {
            // The poster comes from the first course in the list and is looked up on GlobalScope's
            // default dispatcher; an empty cover URL keeps the icon set above.
            GlobalScope.launch {
                val firstCourseList = courseList[0]
                val coverUrl = PlaylistModel().getPlaylistImgUrl(firstCourseList.course_english_name)
                launch(Dispatchers.Main) {
                    if (holder.itemView.tag === wrapPlaylist && !TextUtils.isEmpty(coverUrl)) {
                        loadImage(context, holder.ivPoster, coverUrl, R.drawable.icon_default_playlist)
                    }
                }
            }
        }
        holder.tvTitle.text = wrapPlaylist.playlist.list_name
        // The favourites row is recognised by its localized name, and its count comes from the
        // collection query rather than from courseList.
        if (wrapPlaylist.playlist.list_name == context.getString(R.string.me_my_favourite)) {
            GlobalScope.launch {
                val favouriteList = CollectionModel().queryCollectionProductByEnglishName()
                launch(Dispatchers.Main) {
                    if (holder.itemView.tag === wrapPlaylist) {
                        holder.tvSessionNumber.text = context.getString(R.string.session_number, favouriteList.size)
                    }
                }

            }
        } else {
            holder.tvSessionNumber.text = context.getString(R.string.session_number, courseList.size)
        }

        //item点击
        holder.itemView.setOnClickListener {
            //回到主线程
            GlobalScope.launch (Dispatchers.Main){
                // Login is checked at tap time, so a user who logs in after the row was bound can
                // open it without a rebind.
                if (!isUserLogin()) {
                    jumpLoginActivity(context)
                } else if (wrapPlaylist.playlist.list_name == context.getString(R.string.me_my_favourite)) {
                    val intent = Intent(context, UserFavouriteActivity::class.java)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, PlaylistCourseActivity::class.java)
                    // A null playlist id is sent as -1.
                    intent.putExtra("playlist_id", wrapPlaylist.playlist.id ?: -1 )
                    intent.putExtra("playlist_Name", wrapPlaylist.playlist.list_name)
                    context.startActivity(intent)

                }
            }

        }

    }
}
