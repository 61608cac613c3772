/*
 * Draws a top bar with a square back button at its start and, when the title is not blank, that
 * title centered across the bar's full width. Tapping the button calls onBack.
 */
package com.lanbetra.brainwave.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanbetra.brainwave.R

@Composable
fun CenterAppBar(
    name: String,
    onBack: () -> Unit
) {
    TopAppBar(
        contentPadding = PaddingValues(0.dp)
    ) {
        // The weight makes this box fill the bar's row, so the title centers over the whole width
        // rather than beside the button.
        Box(modifier = Modifier.weight(1f, true)) {
            // Matching height first keeps the back button square at the bar's height.
            Box(
                modifier = Modifier.aspectRatio(1f, true).clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(id = R.drawable.ic_back), contentDescription = "返回")
            }

            if (name.isNotBlank()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = name)
                }
            }
        }
    }
}
