/*
 * Shows a full-screen subscription dialog: a list of feature descriptions followed by the single
 * weekly plan, with a buy view as the footer. The recycler view chains the instruction adapter and
 * the plan adapter through MergeAdapter and appends the inflated buy view after them. Tapping the
 * footer checks login in a coroutine. If logged in, it opens the purchase screen with the plan's
 * id and price and then dismisses; otherwise it opens LoginActivity. With a null plan, the list
 * shows no plan entry.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.baselibrary.view.recyclerview.WrapRecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.SubscribeFunctionInstructionAdapter
import com.lanbetra.brainwave.adapter.WeekSubscribeAdapter
import com.lanbetra.brainwave.bean.WeekSubscribe
import com.lanbetra.brainwave.ui.activity.LoginActivity
import com.lanbetra.brainwave.utils.isUserLogin
import com.lanbetra.brainwave.utils.jumpTusPurchaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeekSubscribeDialog(context: Context, private val weekSubscribe: WeekSubscribe?) :
    Dialog(context, R.style.dialog) {


    private val functionInstructionAdapter: SubscribeFunctionInstructionAdapter by lazy {
        SubscribeFunctionInstructionAdapter(true)
    }
    private val data: MutableList<WeekSubscribe> by lazy {
        ArrayList()
    }
    private val weekSubscribeAdapter: WeekSubscribeAdapter by lazy {
        WeekSubscribeAdapter(data)
    }
    private val mergeAdapter: MergeAdapter by lazy {
        MergeAdapter(functionInstructionAdapter, weekSubscribeAdapter)
    }

    /**
     * cl_layout is used only as the parent for layout params, and the view is not attached;
     * initData adds it as the list footer.
     */
    private val subscribeBuyView: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_subscribe_buy,
                findViewById<ConstraintLayout>(R.id.cl_layout),
                false)
    }


    init {
        setContentView(R.layout.dialog_week_subscribe)
        // Must follow setContentView, because initData looks up recycler_view. It also creates
        // subscribeBuyView before its click listener is set.
        initData()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }

        subscribeBuyView.setOnClickListener {
            // With a null plan, tapping the footer does nothing.
            weekSubscribe?.let {
                // The login check and the navigation run in a coroutine that is not bound to the
                // dialog's lifetime.
                GlobalScope.launch {
                    if (isUserLogin()) {
                        context.jumpTusPurchaseActivity(it.google_pay_id,
                            "fae7db",
                            it.price
                        )
                        dismiss()
                    } else {
                        val intent = Intent(context, LoginActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }


    private fun initData() {

        findViewById<WrapRecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        findViewById<WrapRecyclerView>(R.id.recycler_view).adapter = mergeAdapter
        findViewById<WrapRecyclerView>(R.id.recycler_view).addFooterView(subscribeBuyView)

        weekSubscribe?.let {
            // Clearing first keeps the list at exactly one item, the given plan.
            data.clear()
            data.add(it)
            weekSubscribeAdapter.notifyDataSetChanged()
        }

    }

    override fun show() {
        super.show()
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Unlike TwoButtonDialog, the height also fills the screen, so the dialog covers the whole
        // window.
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

    }
}
