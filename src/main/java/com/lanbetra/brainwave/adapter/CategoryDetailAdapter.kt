/*
 * Binds a fixed list of sub-categories into rows of layout_sub_cat_item. Each row shows the
 * sub-category's image when it has one, its name, and either its length or a session count.
 * Tapping a row opens product detail with the sub-category's id, name and image path.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.CategorySubCat
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.jumpProductDetail
import com.lanbetra.brainwave.utils.loadImage

class CategoryDetailAdapter(val data: List<CategorySubCat>): RecyclerView.Adapter<CategoryDetailHolder>() {
    /**
     * Set in onCreateViewHolder, which RecyclerView calls before any onBindViewHolder, so binding
     * can use it.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryDetailHolder {
        context = parent.context
        return CategoryDetailHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_sub_cat_item, parent, false))
    } 

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CategoryDetailHolder, position: Int) {
        val bookItem = data[position]
        if (!TextUtils.isEmpty(bookItem.version_subcat_img)) {
            val imagePath = bookItem.version_subcat_img.getImagePath()
            context.loadImage(holder.ivPoster, imagePath)
        }
        holder.tvTitle.text = bookItem.name
        // A single product shows its length text; any other count is formatted into
        // session_number, e.g. product_num 3 passes 3 to the string.
        holder.tvSessionNumber.text =  if (bookItem.product_num == 1) {
            bookItem.length
        } else {
            context.getString(R.string.session_number, bookItem.product_num)
        }

        holder.itemView.setOnClickListener { 
            context.jumpProductDetail(bookItem.id.toString(), bookItem.name, bookItem.version_subcat_img)
        }
    }

}
