/*
 * Supplies a ViewPager with one page per ProductDetailFragmentData entry, using that entry's
 * fragment and title.
 */
package com.lanbetra.brainwave.adapter.product

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanbetra.brainwave.entity.ProductDetailFragmentData

@StabilityInferred(parameters = 0)
class ProductDetailPagerAdapter constructor(
    fm: FragmentManager,
    behavior: Int,
    val data: MutableList<ProductDetailFragmentData>
) : FragmentStatePagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment {
        return data[position].fragment
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return data[position].title
    }

    /**
     * Returning POSITION_NONE makes every page count as gone after notifyDataSetChanged, so pages
     * are rebuilt from the current list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
