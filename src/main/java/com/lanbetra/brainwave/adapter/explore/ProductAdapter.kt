/*
 * Binds WaveDetail entries to product cards, giving each row a cover image, a title and a duration
 * line built from the entry's product. Rows are inflated from item_product, and when the bound
 * item is null nothing on the row is set.
 */
package com.lanbetra.brainwave.adapter.explore

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.WaveDetail
import com.ok.common.binding.ImageAdapter
import com.ok.common.enum_.ShapeType
import com.ok.common.ext.getDp

class ProductAdapter : BaseQuickAdapter<WaveDetail, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WaveDetail?) {
        holder.getView<ImageView>(R.id.iv_cover).apply {
            item?.let {
                // The cover is first requested from a local image path derived from the product's
                // englishname.
                ImageAdapter.load(
                    this,
                    FilePathConst.getImagePath(it.product.englishname)
                )
                holder.setText(R.id.tv_title, it.product.name)
                // The duration reads as the localized brainwave label, a bullet, then
                // product.length and a trailing space, e.g. "<label> • 30 " when length is 30.
                holder.setText(
                    R.id.tv_duration,
                    "${holder.itemView.context.getString(R.string.brainwave)} • ${it.product.length} "
                )
                // Loads imgUrl into the same cover view, this time clipped to a rectangle with a
                // 10dp corner radius.
                ImageAdapter.load(
                    this,
                    it.imgUrl,
                    shapeType = ShapeType.RECTANGLE,
                    radius = getDp(10f)
                )
            }
        }


    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_product, parent)
    }
}
