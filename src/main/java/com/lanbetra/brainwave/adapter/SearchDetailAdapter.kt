/*
 * Binds keyword search results to poster rows. Each row gets its subcategory image, its name, and
 * either a duration or a session count. Tapping a row opens the product detail for that entry,
 * passing its id, name and image.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.KeywordDetailBean
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.jumpProductDetail
import com.lanbetra.brainwave.utils.loadImage

class SearchDetailAdapter(val data: List<KeywordDetailBean>) : RecyclerView.Adapter<SearchDetailHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and used for image loading, string formatting and
     * navigation.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDetailHolder {
        context = parent.context
        return SearchDetailHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_sub_cat_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SearchDetailHolder, position: Int) {
        val keywordDetailBean = data[position]
        if (!TextUtils.isEmpty(keywordDetailBean.version_subcat_img)) {
            //加载图片
            val imagePath = getImagePath(keywordDetailBean.version_subcat_img)
            loadImage(context, holder.ivPoster, imagePath)
        } else {
            // Clears the poster so a recycled row does not keep the previous item's image.
            holder.ivPoster.setImageDrawable(null)
        }
        holder.tvTitle.text = keywordDetailBean.name
        // Exactly one product shows its length. Any other count, including 0, shows the formatted
        // session_number string; for example, 3 fills that string with 3.
        holder.tvSessionNumber.text = if (keywordDetailBean.product_num == 1) {
            keywordDetailBean.length
        } else {
            context.getString(R.string.session_number, keywordDetailBean.product_num)
        }
        holder.itemView.setOnClickListener {
            jumpProductDetail(context,keywordDetailBean.id.toString(),keywordDetailBean.name,keywordDetailBean.version_subcat_img)
        }
    }
}
