/*
 * Shows a list of wave products under a collapsible header in a Compose screen and asks the view
 * model to load them for the wave type chosen from the launch intent. onCreate sets the content
 * first, then sends the wave type name to the view model, whose flow Content collects and passes
 * to DetailItem. DetailItem stacks the list over a header and uses a nested scroll connection to
 * change a spacer's height. Upward drags shrink the spacer toward a 10dp floor before the list
 * scrolls. Downward drags left over by the list grow it back, up to the header text's measured
 * height.
 */
package com.lanbetra.brainwave.ui.common

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.WaveDetail
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.viewmodel.WaveDetailViewModel
import com.lanbetra.brainwave.widget.compose.CenterAppBar
import com.lanbetra.brainwave.widget.compose.NetImage
import com.ok.common.base.BaseMActivity

/**
 * The base class supplies mViewModel, which both Content and onCreate use.
 */
class WaveDetailActivity1 : BaseMActivity<WaveDetailViewModel>() {


    @Composable
    fun Content(name: String) {
        // Collecting as state makes every new list from the view model recompose the screen.
        val waveDetailFlow = mViewModel.getWaveDetailFlow().collectAsState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CenterAppBar(name = name, onBack = { finish() })
            // The list must already be non-null on the first composition, because the value is
            // asserted with !!.
            DetailItem(modifier = Modifier
                .fillMaxWidth()
                .weight(1f), items = waveDetailFlow.value!!)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun DetailItem(
        modifier: Modifier = Modifier,
        items: List<WaveDetail>
    ) {
        // The spacer's floor: 10dp turned into pixels with the system display metrics, e.g. 30px
        // at density 3.
        val maxHeightPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10F,
                Resources.getSystem().displayMetrics
            )
        // Starts at the floor, so the header is at first covered except for its top 10dp strip.
        val headerOffsetHeightPx = remember { mutableStateOf(maxHeightPx) }
        // This ceiling for the spacer starts at the floor and is replaced by the header text's
        // pixel height once that text has been laid out.
        var maxHeight = maxHeightPx
        // remember keeps a single connection object, which reads and writes headerOffsetHeightPx
        // on every scroll.
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {

                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // Only upward drags (negative y) can shrink the spacer here; downward drags go
                    // to the list first.
                    val delta = if (available.y < 0) {
                        // Zero or negative when the spacer is at or above the floor; this is how
                        // far the spacer may still shrink.
                        val max = maxHeightPx - headerOffsetHeightPx.value
                        if (max <= 0) {
                            val length: Float
                            // Clamps the shrink so the spacer never drops below the floor. With
                            // offset 300 and floor 30, max is -270: a drag of -50 gives offset
                            // 250, and a drag of -400 is cut to -270, giving 30.
                            if (available.y <= max) {
                                length = max
                            } else {
                                length = available.y
                            }
                            headerOffsetHeightPx.value = headerOffsetHeightPx.value + length
                            length
                        } else
                            0f
                    } else {
                        0f
                    }

                    // Any nonzero shrink takes the whole drag, even a clamped one, so the list
                    // does not scroll in that frame. At the floor the length is 0 and the list
                    // gets the full drag.
                    return when (delta != 0.0f) {
                        true -> available
                        false -> Offset.Zero
                    }
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Runs with the downward scroll the list could not use, which is once the list
                    // is at its top.
                    if (available.y > 0) {
                        val max = maxHeight - headerOffsetHeightPx.value
                        if (max > 0) {
                            // Grows the spacer by the smaller of the leftover and the room left
                            // below the ceiling. With ceiling 600, offset 130 and a leftover of
                            // 100, the offset becomes 230.
                            val length = if (available.y >= max) {
                                max
                            } else {
                                available.y
                            }
                            headerOffsetHeightPx.value = headerOffsetHeightPx.value + length
                        }
                    }

                    // The growth is not reported as consumed.
                    return Offset.Zero
                }
            }
        }

        // Surface stacks its children, so the list column below is drawn over the header box.
        Surface(modifier = Modifier.nestedScroll(nestedScrollConnection)) {

            Box(
                modifier = Modifier
                    .background(Color.Blue)
                    .padding(horizontal = 15.dp), contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题" +
                            "这是假数据asdasdasdasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdfasdf标题",
                    modifier = Modifier.onGloballyPositioned { l ->
                        maxHeight = l.size.height.toFloat()
                    }
                )
            }
            Column {
                // Converts the pixel offset to dp by dividing by density, so the spacer's height
                // matches the header area left showing.
                Spacer(modifier = Modifier.height(Dp(headerOffsetHeightPx.value / Resources.getSystem().displayMetrics.density)))
                // Providing null turns off the overscroll effect for this list.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    LazyColumn(
                        modifier = modifier
                            .padding(horizontal = 15.dp)
                            .weight(1f)
                            .background(Color.White)
                    ) {
                        // Keys are the indexes themselves, so an item's identity follows its
                        // position in the list.
                        items(
                            count = items.size,
                            key = { idx -> idx }
                        ) { idx ->
                            val it = items[idx]
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 5.dp)
                                    .background(Color.Cyan),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                NetImage(
                                    model = it.imgUrl,
                                    contentDescription = "图片头部 ",
                                    modifier = Modifier.size(86.dp),
                                    error = if (LocalInspectionMode.current) painterResource(R.mipmap.ic_launcher) else null
                                )
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = it.product.englishname,
                                        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                                        fontSize = 14.sp,
                                        maxLines = 1
                                    )
                                    // The localized word is joined to the product's length text by
                                    // a bullet, e.g. "… • 03:20".
                                    Text(
                                        text = "${stringResource(R.string.brainwave)} • ${it.product.length}",
                                        modifier = Modifier.padding(start = 8.dp, top = 25.dp),
                                        fontSize = 12.sp,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }

    }

    @Preview(showBackground = true)
    @Composable
    fun TestHello() {
        // Builds one million rows, each with an empty image URL and a numbered title, to preview
        // the list under a large item count.
        val waveDetails = ArrayList<WaveDetail>(1000000)
        for (idx in 0 until 1000000) {
            val product = Product(
                englishname = "标题${idx}",
                length = "03:20"
            )

            waveDetails.add(WaveDetail(product, ""))
        }
        DetailItem(modifier = Modifier.fillMaxWidth(), items = waveDetails)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the data request, so the collector already exists when the
        // view model gets the wave type.
        setContent {
            Content(name = "你好啊我的朋友")
        }

        // Null when the intent has no extras; otherwise the "position" value, defaulting to 0.
        val intExtra = intent.extras?.getInt("position", 0)
        // Positions 1 to 4 map to Alpha, Theta, Gamma and Delta. 0, null and any other value fall
        // to Beta.
        val waveType = when (intExtra) {
            1 -> {
                "Alpha"
            }
            2 -> {
                "Theta"
            }
            3 -> {
                "Gamma"
            }
            4 -> {
                "Delta"
            }
            else -> {
                // 0
                "Beta"
            }
        }
        // Passes the wave type name to the view model's play detail call.
        mViewModel.getPlayDetail(waveType)
    }

}
