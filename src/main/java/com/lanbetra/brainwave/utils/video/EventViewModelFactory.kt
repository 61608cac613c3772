/*
 * Supplies a new EventViewModel on each invoke, as a no-argument function object.
 */
package com.lanbetra.brainwave.utils.video

import com.lanbetra.brainwave.viewmodel.EventViewModel

internal object EventViewModelFactory : () -> EventViewModel {
    override fun invoke(): EventViewModel {
        return EventViewModel()
    }
}
