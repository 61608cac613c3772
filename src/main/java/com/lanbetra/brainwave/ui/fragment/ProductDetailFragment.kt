/*
 * Shows a product's detail as a list: one row for the sub-category from the "ProductDetail"
 * argument, followed by a row for each of its products, with both adapters joined in one
 * MergeAdapter. An order LiveData, observed for the view's lifetime, re-checks subscription and
 * purchase state on each change and passes the result to both adapters. While the user is not
 * subscribed, a trial-subscription header is shown above the list. Play-status changes from the
 * activity's model redraw the singles rows. initView must run after the view exists, because
 * subscribeView and the RecyclerView lookups call requireView.
 */
package com.lanbetra.brainwave.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter
import com.lanbetra.baselibrary.mvp.BaseMvpFragment
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.baselibrary.view.recyclerview.WrapRecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.ProductDetailCollectionAdapter
import com.lanbetra.brainwave.adapter.ProductDetailSinglesAdapter
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.bean.Product
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.bean.ProductSubCat
import com.lanbetra.brainwave.mvp.presenter.ProductDetailFragmentPresenter
import com.lanbetra.brainwave.mvp.view.ProductDetailFragmentView
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.isSubscribe
import com.lanbetra.brainwave.utils.isUserBuySubCat
import com.lanbetra.brainwave.utils.jumpSubscribe
import com.lanbetra.brainwave.utils.queryUserBuyAllSinglesEnglishName
import com.lanbetra.brainwave.viewmodel.getPlayStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 详情页面的fragment
 */
class  ProductDetailFragment: BaseMvpFragment<ProductDetailFragmentView,ProductDetailFragmentPresenter>(),
    ProductDetailFragmentView {

    private lateinit var lifecycleOwner: LifecycleOwner


    /**
     * 没有订阅的时候弹头部的试用订阅
     */
    private val subscribeView by lazy {
        // attachToRoot is false, so cl_parent only supplies layout params and the view is not
        // added to it; it is attached or removed later as the RecyclerView header.
        LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_product_detail_subscribe,
            requireView().findViewById<ConstraintLayout>(R.id.cl_parent),
            false
        )
    }

    private val orderRepository by lazy { OrderRepository() }

    /**
     * These lists are passed to the adapters' constructors, and initData refills them in place
     * before notifying.
     */
    private val collectionList:MutableList<ProductSubCat> by lazy { mutableListOf() }
    private val singleList:MutableList<Product> by lazy { mutableListOf() }

    internal val collectionAdapter:ProductDetailCollectionAdapter by lazy {
        ProductDetailCollectionAdapter(
            collectionList
        )
    }
    internal val singlesAdapter:ProductDetailSinglesAdapter by lazy {
        ProductDetailSinglesAdapter(
            singleList
        )
    }
    /**
     * Rows of collectionAdapter come first, then singlesAdapter. With one sub-category and 3
     * products, the list has 4 rows and the sub-category is row 0.
     */
    private val mergeAdapter:MergeAdapter by lazy {
        MergeAdapter(collectionAdapter,singlesAdapter)
    }

    private val decoration by lazy {
        CommonItemDecoration(
            0, 0, 0, 0, 0,
            dip2px(requireContext(), 16f)
        )
    }
    override fun createPresenter(): ProductDetailFragmentPresenter {
        return ProductDetailFragmentPresenter()
    }

    override fun initView() {
        super.initView()
        // A stored button title overrides the resource text; an empty or missing value falls back
        // to subscribe_button_normal_text.
        val defaultBtnTxt = TusSp.getTusSp().getStringValue("SUbSCRIBE_BUTTON_TITLE","")
        val btnTxt = if(TextUtils.isEmpty(defaultBtnTxt)){
            getString(R.string.subscribe_button_normal_text)
        }else {
            defaultBtnTxt
        }
        subscribeView.findViewById<TextView>(R.id.tv_try_free).text = btnTxt
        requireView().findViewById<WrapRecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<WrapRecyclerView>(R.id.recycler_view).addItemDecoration(decoration)

    }

    override fun initData() {
        requireView().findViewById<WrapRecyclerView>(R.id.recycler_view).adapter = mergeAdapter
        // The fragment's view is the owner, so this observer lasts until the view is destroyed.
        lifecycleOwner = viewLifecycleOwner
        // Without this argument nothing is loaded and no order observer is registered.
        arguments?.getParcelable<ProductDetail>("ProductDetail")?.let {
            initData(it)
            val englishName = it.subcat.englishname
            val orderLiveData:LiveData<List<Order>> = orderRepository.queryAllLiveData()
            orderLiveData.observe(lifecycleOwner,object :Observer<List<Order>>{
                override fun onChanged(t: List<Order>?) {
                    // The coroutine runs after onChanged returns, so the view may already be gone;
                    // the view?. calls then skip the header, while the adapter updates still run.
                    GlobalScope.launch ( Dispatchers.Main ) {
                        //如果用户订阅了
                        if(isSubscribe()){
                            collectionAdapter.setIsSubscribe(true)
                            singlesAdapter.setIsSubscribe(true)
                            // Once subscribed, purchase flags are not sent to the adapters; only
                            // the subscribe flag is set.
                            view?.findViewById<WrapRecyclerView>(R.id.recycler_view)?.removeHeaderView(subscribeView)
                        }else{
                            view?.findViewById<WrapRecyclerView>(R.id.recycler_view)?.addHeaderView(subscribeView)
                            //判断普通版是否购买了
                            val isBuyNormal = isUserBuySubCat(englishName)
                            //判断Bn版本是否购买了
                            val bnEnglishName = getBnEnglishName(englishName)
                            val isBuyBn = isUserBuySubCat(bnEnglishName)
                            //获取购买所有的singles的englishName
                            val list= queryUserBuyAllSinglesEnglishName()
                            collectionAdapter.setIsBuySubCat(isBuyNormal,isBuyBn)
                            singlesAdapter.setIsBuySubCat(isBuyNormal,isBuyBn,list)
                        }
                    }

                }

            })


        }
    }

    private fun initData(productDetail: ProductDetail?){
        // A null detail leaves both lists and adapters unchanged.
        productDetail ?: return
        collectionList.clear()
        collectionList.add(productDetail.subcat)
        collectionAdapter.notifyDataSetChanged()

        singleList.clear()
        singleList.addAll(productDetail.product)
        // The singles adapter also receives the parent sub-category, not just the product list.
        singlesAdapter.setSubCat(productDetail.subcat)
        singlesAdapter.notifyDataSetChanged()
    }

    override fun setListener() {
        // Tapping anywhere on the header opens the subscription screen.
        subscribeView.setOnClickListener {
            requireContext().jumpSubscribe()
        }
        // Any play-status change redraws every singles row, whatever the Boolean value.
        requireActivity().getPlayStatusModel().liveData.observe(this,Observer<Boolean>{
            singlesAdapter.notifyDataSetChanged()
        })
    }

    override fun mClick(v: View?) {
        when(v?.id){

        }
    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }

    override fun onFailure() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are lazy fragment fields and outlive the view, so the singles adapter is
        // told when the view is destroyed.
        singlesAdapter.onDestroy()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_product_detail
    }

}
