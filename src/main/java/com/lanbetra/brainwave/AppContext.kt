package com.lanbetra.brainwave

import android.content.ContextWrapper

/**
 * Delegates to INSTANCE, which is read once when this object is first accessed.
 */
object AppContext : ContextWrapper(INSTANCE) {

}
