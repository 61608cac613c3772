/*
 * Rebuilds the product detail screen each time a ProductDetail is emitted: it sets the description
 * and header, logs the subcategory click, then replaces the activity's pager data with a sessions
 * page and an introduction page. Tabs are added through addTabView before the pager adapter is
 * notified.
 */
package com.lanbetra.brainwave.ui.product

import android.os.Bundle
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.ProductDetailFragmentData
import com.lanbetra.brainwave.entity.db.ProductDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * UI layer: collect productDetail; update UI, pagerData, tabLayout.
 * Independent FlowCollector class for the 'collect productDetail' responsibility.
 */
class ProductDetailFlowCollector(
    private val activity: ProductDetailActivity,
) : FlowCollector<ProductDetail> {
    override suspend fun emit(value: ProductDetail) {
        activity.mBinding.tvDesc.text = value.subcat.title
        activity.event.eventSubCatClick(value.subcat.englishname)

        activity.initHeadView(
            value.subcat.version_subcat_img,
            value.subcat.name, value.subcat.title
        )
        // Clearing first keeps repeated emissions from stacking pages, so after each emission the
        // list holds exactly the two entries added below.
        activity.pagerData.clear()
        activity.pagerData.add(
            ProductDetailFragmentData(
                ProductDetailFragment().apply {
                    arguments = Bundle().apply {
                        // The sessions fragment gets the whole ProductDetail as a Parcelable under
                        // this key, while the introduction page gets only the detail string.
                        putParcelable("ProductDetail", value)
                    }
                },
                activity.getString(R.string.product_sessions)
            )
        )
        activity.pagerData.add(
            ProductDetailFragmentData(
                ProductIntroductionFragment().apply {
                    arguments = Bundle().apply {
                        putString("subCatDetail", value.subcat.detail)
                    }
                },
                activity.getString(R.string.product_introduction)
            )
        )
        activity.addTabView(activity, activity.mBinding.tabLayout)
        // Notified last, after both pages and the tabs are in place, so the adapter sees the full
        // new list.
        activity.pagerAdapter.notifyDataSetChanged()
    }
}
