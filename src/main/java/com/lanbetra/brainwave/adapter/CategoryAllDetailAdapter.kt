/*
 * Lists the subcategories of a category, each card showing the subcategory image, name and how
 * many products it holds. A tap opens the product detail screen with the subcategory id as a
 * string, its name and its raw image value.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.jumpProductDetail
import com.lanbetra.brainwave.utils.loadImage

class CategoryAllDetailAdapter(val data: List<ProductDetail>) : RecyclerView.Adapter<CategoryAllDetailHolder>() {


    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryAllDetailHolder {
        context = parent.context
        return CategoryAllDetailHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_sub_cat_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CategoryAllDetailHolder, position: Int) {
        val categorySubCat = data[position]
        // Items whose subcategory image is empty skip path building and loading.
        if (!TextUtils.isEmpty(categorySubCat.subcat.version_subcat_img)) {
            val imagePath = getImagePath(categorySubCat.subcat.version_subcat_img)
            loadImage(context, holder.ivPoster, imagePath)
        }
        holder.tvTitle.text = categorySubCat.subcat.name
        // The session count is the size of the product list, so three products fill the format
        // argument with 3.
        holder.tvSessionNumber.text = context.getString(R.string.session_number, categorySubCat.product.size)
        holder.itemView.setOnClickListener {
            // Passes the subcategory id as a string and the raw image value rather than the
            // getImagePath result.
            jumpProductDetail(
                context,
                categorySubCat.subcat.id.toString(),
                categorySubCat.subcat.name,
                categorySubCat.subcat.version_subcat_img
            )
        }

    }
}
