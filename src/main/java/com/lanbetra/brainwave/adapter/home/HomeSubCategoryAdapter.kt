/*
 * Binds product sub-category cards with a cover image, a title, an optional tag badge, a duration
 * or session-count line, and a click that opens the product detail. The tag is matched by
 * comparing tag_type with localized string resources, so the badge appears only when the text
 * equals one of them in the current locale. A null item skips all binding and leaves the recycled
 * card unchanged.
 */
package com.lanbetra.brainwave.adapter.home

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.binding.ImageAdapter
import com.ok.common.enum_.ShapeType
import com.ok.common.ext.getDp

class HomeSubCategoryAdapter : BaseQuickAdapter<ProductSubCat, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_sub_category, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProductSubCat?) {
        val iv = holder.getView<ImageView>(R.id.iv_cover)
        if (item != null) {
            holder.setText(R.id.tv_title, item.name)
            // The cover path is FilePathConst.getImagePath applied to version_subcat_img, and the
            // image is drawn as a rectangle with 10dp corners.
            ImageAdapter.load(iv, FilePathConst.getImagePath(item.version_subcat_img), shapeType = ShapeType.RECTANGLE, radius = getDp(10f))

            val tagType = item.tag_type
            // Free and limited-free tags share one text color and the bg_1 background; the new tag
            // uses a different color and bg_2.
            if (tagType == context.getString(R.string.tag_free) || tagType == context.getString(R.string.tag_limited_free)) {
                holder.setVisible(R.id.tv_tag, true)
                val tvTag = holder.getView<TextView>(R.id.tv_tag)
                tvTag.text = item.tag_type
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.cl_FF008316))
                tvTag.setBackgroundResource(R.drawable.shape_sub_cat_type_bg_1)
            } else if (tagType == context.getString(R.string.tag_new)) {
                holder.setVisible(R.id.tv_tag, true)
                val tvTag = holder.getView<TextView>(R.id.tv_tag)
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.cl_FFC35200))
                tvTag.text = item.tag_type
                tvTag.setBackgroundResource(R.drawable.shape_sub_cat_type_bg_2)
            } else {
                // The badge must be hidden explicitly, or a badge from an earlier item would
                // remain on the recycled card.
                holder.setVisible(R.id.tv_tag, false)
            }

            // A single product, or none, shows the brainwave label, a bullet and the length, for
            // example "label • 30 "; three products show session_number formatted with 3.
            if (item.productNum() <= 1) {
                holder.setText(R.id.tv_duration, holder.itemView.context.getString(R.string.brainwave) + " • " + item.length + " ")
            } else {
                holder.setText(R.id.tv_duration, context.getString(R.string.session_number, item.productNum()))
            }
            // The item's id is passed as a string, together with its name and cover image, to open
            // the detail screen.
            holder.itemView.setOnClickListener { LaunchUtils.productDetail(context, item.id.toString(), item.name, item.version_subcat_img) }
        }
    }

}
