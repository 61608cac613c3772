/*
 * Fills one section's horizontal strip with subcategory cards showing a title, a poster, a session
 * count and an optional tag, and opens the product detail screen on tap. The isIndexRecommend flag
 * is fixed for each adapter and sets how many cards fit across the screen.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.HomePageSubCat
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.jumpProductDetail
import com.lanbetra.brainwave.utils.loadImage

class SessionSubCatAdapter constructor(data:List<HomePageSubCat>,isIndexRecommend:Int) : RecyclerView.Adapter<SessionSubCatHolder>() {
    private lateinit var context:Context
    val data = data
    val isIndexRecommend = isIndexRecommend

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionSubCatHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_session_sub_cat,parent,false);
        return SessionSubCatHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SessionSubCatHolder, position: Int) {
        val entity = data[position]
        // A non-empty length string is shown as it is; otherwise the count is formatted from
        // product_num. For example, an empty length with product_num 12 shows session_number
        // filled with 12.
        holder.tvSessionNumber.text = if (TextUtils.isEmpty(entity.length)) context.getString(R.string.session_number,entity.product_num) else entity.length
        // Both branches set visibility because holders are recycled and may arrive with the
        // previous row's tag still shown.
        if(TextUtils.isEmpty(entity.tag_type)){
            holder.tvTag.visibility = View.GONE
        }else{
            holder.tvTag.visibility = View.VISIBLE
            holder.tvTag.text = entity.tag_type
        }
        // Only a value of 1 gives three cards per screen; any other value, including 0, gives two.
        if(isIndexRecommend == 1){
            holder.cvPoster.setScreenShowNumber(3)
        }else{
            holder.cvPoster.setScreenShowNumber(2)
        }
        holder.tvTitle.text = entity.name
        if(!TextUtils.isEmpty(entity.version_subcat_img)) {
            loadImage(context,holder.ivPoster, getImagePath(entity.version_subcat_img))
        }else{
            holder.ivPoster.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener {
            jumpProductDetail(context,entity.id.toString(),entity.name,entity.version_subcat_img)
        }
    }
}
