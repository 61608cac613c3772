/*
 * Tests the search screen in Robolectric: popular keywords shown as tags, a typed search, the
 * results screen it opens, and the history of past searches, including how history is shown and
 * cleared. Each search is checked through results(), which reads the intent last reported by
 * Screen.opened() and decodes its "list" extra into English names. Screen.catalogue() runs before
 * each SearchActivity is built, so the keywords and results come from that catalogue.
 */
package com.lanbetra.brainwave.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.common.SubCategoryActivity
import com.ok.common.ext.jsonToList
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Popular keywords as tags, a typed search, its results, and the remembered searches. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Only reads AppHost.server, once before any test in the class, so whatever its getter
            // prepares is in place for both tests.
            AppHost.server
        }
    }

    /**
     * Fails the test unless the last opened screen is SubCategoryActivity in search mode; the !!
     * calls throw if the intent has no component or no "list" extra, so "nothing opened" can't
     * pass as an empty result.
     */
    private fun results() = Screen.opened().let {
        assertEquals(SubCategoryActivity::class.java.name, it.component!!.className)
        assertEquals(SubCategoryActivity.INTENT_FORM_SEARCH, it.getIntExtra("intentType", 0))
        it.getStringExtra("list")!!.jsonToList<ProductSubCat>().map { s -> s.englishname }
    }

    /**
     * Sets the text and then fires the keyboard's search action, as a user pressing search would;
     * setText alone starts no search.
     */
    private fun SearchActivity.type(word: String) = findViewById<EditText>(R.id.edt_search).run {
        setText(word)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun popularKeywordsTypedSearchResultsAndHistory() {
        Screen.catalogue()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val popular = search.findViewById<TagFlowLayout>(R.id.tfl_keyword)
        val history = search.findViewById<TagFlowLayout>(R.id.tfl_keyword_history)
        AppHost.waitFor { popular.childCount == 5 }
        assertTrue(listOf("sleep", "focus", "stress", "meditation", "delta", "study").containsAll(AppHost.texts(popular)))
        // Before any search the history group is hidden.
        assertEquals(View.GONE, search.findViewById<View>(R.id.group_search_history).visibility)

        search.type("nap")
        assertEquals(listOf("Power Nap"), results())
        AppHost.waitFor { AppHost.texts(history) == listOf("nap") }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.group_search_history).visibility)

        // Five of the six candidates are shown, so at most one is missing; if "meditation" is the
        // missing one, "sleep" must be present, so the tap always finds a tag.
        Screen.tap(popular, "meditation".takeIf { it in AppHost.texts(popular) } ?: "sleep")
        assertTrue(results().isNotEmpty())
        // Tapping a history tag must run that word's search again and give the same result as
        // typing it.
        Screen.tap(history, "nap")
        assertEquals(listOf("Power Nap"), results())
    }

    @Test
    fun historyKeepsEachWordOnceSkipsBlankSearchesAndIsCleared() {
        Screen.catalogue()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val history = search.findViewById<TagFlowLayout>(R.id.tfl_keyword_history)
        search.type("delta")
        results()
        search.type("  ")
        assertEquals(emptyList<String>(), results())
        search.type("delta")
        results()
        search.type("nap")
        results()
        // Searches were delta, blank, delta, nap; history is delta then nap, so a repeated word is
        // kept once, in the order it was first searched.
        AppHost.waitFor { AppHost.texts(history) == listOf("delta", "nap") }
        assertEquals(2, history.childCount)

        // The delete icon removes every history tag and hides the group again.
        search.findViewById<View>(R.id.iv_search_history_delete).performClick()
        AppHost.waitFor { search.findViewById<View>(R.id.group_search_history).visibility == View.GONE }
        assertEquals(0, history.childCount)
    }
}
