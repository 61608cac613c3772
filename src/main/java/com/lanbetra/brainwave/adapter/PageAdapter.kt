/*
 * Supplies a ViewPager2 with fragments kept in an in-memory list; each add appends one fragment or
 * a batch and then refreshes the whole pager.
 */
package com.lanbetra.brainwave.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    private var fragmentList: MutableList<Fragment>? = arrayListOf()
    fun add(fragment: Fragment) {
        fragment.let {
            fragmentList?.add(it)
            notifyDataSetChanged()
        }
    }

    fun add(fragments: List<Fragment>) {
        fragmentList?.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself rather than building a new one.
        return fragmentList!![position]
    }

    override fun getItemCount(): Int {
        return fragmentList?.size ?: 0
    }
}
