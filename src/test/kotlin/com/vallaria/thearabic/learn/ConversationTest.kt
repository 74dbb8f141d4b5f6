/*
 * Drives the Conversation screens through AppRobot and checks what is shown, plus what is spoken
 * through Robolectric's ShadowTextToSpeech. greetingsEn and greetingsAr hold the Greetings topic's
 * four lines, paired by index with the rows of the English and Arabic lists. rows() and rowTexts()
 * read the list children that are laid out, and marked() finds the rows showing as the current
 * line. tts() shadows the last TextToSpeech instance created, so it is called only after the
 * detail screen has opened.
 */
package com.vallaria.thearabic.learn

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class ConversationTest {
    /**
     * Line i here is row i of the English list and row i of the Arabic one.
     */
    private val greetingsEn = listOf("Hello!", "Hello, how are you?", "I am fine, thank you.", "Goodbye.")
    private val greetingsAr = listOf("مرحبا!", "مرحبا، كيف حالك؟", "أنا بخير، شكرا.", "مع السلامة.")

    private fun AppRobot.openTopics(): AppRobot {
        clickText("Conversation")
        waitFor(what = "topics") { "Greetings\nالتحيات" in texts() }
        return this
    }

    private fun AppRobot.openGreetings(): AppRobot {
        openTopics().clickText("Greetings\nالتحيات")
        // Waits until both lists have laid out four rows. Reading earlier could catch a
        // half-filled list.
        waitFor(what = "lines") { rows(R.id.recycler_view_en).size == 4 && rows(R.id.recycler_view_ar).size == 4 }
        return this
    }

    /**
     * Only children the RecyclerView has laid out are read, not every adapter item.
     */
    private fun AppRobot.rows(list: Int) = (0 until view<RecyclerView>(list).childCount).map { view<RecyclerView>(list).getChildAt(it) }

    /**
     * Each row's non-blank texts in view order. An English row reads as [number, line] and an
     * Arabic row as [line, number].
     */
    private fun AppRobot.rowTexts(list: Int) = rows(list).map { row -> views(row).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() } }

    /** Index of the rows whose line is marked current (wrapper_current hidden). */
    private fun AppRobot.marked(list: Int) = rows(list).indices.filter { rows(list)[it].findViewById<View>(R.id.wrapper_current).visibility == View.GONE }

    /**
     * Each call looks up the latest engine, so a screen that makes a new engine is followed
     * automatically.
     */
    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    /**
     * Clicks the switch directly and then idles 300 ms so the layout change is in place before the
     * next read.
     */
    private fun AppRobot.toggle() {
        view<View>(R.id.switch_group_name).performClick()
        idle(300)
    }

    private fun AppRobot.title() = view<TextView>(R.id.text_view_title).text.toString()

    @Test
    fun `J22 the conversation topics show with English and Arabic titles`() {
        val app = AppRobot().start().openTopics()
        assertEquals(R.id.conversation_fragment, app.screen())
        assertTrue(app.texts().containsAll(listOf("Greetings\nالتحيات", "At the market\nفي السوق")))
    }

    @Test
    fun `J23 a conversation shows numbered English and Arabic lines and the switch hides the Arabic card`() {
        val app = AppRobot().start().openGreetings()
        assertEquals("Greetings", app.title())
        assertEquals("التحيات", app.view<TextView>(R.id.text_view_title_ar).text.toString())
        // Rows are numbered from 1 in both languages, with the number before the English line and
        // after the Arabic one.
        assertEquals(greetingsEn.mapIndexed { i, s -> listOf("${i + 1}.", s) }, app.rowTexts(R.id.recycler_view_en))
        assertEquals(greetingsAr.mapIndexed { i, s -> listOf(s, "${i + 1}.") }, app.rowTexts(R.id.recycler_view_ar))
        // The first toggle removes the Arabic card, and the second brings its list back.
        app.toggle()
        assertFalse(app.views().any { it.id == R.id.wrapper_ar })
        app.toggle()
        assertTrue(app.views().any { it.id == R.id.recycler_view_ar })
    }

    @Test
    fun `J24 play speaks all English lines then the Arabic ones marking the current line`() {
        val app = AppRobot().start().openGreetings()
        app.view<View>(R.id.image_view_play).performClick()
        // Hold the engine's callbacks to see the first line while it is spoken, then let it finish.
        val listener = tts().utteranceProgressListener
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        app.idle(300)
        assertEquals(listOf("Hello!"), tts().spokenTextList)
        assertEquals(listOf(0), app.marked(R.id.recycler_view_en))
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(listener)
        // Restoring the listener and firing onDone resumes the chain. 500 ms later all eight lines
        // are spoken, English then Arabic, and only the last Arabic row is marked.
        listener.onDone("id")
        app.idle(500)
        assertEquals(greetingsEn + greetingsAr, tts().spokenTextList)
        assertEquals(listOf(3), app.marked(R.id.recycler_view_ar))
        assertEquals(emptyList<Int>(), app.marked(R.id.recycler_view_en))
    }

    @Test
    fun `J24 play again stops, a tapped line is spoken alone`() {
        val app = AppRobot().start().openGreetings()
        app.view<View>(R.id.image_view_play).performClick()
        // A second tap on play stops the engine after only the first line.
        app.view<View>(R.id.image_view_play).performClick()
        app.idle(500)
        assertEquals(listOf("Hello!"), tts().spokenTextList)
        assertTrue(tts().isStopped)
        // Tapping a line speaks just that line, switching the engine to Arabic for an Arabic row.
        app.clickText("مع السلامة.")
        assertEquals(listOf("Hello!", "مع السلامة."), tts().spokenTextList)
        assertEquals("ar", tts().currentLanguage.language)
    }

    @Test
    fun `J24 next and previous move through the topics and the arrows hide at the ends`() {
        val app = AppRobot().start().openGreetings()
        // On the first topic the back arrow is not shown, and on the last topic the next arrow is
        // not shown.
        assertFalse(app.views().any { it.id == R.id.image_view_back })
        app.click(R.id.image_view_next)
        // The wait checks the title and the first English line, so both the header and the list
        // have changed.
        app.waitFor(what = "next topic") { app.title() == "At the market" && app.rowTexts(R.id.recycler_view_en)[0][1] == "How much is this?" }
        assertFalse(app.views().any { it.id == R.id.image_view_next })
        app.click(R.id.image_view_back)
        app.waitFor(what = "previous topic") { app.title() == "Greetings" && app.rowTexts(R.id.recycler_view_en)[0][1] == "Hello!" }
        assertFalse(app.views().any { it.id == R.id.image_view_back })
        assertTrue(app.views().any { it.id == R.id.image_view_next })
        // The hidden arrow pressed anyway (a quick double tap) keeps the first topic; next still moves on.
        app.activity.findViewById<View>(R.id.image_view_back).performClick()
        app.idle(300)
        app.click(R.id.image_view_next)
        app.waitFor(what = "next after back at the start") { app.title() == "At the market" }
    }

    @Test
    fun `J24 the speed dialog resumes playing only when it was playing`() {
        val app = AppRobot().start().openGreetings()
        // Opening and closing the speed dialog while idle must not start speech.
        app.click(R.id.image_view_speed)
        app.click(R.id.button_close)
        app.idle(1000)
        assertEquals(emptyList<String>(), tts().spokenTextList)
        app.view<View>(R.id.image_view_play).performClick()
        app.click(R.id.image_view_speed)
        assertEquals(R.id.tts_speed_dialog, app.destination())
        // Opening the dialog during playback stops the engine.
        assertTrue(tts().isStopped)
        app.click(R.id.button_save)
        app.idle(1500)
        assertEquals(R.id.conversation_detail, app.destination())
        // Saving resumes from the start: the first line spoken before the dialog, then all eight
        // again.
        assertEquals(listOf("Hello!") + greetingsEn + greetingsAr, tts().spokenTextList)
    }
}
