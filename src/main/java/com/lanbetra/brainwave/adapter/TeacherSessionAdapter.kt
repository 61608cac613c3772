/*
 * Lists teacher sessions, one row per product detail. The detail's category supplies the name,
 * poster and tap target, and its product list supplies the count. Binding formats the product
 * count into session_number, loads the poster through getImagePath and loadImage, and opens the
 * category's detail screen on tap. The Context is captured when holders are created and reused on
 * each bind.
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

class TeacherSessionAdapter(val data: List<ProductDetail>) :
    RecyclerView.Adapter<TeacherSessionHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherSessionHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_teacher_session, parent, false)
        return TeacherSessionHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TeacherSessionHolder, position: Int) {
        val subCat = data[position].subcat

        // The count is the size of the detail's product list, e.g. three products give
        // session_number formatted with 3.
        holder.tvSessionNumber.text =
            context.getString(R.string.session_number, data[position].product.size)
        holder.tvSessionName.text = subCat?.name

        if (!TextUtils.isEmpty(subCat.version_subcat_img)) {
            val imageName = subCat.version_subcat_img
            val imagePath = getImagePath(imageName)
            context.loadImage(holder.ivPoster, imagePath)
        }

        holder.itemView.setOnClickListener {
            context.jumpProductDetail(
                subCat.id.toString(),
                subCat.name,
                subCat.version_subcat_img
            )
        }
    }

}
