/*
 * Holds a current position and a total duration, both as mutable Long values.
 */
package com.lanbetra.brainwave.entity.event

data class PlayProgress(var currPos: Long, var duration: Long)
