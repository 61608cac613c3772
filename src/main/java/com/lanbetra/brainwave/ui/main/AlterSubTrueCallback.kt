/*
 * Resumes the waiting coroutine with true when invoked; resuming the same continuation a second
 * time throws.
 */
package com.lanbetra.brainwave.ui.main

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AlterSubTrueCallback(private val continuation: CancellableContinuation<Boolean>) :
    () -> Unit {
    override fun invoke() {
        continuation.resume(true)
    }
}
