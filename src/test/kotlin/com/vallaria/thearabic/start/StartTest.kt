/*
 * Robolectric tests of the first launch. On an English device, the splash leads straight to the
 * dashboard with its eight sections and 20 lives. On a device in another language, a language
 * dialog has to be answered first; the choice is stored in "pref" and the app restarts in it. The
 * second test also shows that a later start skips the dialog.
 */
package com.vallaria.thearabic.start

import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.Context
import android.content.DialogInterface
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun `J1 an English device goes from the splash to the dashboard with its sections and lives`() {
        val app = AppRobot().start()
        assertEquals(R.id.dashboard_fragment, app.screen())
        val texts = app.texts()
        for (section in listOf("Quiz Challenge", "Game", "Listen", "Vocabulary", "Translator", "Conversation", "Reading", "Verbs")) {
            assertTrue("$section in $texts", section in texts)
        }
        assertEquals("20", app.view<android.widget.TextView>(R.id.text_view_toolbar_count_of_lives).text.toString())
    }

    @Test
    fun `J2 on a device in another language the first run asks for the language and comes back in it`() {
        // A French default locale is neither of the offered languages, so the first run must ask.
        Locale.setDefault(Locale.FRANCE)
        val app = AppRobot().start()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Back does not dismiss the dialog: it is still showing afterwards, so a language has to
        // be picked.
        dialog.onBackPressed()
        app.idle(300)
        assertTrue(dialog.isShowing)
        val list: ListView = dialog.listView
        assertEquals(listOf("Arabic", "English"), (0 until list.count).map { list.adapter.getItem(it).toString() })
        // Index 1 is English in the list checked above; the positive button confirms the choice.
        list.performItemClick(list.getChildAt(1), 1, list.adapter.getItemId(1))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Gives the activity time to come back in the chosen locale.
        app.idle(2500)
        assertEquals("en", Locale.getDefault().language)
        assertEquals("en", app.activity.resources.configuration.locales[0].language)
        assertEquals(R.id.dashboard_fragment, app.screen())
        assertFalse("Select language" in app.texts())
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
        assertEquals("en", prefs.getString("locale", null))

        // the next start keeps the choice and goes straight to the dashboard
        app.controller.pause().stop().destroy()
        // A fresh start after teardown reads the stored locale and goes straight to the dashboard.
        assertEquals(R.id.dashboard_fragment, AppRobot().start().screen())
    }
}
