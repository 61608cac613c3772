/*
 * Loads one category's sub-categories into a two-column grid and, while the user has no
 * subscription, inserts a subscribe card at the third position. initData shows a loading dialog
 * and asks the presenter for the items. Results arrive in categorySbuCat, which refills the data
 * list that the adapter reads. An observer on OrderRepository's LiveData re-checks isSubscribe on
 * every change and adds or removes the card, so the grid follows purchases without a reload.
 */
package com.lanbetra.brainwave.ui.fragment

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lanbetra.baselibrary.mvp.BaseMvpFragment
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.SleepTabAdapter
import com.lanbetra.brainwave.bean.CategorySubCat
import com.lanbetra.brainwave.mvp.presenter.SleepTabPresenter
import com.lanbetra.brainwave.mvp.view.SleepTabView
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.SubCatRepository
import com.lanbetra.brainwave.ui.dialog.LoadingDialog
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.isSubscribe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SleepAllTabFragment : BaseMvpFragment<SleepTabView, SleepTabPresenter>(),
	SleepTabView {
	private lateinit var lifecycleOwner: LifecycleOwner
	private val loadingDialog by lazy {
		LoadingDialog(requireContext())
	}
	private val data by lazy { ArrayList<CategorySubCat>() }
	private val subCatRepository by lazy { SubCatRepository() }
	private val adapter by lazy { SleepTabAdapter(data) }

	companion object {
		fun getInstance(): SleepAllTabFragment {
			return SleepAllTabFragment()
		}
	}

	override fun createPresenter(): SleepTabPresenter {
		return SleepTabPresenter()
	}

	/**
	 * Zero animation durations and no change animations make card inserts, removals and full
	 * reloads redraw at once.
	 */
	override fun initView() {
		super.initView()
		requireView().findViewById<RecyclerView>(R.id.recycler_view)
			.itemAnimator?.addDuration = 0
		requireView().findViewById<RecyclerView>(R.id.recycler_view)
			.itemAnimator?.changeDuration = 0
		requireView().findViewById<RecyclerView>(R.id.recycler_view)
			.itemAnimator?.moveDuration = 0
		requireView().findViewById<RecyclerView>(R.id.recycler_view)
			.itemAnimator?.removeDuration = 0
		(requireView().findViewById<RecyclerView>(R.id.recycler_view)
			.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
			false
		requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
			GridLayoutManager(context, 2).apply {
				// View type 0 takes one column and any other type spans both, so two type-0 items
				// share a row while another type fills its own.
				spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
					override fun getSpanSize(position: Int): Int {
						return when (adapter.getItemViewType(position)) {
							0 -> {
								1
							}
							else -> {
								2
							}
						}
					}
				}
			}
	}

	override fun initData() {
		// The fragment itself owns the observation, so it lasts until the fragment is destroyed,
		// not just its view.
		lifecycleOwner = this
		requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
			adapter
		// If there are no arguments or the key is absent, -1 goes to the presenter as the category
		// id.
		var categoryId = arguments?.getInt("CATEGORY_ID", -1) ?: -1
		var modelId = arguments?.getInt("CATEGORY_MODEL_ID", -1) ?: -1
		if (!loadingDialog.isShowing) {
			loadingDialog.show()
		}
		presenter?.getSubCatByCategoryId(categoryId)
		//订阅状态改变再添加订阅模块
		OrderRepository().queryAllLiveData().observe(lifecycleOwner,
			Observer {
				// The emitted value is ignored and isSubscribe decides instead; the list and
				// adapter change on the main thread.
				GlobalScope.launch(Dispatchers.Main) {
					if (isSubscribe()) {
						removeSubscribeView()
					} else {
						addSubscribeView()
					}
				}
			})
	}

	//添加订阅模块
	private fun addSubscribeView() {
		// A category with three or fewer sub-categories gets no card.
		if (data.size <= 3) {
			return
		}
		// Checking index 2 stops repeated observer calls from inserting a second card.
		if (data[2].englishname != "buy_subscribe") {
			val catSubCat = CategorySubCat()
			catSubCat.englishname = "buy_subscribe"
			// If no title is stored, or it is empty, the string resource is used.
			val title =
				TusSp.getTusSp()
					.getStringValue("SUbSCRIBE_BUTTON_TITLE", "")
			catSubCat.name = if (TextUtils.isEmpty(title)) {
				getString(R.string.subscribe_button_normal_text)
			} else {
				title
			}
			data.add(2, catSubCat)
			adapter.notifyItemInserted(2)
		}
	}

	//删除订阅
	private fun removeSubscribeView() {
		// A list of three sub-categories plus the card has size 4, so it passes this check and
		// loses the card.
		if (data.size <= 3) {
			return
		}
		if (data[2].englishname == "buy_subscribe") {
			data.removeAt(2)
			adapter.notifyItemRemoved(2)
		}
	}

	override fun mClick(v: View) {
	}

	override fun setListener() {
	}

	override fun categorySbuCat(subCat: List<CategorySubCat>) {
		loadingDialog.dismiss()
		// The dialog is closed first, so it closes even on an empty result, which leaves the
		// earlier items on screen.
		if (subCat.isNotEmpty()) {
			GlobalScope.launch(Dispatchers.Main) {
				data.clear()
				data.addAll(subCat)
				adapter.notifyDataSetChanged()
				// The nested launch queues the card insertion after the reload, so it lands in the
				// freshly filled list.
				launch(Dispatchers.Main) {
					if (!isSubscribe()) {
						//添加订阅
						addSubscribeView()
					}
				}
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		if (loadingDialog.isShowing) {
			loadingDialog.dismiss()
		}
	}

	/**
	 * Both failure paths only close the dialog, and the grid keeps what it showed before.
	 */
	override fun onError(errorCode: Int, errorMsg: String) {
		loadingDialog.dismiss()
	}

	override fun onFailure() {
		loadingDialog.dismiss()
	}

	override fun attachLayoutRes(): Int {
		return R.layout.fragment_sleep_tab
	}
}
