/*
 * Drives the app through the Reading list and its text pages under Robolectric, and checks four
 * things: the completed marks, the HTML loaded into the web view, the mark-as-read label that
 * follows the scroll direction, and what marking writes to the "pref" shared preferences. Small
 * AppRobot extensions open the list, read which rows show the done image, open a text once its
 * page is loaded, and scroll it. Preferences are written before AppRobot().start() so that the
 * launched app sees them.
 */
package com.vallaria.thearabic.learn

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui.reading.detail.widget.ObservableWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    /**
     * A getter rather than a stored value, so each use reads the application of the running test.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)

    private fun AppRobot.openTexts(): AppRobot {
        clickText("Reading")
        // Waits for both titles, so later clicks on a title find a bound row.
        waitFor(what = "texts") { texts().containsAll(listOf("My family", "The market")) }
        return this
    }

    /** Titles of the rows that show the completed mark. */
    private fun AppRobot.done(): List<String> {
        val list = view<RecyclerView>(R.id.recycler_view_reading)
        // Only the RecyclerView's attached children are read, so rows scrolled out of view are not
        // counted.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.image_view_done).visibility == View.VISIBLE }
            .map { it.findViewById<android.widget.TextView>(R.id.text_view_heading).text.toString() }
    }

    private fun AppRobot.open(title: String): ObservableWebView {
        clickText(title)
        // lastLoadDataWithBaseURL stays null until the page is loaded, so this waits for content
        // rather than for the view alone.
        waitFor(what = "page") { shadowOf(view<ObservableWebView>(R.id.web_view)).lastLoadDataWithBaseURL != null }
        return view(R.id.web_view)
    }

    private fun AppRobot.scroll(web: ObservableWebView, y: Int) {
        web.scrollTo(0, y)
        // The short idle lets the scroll reach the label logic before the caller checks it.
        idle(100)
    }

    private fun AppRobot.labelShown() = views().any { it.id == R.id.text_view_label }

    @Test
    fun `J25 the reading texts show with the completed mark on those read`() {
        // Category 2 is "The market", so only that row should show the mark; "My family" is
        // category 1, as the next test shows.
        prefs.edit().putBoolean("reading_category_2_is_completed", true).commit()
        val app = AppRobot().start().openTexts()
        assertEquals(R.id.reading_fragment, app.screen())
        assertEquals(listOf("The market"), app.done())
    }

    @Test
    fun `J26 a text shows with its style, scrolling down offers mark as read, marking stores it and asks for a review`() {
        val app = AppRobot().start().openTexts()
        val web = app.open("My family")
        val page = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data, page.data.contains("<style> body { font-size: 18px; } h2 { color: #1565C0; } </style></head>"))
        assertTrue(page.data.contains("My father is a teacher."))
        assertFalse(app.labelShown())
        app.scroll(web, 200)
        assertTrue(app.labelShown())
        app.click(R.id.text_view_label)
        assertTrue(prefs.getBoolean("reading_category_1_is_completed", false))
        // The review dialog appears here because "show_like_app_dialog" is left unset, unlike the
        // next test.
        assertEquals(R.id.review_dialog, app.destination())
        app.clickText("Close")
        app.waitFor(what = "list") { app.screen() == R.id.reading_fragment && app.done() == listOf("My family") }
    }

    @Test
    fun `J26 scrolling up hides the label, marking without a review due goes straight back`() {
        prefs.edit().putBoolean("show_like_app_dialog", false).commit()
        val app = AppRobot().start().openTexts()
        val web = app.open("The market")
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("We buy apples and bananas."))
        app.scroll(web, 300)
        // Going from 300 to 100 is an upward scroll, which hides the label; the later move to 200
        // is downward again and shows it.
        app.scroll(web, 100)
        assertFalse(app.labelShown())
        app.scroll(web, 200)
        app.click(R.id.text_view_label)
        app.waitFor(what = "list") { app.screen() == R.id.reading_fragment && app.done() == listOf("The market") }
        assertTrue(prefs.getBoolean("reading_category_2_is_completed", false))
    }
}
