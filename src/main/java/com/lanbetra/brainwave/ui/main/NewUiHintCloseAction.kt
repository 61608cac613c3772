/*
 * Invoking it always passes true to the wrapped close callback.
 */
package com.lanbetra.brainwave.ui.main

class NewUiHintCloseAction(private val onClose: (Boolean) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onClose.invoke(true)
    }
}
