/*
 * Supplies one fragment page per HomePageCategory, titled by its name. The first page is a
 * SleepAllTabFragment and the rest are SleepTabFragment instances. Each page receives the category
 * id, the English name and the current model id as arguments.
 */
package com.lanbetra.brainwave.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lanbetra.brainwave.bean.HomePageCategory
import com.lanbetra.brainwave.ui.fragment.SleepAllTabFragment
import com.lanbetra.brainwave.ui.fragment.SleepTabFragment

class SleepPagerAdapter(fm: FragmentManager, behavior: Int,data:List<HomePageCategory>) : FragmentStatePagerAdapter(fm, behavior) {
    val data = data
    /**
     * Stays -1 until setModelId is called, and only fragments created after that call receive the
     * new value.
     */
    private var modelId:Int = -1
    override fun getItem(position: Int): Fragment {
        if(position == 0){
            return SleepAllTabFragment.getInstance().apply {
                arguments = Bundle().apply {
                    putInt("CATEGORY_ID",data[position].id)
                    putInt("CATEGORY_MODEL_ID",modelId)
                    putString("CATEGORY_ENGLISH_NAME",data[position].english_name)
                }
            }
        }else{
            return SleepTabFragment.getInstance().apply {
                arguments = Bundle().apply {
                    putInt("CATEGORY_ID",data[position].id)
                    putInt("CATEGORY_MODEL_ID",modelId)
                    putString("CATEGORY_ENGLISH_NAME",data[position].english_name)
                }
            }
        }
    }

    fun setModelId(modelId: Int) {
        this.modelId = modelId
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return data[position].name
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so the
     * new pages pick up a changed model id or data.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
