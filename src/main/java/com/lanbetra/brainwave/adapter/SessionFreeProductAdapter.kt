/*
 * Shows free products as cards with a poster, a name and a play or pause icon, and lets a tap
 * control playback through StarrySky. Binding reads the playback state keyed by englishname. The
 * click handler either toggles the current track or starts this product through PlayUtils.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.FreeProduct
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.utils.loadImage
import com.lzx.starrysky.StarrySky

class SessionFreeProductAdapter constructor(data:List<FreeProduct>) : RecyclerView.Adapter<SessionFreeProductHolder>() {

    private lateinit var context:Context
    val data = data;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionFreeProductHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_session_free_product,parent,false);
        return SessionFreeProductHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SessionFreeProductHolder, position: Int) {
        val entity = data[position]
        // An empty image path skips loading and clears the poster.
        if(!TextUtils.isEmpty(entity.version_subcat_img)) {
            loadImage(context,holder.ivPoster, getImagePath(entity.version_subcat_img))
        } else {
            // Needed because holders are recycled; without clearing, a row with no image would
            // keep the poster of the row that last used this view.
            holder.ivPoster.setImageDrawable(null)
        }
        holder.tvDescription.text = context.getString(R.string.free_product_title)
        holder.tvMusicName.text = entity.name
        // The icon is chosen only at bind time and the click handler leaves it alone, so it shows
        // the playback state as of the row's last bind.
        if(StarrySky.with().isCurrMusicIsPlaying(entity.englishname)) {
            holder.ivMusicStatus.setImageResource(R.drawable.icon_small_video_player)
        }else{
            holder.ivMusicStatus.setImageResource(R.drawable.icon_small_video_pause)
        }
        holder.itemView.setOnClickListener {
            // When this product's track is already the current one, the tap pauses or resumes it
            // instead of starting it again.
            if(StarrySky.with().isCurrMusicIsPlayingMusic(entity.englishname)){
                if(StarrySky.with().isPlaying()){
                    StarrySky.with().pauseMusic()
                }else{
                    StarrySky.with().restoreMusic()
                }
            }else{
                PlayUtils.get().startPlayFreeProduct(context,entity)
            }
        }
    }
}
