/*
 * Drives the Listen screens through AppRobot, checking the shown texts and, through Robolectric's
 * ShadowTextToSpeech, the speech. school is the English body of the "At school" text, and
 * openSchool waits until exactly that text is showing before returning. shown() tests whether a
 * view id is among the views AppRobot reports, which is how arrows and the Arabic card are
 * checked. tts() shadows the last TextToSpeech instance, so it is read only after the detail
 * screen exists.
 */
package com.vallaria.thearabic.learn

import android.view.View
import android.widget.TextView
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ListenTest {
    private val school = "I go to school every day. I read and write."

    private fun AppRobot.openTexts(): AppRobot {
        clickText("Listen")
        waitFor(what = "texts") { texts().containsAll(listOf("At school", "في المدرسة", "The weather", "الطقس")) }
        return this
    }

    private fun AppRobot.openSchool(): AppRobot {
        openTexts().clickText("At school")
        // Waits on the English body rather than the title, so the whole text has loaded.
        waitFor(what = "text") { text(R.id.text_view_english) == school }
        return this
    }

    private fun AppRobot.text(id: Int) = view<TextView>(id).text.toString()

    /**
     * True when any view AppRobot reports has this id. Hidden arrows and cards are expected to be
     * absent from that list.
     */
    private fun AppRobot.shown(id: Int) = views().any { it.id == id }

    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Test
    fun `J27 the listening texts show with English and Arabic titles`() {
        val app = AppRobot().start().openTexts()
        assertEquals(R.id.listen_fragment, app.screen())
    }

    @Test
    fun `J28 a text shows in English and Arabic, play speaks the English, again stops, a tap speaks it`() {
        val app = AppRobot().start().openSchool()
        // The title joins the English and Arabic names with a newline.
        assertEquals("At school\nفي المدرسة", app.text(R.id.text_view_title))
        val title = app.view<TextView>(R.id.text_view_title).layout
        // Neither title line has ellipsized characters, so both names show in full.
        assertEquals(listOf(0, 0), (0 until title.lineCount).map { title.getEllipsisCount(it) })
        assertEquals("أذهب إلى المدرسة كل يوم. أقرأ وأكتب.", app.text(R.id.text_view_ar))
        app.click(R.id.image_view_play)
        // Play speaks the English body once, with the engine set to English.
        assertEquals(listOf(school), tts().spokenTextList)
        assertEquals("en", tts().currentLanguage.language)
        app.view<View>(R.id.image_view_play).performClick()
        // After the two further taps the engine has been stopped, and the text has been spoken
        // twice in all.
        app.view<View>(R.id.image_view_play).performClick()
        app.idle(300)
        assertTrue(tts().isStopped)
        assertEquals(listOf(school, school), tts().spokenTextList)
        // Tapping the English text speaks it once more, with no play press needed.
        app.click(R.id.text_view_english)
        assertEquals(listOf(school, school, school), tts().spokenTextList)
    }

    @Test
    fun `J28 the switch hides the Arabic, next and previous stay within the list`() {
        val app = AppRobot().start().openSchool()
        // The first switch tap hides the Arabic card, and the second shows the Arabic text again.
        app.view<View>(R.id.switch_group_name).performClick()
        app.idle(300)
        assertFalse(app.shown(R.id.wrapper_ar))
        app.view<View>(R.id.switch_group_name).performClick()
        app.idle(300)
        assertTrue(app.shown(R.id.text_view_ar))
        assertFalse(app.shown(R.id.image_view_back))
        // Next moves to the last text, the weather one, where the next arrow is not shown.
        app.click(R.id.image_view_next)
        assertEquals("It is hot today. The sun is bright.", app.text(R.id.text_view_english))
        assertEquals("The weather\nالطقس", app.text(R.id.text_view_title))
        assertFalse(app.shown(R.id.image_view_next))
        // The hidden arrow pressed anyway (e.g. a double tap) keeps the last text.
        app.activity.findViewById<View>(R.id.image_view_next).performClick()
        app.idle(300)
        assertEquals("The weather\nالطقس", app.text(R.id.text_view_title))
        assertFalse(app.shown(R.id.image_view_next))
        // Back returns to the first text, where only the next arrow is shown.
        app.click(R.id.image_view_back)
        assertEquals(school, app.text(R.id.text_view_english))
        assertFalse(app.shown(R.id.image_view_back))
        assertTrue(app.shown(R.id.image_view_next))
    }

    @Test
    fun `J28 the speed dialog resumes speech that was playing and only that`() {
        val app = AppRobot().start().openSchool()
        app.click(R.id.image_view_settings)
        // Opening and closing the settings dialog while idle must not start speech.
        app.click(R.id.button_close)
        app.idle(1000)
        assertEquals(emptyList<String>(), tts().spokenTextList)
        app.view<View>(R.id.image_view_play).performClick()
        app.click(R.id.image_view_settings)
        assertEquals(R.id.tts_speed_dialog, app.destination())
        app.click(R.id.button_save)
        app.idle(1500)
        assertEquals(R.id.listen_detail, app.destination())
        // The text is spoken once before the dialog and once more after saving, so saving resumes
        // only speech that was playing.
        assertEquals(listOf(school, school), tts().spokenTextList)
    }
}
