/*
 * Resumes the waiting coroutine with false when invoked; a second invocation of the same instance
 * throws.
 */
package com.lanbetra.brainwave.ui.main

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginDialogFalseCallback(private val continuation: CancellableContinuation<Boolean>) :
    () -> Unit {
    override fun invoke() {
        continuation.resume(false)
    }
}
