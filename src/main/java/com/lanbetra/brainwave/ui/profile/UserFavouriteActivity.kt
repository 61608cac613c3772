/*
 * Shows the user's favourite products in a list. initData observes the repository's LiveData of
 * all stored collections, tied to this activity's lifecycle. Each change launches a coroutine that
 * asks the view model for the matching products, refills the shared data list in place and redraws
 * the adapter. initView only sets the title, attaches the adapter and loads the ad. Events with
 * code 1 redraw the rows, and the back button finishes the activity.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ktx.immersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.profile.FavouriteAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityListBinding
import com.lanbetra.brainwave.entity.AddRecordings
import com.lanbetra.brainwave.repository.UserCollectionRepository
import com.lanbetra.brainwave.viewmodel.CollectionViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity

import kotlinx.coroutines.launch

class UserFavouriteActivity : BaseVMActivity<CollectionViewModel, ActivityListBinding>() {

    /**
     * The adapter holds this same list, so it is refilled in place rather than reassigned.
     */
    private val data: MutableList<AddRecordings> by lazy { mutableListOf() }
    private val adapter: FavouriteAdapter by lazy { FavouriteAdapter(data) }
    private val collectionRepository by lazy { UserCollectionRepository() }

    override var isRegisterEvent: Boolean = true

    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        when(event.code){
            1->{
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        // Reload the favourite products whenever the stored collections change
        collectionRepository.queryAllLiveData().observe(this, {
            lifecycleScope.launch {
                // The products come from the view model, while it holds the observed collections,
                // and a fresh coroutine starts for each change.
                val collections = mViewModel.queryCollectionProductByEnglishName()
                data.clear()
                data.addAll(collections)
                adapter.notifyDataSetChanged()
                // The empty message follows the observed collection list it, not the fetched
                // products, so it can differ from the rows shown.
                if (it.isEmpty()) {
                    mBinding.tvEmpty.setText(getString(R.string.favourite_empty))
                    mBinding.tvEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                }
            }
        })
    }

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        immersionBar {
            navigationBarColor(R.color.bgDark)
        }
    }

    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.tvTitle.text = getString(R.string.profile_favorites)
        mBinding.rv.adapter = adapter
        loadAdView(mBinding.title.adView)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                finish()
            }
        }
    }
}
