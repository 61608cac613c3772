package com.lanbetra.brainwave.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.viewmodel.ProductViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a user does on a screen: reads a text, taps it, sees which screen opens next. */
object Screen {
    private fun find(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf { it.text.toString() == text }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the nearest clickable view that shows [text] (screens opened before it are forgotten). */
    fun tap(root: View, text: String) {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        var view: View = find(root, text) ?: throw AssertionError("\"$text\" is not on screen")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The view [id] in the row (the nearest view around the text that holds one) showing [text]. */
    fun <T : View> inRow(root: View, text: String, id: Int): T {
        var row: View = find(root, text) ?: throw AssertionError("\"$text\" is not on screen")
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }

    /** The next screen the app asked to open (waits for it). */
    fun opened(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        AppHost.waitFor { next = app.nextStartedActivity; next != null }
        return next!!
    }

    /** The catalogue as the start-up sync stores it: fetched from the server into Room (up to its last entry). */
    fun catalogue() {
        DBUtils.getInstance().db.clearAllTables()
        ProductViewModel().getProductList()
        AppHost.waitFor { ProductDetailRepository().queryProductByEnglishName("BetaEnergy") != null }
    }
}
