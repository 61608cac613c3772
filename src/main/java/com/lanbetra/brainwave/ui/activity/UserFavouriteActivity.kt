/*
 * Shows the user's favourite recordings in a vertical list and keeps it current. initData connects
 * the RecyclerView to an adapter that wraps the shared data list and asks the presenter for the
 * collection. It then observes two LiveData sources. Repository changes reload the list through
 * the presenter off the main thread and apply it on the main thread, while play-status changes
 * only redraw the rows.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.FavouriteAdapter
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.mvp.presenter.UserFavouritePresenter
import com.lanbetra.brainwave.mvp.view.UserFavouriteView
import com.lanbetra.brainwave.repository.UserCollectionRepository
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.viewmodel.getPlayStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Describe : 用户收藏
 */
class UserFavouriteActivity : BaseMvpActivity<UserFavouriteView, UserFavouritePresenter>() {

    private val collectionRepository by lazy { UserCollectionRepository() }
    /**
     * Wraps the same list instance as data, so every update changes that list in place and then
     * calls notifyDataSetChanged.
     */
    internal val adapter by lazy { FavouriteAdapter(data) }
    internal val data by lazy { mutableListOf<AddRecordings>() }
    private val decoration: CommonItemDecoration by lazy { CommonItemDecoration(0, 0, 0, this.dip2px(15f), 0, 0) }

    override fun createPresenter(): UserFavouritePresenter {
        return UserFavouritePresenter()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.me_my_favourite)
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@UserFavouriteActivity)
            adapter = this@UserFavouriteActivity.adapter
        }

        presenter?.getUserCollection()

        // Each emission from the repository triggers a full reload; the emitted value itself is
        // ignored and the list comes from the presenter instead.
        collectionRepository.queryAllLiveData().observe(this@UserFavouriteActivity, Observer {
            GlobalScope.launch {
                // With no presenter attached the fallback is an empty list, which clears the
                // visible favourites.
                val datas = presenter?.getUserFavouriteData() ?: mutableListOf()
                // The adapter's list and its notification change together on the main thread,
                // where the RecyclerView reads them.
                launch(Dispatchers.Main) {
                    data.clear()
                    data.addAll(datas)
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // Play-status changes leave data untouched and only rebind every row.
        getPlayStatusModel().liveData.observe(this@UserFavouriteActivity, Observer {
            adapter.notifyDataSetChanged()
        })

    }

    override fun setListener() {

        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)

    }

    override fun onFailure() {

    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }

    /**
     * Only the back button is handled; it closes the screen.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }

        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_user_favourite
    }
}
