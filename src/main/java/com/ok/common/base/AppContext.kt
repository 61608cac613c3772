/*
 * Application-wide context wrapping BaseApplication.INSTANCE, which must be set before first
 * access.
 */
package com.ok.common.base

import android.content.ContextWrapper
import com.ok.common.base.BaseApplication.Companion.INSTANCE

object AppContext : ContextWrapper(INSTANCE) {

}
