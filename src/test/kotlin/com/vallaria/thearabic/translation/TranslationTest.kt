/*
 * Robolectric tests of the translator screen against a local TranslateServer whose address is
 * handed to the app through the "translate.base.url" system property. Every request the app sends
 * is recorded by listening to OkHttpClient's java.util.logging output for lines starting "-->
 * POST", so tests can count requests and inspect their query. History rows are read straight from
 * the Room database, which is reached through the Hilt component by reflection. The order in
 * `setUp` matters: the server and the property must be ready before `translator()` starts the app.
 */
package com.vallaria.thearabic.translation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.model.data.storage.db.AppDatabase
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import translate.TranslateServer
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    /**
     * One robot per test instance; `translator()` and the test bodies start and drive this same
     * robot.
     */
    private val app = AppRobot()
    private lateinit var server: TranslateServer
    private val sent = mutableListOf<String>()
    private val okLog = object : Handler() {
        // Keeps only POST request lines, locking on `sent` because OkHttp may log on its own
        // threads.
        override fun publish(r: LogRecord) { if (r.message.startsWith("--> POST")) synchronized(sent) { sent += r.message } }
        override fun flush() {}
        override fun close() {}
    }
    /**
     * The logger named after OkHttpClient's class is where the handler is attached in `setUp` and
     * removed in `tearDown`.
     */
    private val okLogger = Logger.getLogger(OkHttpClient::class.java.name)
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

    @Before fun setUp() {
        // The server starts first, so its port is known when the base URL is built.
        server = TranslateServer().start()
        System.setProperty("translate.base.url", "http://127.0.0.1:${server.port}/")
        okLogger.addHandler(okLog)
    }

    @After fun tearDown() {
        // Detaching the handler stops POST lines from later tests landing in this instance's list.
        okLogger.removeHandler(okLog)
        server.stop()
        System.clearProperty("translate.base.url")
    }

    private fun translator(): AppRobot {
        app.start()
        app.clickText("Translator")
        // Opens the section from the dashboard and waits until the translation fragment is on top.
        app.waitFor(what = "translator") { app.screen() == R.id.translation_fragment }
        return app
    }

    /** Taps the source, types [text] in the full-screen editor and taps translate. */
    private fun type(text: String) {
        app.click(R.id.edit_text_source)
        // Tapping the source opens a full-screen editor with its own `edit_text_source`, and that
        // is the field the text is typed into.
        app.waitFor(what = "editor") { app.screen() == R.id.translation_full }
        app.view<TextInputEditText>(R.id.edit_text_source).setText(text)
        app.click(R.id.button_translate)
    }

    private fun translateTo(text: String, expected: String) {
        type(text)
        // Waits until the editor has closed and the result view shows `expected`, so the request
        // has finished before the test goes on.
        app.waitFor(what = "translation of $text") { app.screen() == R.id.translation_fragment && shown() == expected }
    }

    private fun source() = app.view<TextView>(R.id.edit_text_source).text.toString()
    /**
     * Looks only at attached views; when there is no result view, the safe call gives null and
     * `toString()` turns it into "null", which matches no expected text.
     */
    private fun shown() = app.views().filterIsInstance<TextView>().firstOrNull { it.id == R.id.text_view_translation }?.text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun sentCount() = synchronized(sent) { sent.size }
    /**
     * A null active network is how the app is made to see itself as offline.
     */
    private fun offline() = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun db(): AppDatabase {
        val component = (app.activity.application as GeneratedComponentManagerHolder).generatedComponent()
        // Reads the Hilt component's database provider field by reflection and calls `get()` on it
        // to reach the AppDatabase.
        return ReflectionHelpers.getField<Provider<AppDatabase>>(component, "provideDatabaseProvider").get()
    }
    /**
     * Rows in reverse order, newest first, as (English, Arabic) pairs.
     */
    private fun stored() = runBlocking { db().historyDao().getAllHistoryInReverse() }.map { it.eng to it.arabic }

    /**
     * Only the rows the RecyclerView has laid out; `listed()` reads the adapter's whole list
     * instead.
     */
    private fun rows(): List<View> = app.view<RecyclerView>(R.id.recycler_view_history).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun rowTexts() = rows().map { it.findViewById<TextView>(R.id.text_view_english).text.toString() }
    private fun listed(): List<String> = (app.view<RecyclerView>(R.id.recycler_view_history).adapter as com.vallaria.thearabic.ui.translation.adapter.HistoryAdapter).items.map { it.eng }

    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Test
    fun `J29 typed English and Arabic are translated over HTTP and stored in history`() {
        translator()
        // The screen starts in the English-to-Arabic direction.
        assertEquals(listOf("English", "Arabic"), listOf(app.view<TextView>(R.id.text_view_source).text.toString(), app.view<TextView>(R.id.text_view_destination).text.toString()))
        translateTo("red apple", "red تفاحة")
        assertEquals("red apple", source())
        assertEquals(1, sentCount())
        // The POST line carries the URL-encoded text and the target language "ar".
        assertTrue(sent[0], sent[0].contains("text=red%20apple") && sent[0].contains("lang=ar"))
        translateTo("The cat", "The قطة")
        // The newest translation is stored first.
        assertEquals(listOf("The cat" to "The قطة", "red apple" to "red تفاحة"), stored())
    }

    @Test
    fun `J29 offline the screen says the internet is required and nothing is sent, empty text is not sent`() {
        translator()
        // Blank text is refused with a toast and nothing leaves the editor.
        type("   ")
        assertEquals("Enter some text first", toast())
        assertEquals(R.id.translation_full, app.screen())
        app.back()
        offline()
        type("apple")
        app.waitFor(what = "offline toast") { toast() == "Internet connection required" }
        // Extra idle time, so a late request would still be counted before asserting that none was
        // sent.
        app.idle(500)
        assertEquals(0, sentCount())
        assertEquals(emptyList<Pair<String, String>>(), stored())
    }

    @Test
    fun `J30 swapping the direction swaps the labels, is stored and translates the other way`() {
        translator()
        translateTo("dog", "كلب")
        // Swapping the direction is animated, hence the 700 ms idle before the labels are read.
        app.click(R.id.image_view_reverse)
        app.idle(700)
        assertEquals("Arabic", app.view<TextView>(R.id.text_view_source).text.toString())
        assertEquals("English", app.view<TextView>(R.id.text_view_destination).text.toString())
        assertEquals("ar", prefs.getString("translation_locale", null))
        // After the swap, the previous translation becomes the new source text.
        assertEquals("كلب", source())
        translateTo("أسد", "lion")
        assertTrue(sent.last(), sent.last().contains("lang=en"))
        assertEquals("أسد" to "lion", stored().first())
        // Leaving and reopening the section keeps the stored direction.
        app.back()
        app.clickText("Translator")
        app.waitFor { app.screen() == R.id.translation_fragment }
        assertEquals("Arabic", app.view<TextView>(R.id.text_view_source).text.toString())
    }

    @Test
    fun `J31 copy, share, paste and clear`() {
        translator()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // With an empty clipboard, paste only shows a toast.
        app.click(R.id.wrapper_paste)
        assertEquals("Nothing to paste", toast())
        translateTo("horse", "حصان")
        app.click(R.id.wrapper_copy_to_clipboard)
        assertEquals("حصان", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", toast())
        app.click(R.id.wrapper_share)
        val share = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("حصان", share.getStringExtra(Intent.EXTRA_TEXT))
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "camel"))
        // Pasting fills the source and translates it without the editor step.
        app.click(R.id.wrapper_paste)
        app.waitFor(what = "pasted translation") { shown() == "جمل" }
        assertEquals("camel", source())
        app.click(R.id.image_view_clear)
        assertEquals("", source())
        // Clearing empties the source and removes the translation panel from the view tree.
        assertTrue(app.views().none { it.id == R.id.wrapper_translation })
    }

    @Test
    fun `J32 the source and the translation are each spoken in their language`() {
        translator()
        translateTo("cow", "بقرة")
        app.click(R.id.wrapper_speak_source)
        // The first wait also covers the case where no TextToSpeech instance has been created yet.
        app.waitFor(what = "source spoken") { ShadowTextToSpeech.getLastTextToSpeechInstance() != null && tts().lastSpokenText == "cow" }
        assertEquals("en", tts().currentLanguage.language)
        app.click(R.id.wrapper_speak_result)
        app.waitFor(what = "translation spoken") { tts().lastSpokenText == "بقرة" }
        assertEquals("ar", tts().currentLanguage.language)
    }

    @Test
    fun `J33 the spoken sentences are offered and the chosen one is translated, a failed recognition says so`() {
        translator()
        app.click(R.id.wrapper_record)
        // Answers the recognizer request with a cancel; no sentence chooser may appear.
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        app.idle(300)
        assertTrue("Select a sentence" !in app.texts())
        app.click(R.id.wrapper_record)
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        assertEquals("en", started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The recognizer request asks for English and sets `EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE`
        // to true.
        assertTrue(started.intent.getBooleanExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, false))
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("the lion", "the lemon"))
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        app.idle(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        assertEquals(listOf("the lion", "the lemon"), (0 until list.count).map { list.adapter.getItem(it).toString() })
        // Picks the second result, "the lemon", which then becomes the source and is translated.
        list.performItemClick(list.getChildAt(1), 1, list.adapter.getItemId(1))
        app.waitFor(what = "chosen translated") { shown() == "the ليمون" }
        assertEquals("the lemon", source())

        // With activity checking on, Robolectric throws on `startActivity` when no activity
        // resolves the intent; with no recognizer registered, the app shows its failure toast.
        shadowOf(app.activity.application).checkActivities(true)
        app.click(R.id.wrapper_record)
        assertEquals("Voice recognition failed", toast())
    }

    @Test
    fun `J34 tapping the source opens the editor with its text, done brings it back translated`() {
        translator()
        translateTo("mother", "أم")
        app.click(R.id.edit_text_source)
        app.waitFor { app.screen() == R.id.translation_full }
        val edit = app.view<TextInputEditText>(R.id.edit_text_source)
        assertEquals("mother", edit.text.toString())
        edit.setText("father")
        app.click(R.id.button_translate)
        // Translate in the editor returns to the main screen with the new result.
        app.waitFor(what = "back translated") { app.screen() == R.id.translation_fragment && shown() == "أب" }
        // a later visit does not translate the old result again
        app.click(R.id.edit_text_source)
        app.waitFor { app.screen() == R.id.translation_full }
        app.click(R.id.image_view_close)
        app.idle(500)
        // Reopening the editor and closing it without translating sends nothing new: the two
        // requests are "mother" and "father".
        assertEquals(2, sentCount())
        assertEquals("father" to "أب", source() to shown())
        // in Arabic mode the editor shows the field's Arabic hint alone
        app.click(R.id.image_view_reverse)
        app.idle(700)
        app.click(R.id.edit_text_source)
        app.waitFor { app.screen() == R.id.translation_full }
        assertEquals("Tap to enter Arabic text", app.view<TextInputEditText>(R.id.edit_text_source).hint.toString())
    }

    @Test
    fun `J35 history lists ten a page loading more on scroll, a tap reuses and delete removes, also in the full list`() {
        app.start()
        // Twenty-five rows are inserted before the section opens, so the first load already sees
        // them.
        runBlocking { for (i in 1..25) db().historyDao().insert(History(null, "word $i", "كلمة $i", "en")) }
        app.clickText("Translator")
        // The first page holds ten rows, in insertion order, from "word 1".
        app.waitFor(what = "first page") { app.screen() == R.id.translation_fragment && listed().size == 10 }
        assertEquals((1..10).map { "word $it" }, listed())
        // Scrolling to the last loaded row loads the next page: 10 becomes 20, then all 25.
        app.view<RecyclerView>(R.id.recycler_view_history).scrollToPosition(9)
        app.waitFor(what = "second page") { listed().size == 20 }
        app.view<RecyclerView>(R.id.recycler_view_history).scrollToPosition(19)
        app.waitFor(what = "third page") { listed().size == 25 }
        assertEquals((1..25).map { "word $it" }, listed())

        app.view<RecyclerView>(R.id.recycler_view_history).scrollToPosition(0)
        app.idle(300)
        rows().first { it.findViewById<TextView>(R.id.text_view_english).text.toString() == "word 2" }.performClick()
        app.idle(300)
        assertEquals("word 2", source())
        assertEquals("كلمة 2", shown())
        // Deletes the "word 1" row through its delete icon; the database drops to 24 rows and the
        // row leaves the list.
        rows().first { it.findViewById<TextView>(R.id.text_view_english).text.toString() == "word 1" }.findViewById<View>(R.id.image_view_delete).performClick()
        app.waitFor(what = "deleted") { stored().size == 24 }
        app.waitFor(what = "row gone") { "word 1" !in rowTexts() }
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("x", "son"))
        app.click(R.id.wrapper_paste)
        app.waitFor(what = "pasted son") { listed().firstOrNull() == "son" }
        // The pasted translation goes to the top of the main list, ahead of the remaining paged
        // rows.
        assertEquals(listOf("son", "word 2", "word 3"), listed().take(3))
        assertTrue("word 1" !in listed())

        app.click(R.id.edit_text_source)
        // The editor's list shows all 25 rows (24 left plus "son"), newest first: "son", then
        // "word 25".
        app.waitFor(what = "full list") { app.screen() == R.id.translation_full && listed().size == 25 }
        assertEquals(listOf("son", "word 25", "word 24"), listed().take(3))
        rows().first { it.findViewById<TextView>(R.id.text_view_english).text.toString() == "word 25" }.performClick()
        assertEquals("word 25", source())
        // Deleting works in the editor's list as well.
        rows().first { it.findViewById<TextView>(R.id.text_view_english).text.toString() == "word 25" }.findViewById<View>(R.id.image_view_delete).performClick()
        app.waitFor(what = "deleted in full list") { stored().size == 24 }
        app.waitFor(what = "row gone in full list") { "word 25" !in rowTexts() }
    }
}
