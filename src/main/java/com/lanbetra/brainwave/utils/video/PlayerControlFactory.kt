/*
 * Hands out the PlayerControl returned by StarrySky.with() on each invoke.
 */
package com.lanbetra.brainwave.utils.video

import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.control.PlayerControl

internal object PlayerControlFactory : () -> PlayerControl {
    override fun invoke(): PlayerControl {
        return StarrySky.with()
    }
}
