/*
 * Shows category cards, each with a poster from the category image path and the category name, and
 * opens the category detail screen with the category id and name when tapped.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.CategoryBean
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.jumpCategoryDetailActivity
import com.lanbetra.brainwave.utils.loadImage

class CategoryAdapter(val data: List<CategoryBean>) : RecyclerView.Adapter<CategoryHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryHolder {
        // The context is captured here because onBindViewHolder needs it for image loading and
        // navigation, which relies on binding always following creation.
        context = parent.context
        return CategoryHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_activity_sessions_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = data[position]
        // Categories without an image skip getImagePath and loading.
        if (!TextUtils.isEmpty(category.version_category_img)) {
            val imagePath = getImagePath(category.version_category_img)
            loadImage(context, holder.ivPoster, imagePath)
        }
        holder.tvTitle.text = category.name
        // Each listener captures the category bound at this position, so a recycled row navigates
        // to its current item.
        holder.itemView.setOnClickListener {
            jumpCategoryDetailActivity(context, category.id, category.name, true)
        }
    }
}
