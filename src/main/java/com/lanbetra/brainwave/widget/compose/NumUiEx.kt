/*
 * Extension properties turn a pixel count into dp or sp by dividing by the system display density.
 */
package com.lanbetra.brainwave.widget.compose

import android.content.res.Resources
import androidx.compose.runtime.Stable

@Stable
val Number.dpValue get() = this.toFloat() / Resources.getSystem().displayMetrics.density

@Stable
val Number.spValue get() = this.toFloat() / Resources.getSystem().displayMetrics.scaledDensity
