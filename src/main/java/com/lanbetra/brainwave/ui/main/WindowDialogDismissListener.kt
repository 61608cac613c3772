/*
 * Resumes a suspended coroutine with true when the dialog it is attached to is dismissed; each
 * instance serves one dismissal.
 */
package com.lanbetra.brainwave.ui.main

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class WindowDialogDismissListener(private val continuation: CancellableContinuation<Boolean>) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        continuation.resume(true)
    }
}
