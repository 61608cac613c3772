/*
 * Shows each home module as a titled row holding a two-row horizontal grid of its sub-categories,
 * finding views by id in item_home_module. onCreateViewHolder sets up the grid once per holder;
 * onBindViewHolder then sets the title and a new HomeSubCategoryAdapter filled with the module's
 * subcat list. The item's nativeAd is never read.
 */
package com.lanbetra.brainwave.adapter.home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.resp.HomeModule
import com.lanbetra.brainwave.viewmodel.HomeViewModel.BannerWrap
import com.lanbetra.brainwave.widget.Views
import com.ok.common.widget.recyclerview.HorizontalRecyclerView

class HomeModuleAdapter : BaseQuickAdapter<BannerWrap<HomeModule>, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BannerWrap<HomeModule>?) {
        holder.setText(R.id.tv_cat, item?.t?.name)
        val hrv = holder.getView<HorizontalRecyclerView>(R.id.hrv)
        // A fresh adapter per bind keeps a recycled row from showing the previous module's
        // sub-categories.
        val subCategoryAdapter=HomeSubCategoryAdapter()
        hrv.adapter = subCategoryAdapter
        subCategoryAdapter.submitList(item?.t?.subcat)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val qvh = QuickViewHolder(R.layout.item_home_module, parent)
        val hrv = qvh.getView<HorizontalRecyclerView>(R.id.hrv)
        // The layout is set at creation rather than at bind, because recycled holders keep their
        // layout manager.
        hrv.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        hrv.setHasFixedSize(true)
        Views.setModuleItemDecoration(hrv, itemCount)
        return qvh
    }
}
