/*
 * Exercises the vocabulary section under Robolectric through an AppRobot: the category list with
 * its tabs and search, favourites, the timed lesson, sharing a card, the word list behind the
 * lesson, and the speech-speed dialog. The tests control speech timing. HeldTts, installed for
 * every test by @Config, records what is spoken, and speechEnds() fires the app's utterance
 * listener itself, so automatic advancing waits for the test. Room is read through
 * DatabaseModule.provideDatabase on the application context. The tests treat category 7 as Fruits
 * and words 7 and 8 as apple and banana.
 */
package com.vallaria.thearabic.vocabulary

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import com.vallaria.thearabic.di.module.DatabaseModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VocabularyTest.HeldTts::class])
class VocabularyTest {
    /** Records speech as ShadowTextToSpeech does, but the test decides when an utterance starts and ends. */
    @Implements(TextToSpeech::class)
    class HeldTts : ShadowTextToSpeech() {
        @Implementation
        override fun speak(text: CharSequence, queueMode: Int, params: Bundle?, utteranceId: String?): Int =
            super.speak(text, queueMode, params, null)
    }

    private val app = AppRobot()
    /**
     * Built lazily because app.activity exists only after the app has started, and every test
     * opens the vocabulary first.
     */
    private val db by lazy { DatabaseModule.provideDatabase(app.activity.applicationContext) }
    /**
     * The categories in the order that both the list and Room give them.
     */
    private val all = listOf("Parts of the body", "Fruits", "Animals", "Relations")

    private fun openVocabulary() {
        app.start()
        app.clickText("Vocabulary")
        // Waits up to 10 s for the categories to load.
        app.waitFor(10000, "categories") { "Fruits" in app.texts() }
    }

    /**
     * Collects the texts of every view with the given id in traversal order. Category rows use
     * text_view_english, and word rows use text_view_en.
     */
    private fun names(id: Int = R.id.text_view_english) = app.views().filter { it.id == id }.map { (it as TextView).text.toString() }

    private fun search(text: String, expected: List<String>) {
        app.view<EditText>(R.id.edit_text_search).setText(text)
        app.waitFor(what = "search \"$text\" gives $expected, shows ${names()}") { names() == expected }
    }

    /** Taps [id] inside the list row showing [name] (a row is a direct child of the RecyclerView). */
    private fun clickInRow(name: String, id: Int) {
        // Skips texts inside a ViewPager, such as a lesson card that shows the same word.
        var row = app.views().first { it is TextView && it.text.toString() == name && it.parent !is ViewPager }
        // Climbs the parents until it reaches the row, which is the RecyclerView's direct child.
        while (row.parent !is RecyclerView) row = row.parent as View
        // performClick returns true only when a click listener is set, so check() fails on a view
        // that would ignore the tap.
        check(row.findViewById<View>(id).performClick())
        app.idle(500)
    }

    private fun startLesson() {
        app.clickText("Fruits")
        // Four seconds cover the countdown before the first card.
        app.idle(4000)
        // runCatching turns a failure to find the progress view into false, so waitFor keeps
        // polling.
        app.waitFor(what = "lesson") { runCatching { progress() == "1/6" }.getOrDefault(false) }
    }

    private fun swipeLeft(v: ViewPager) {
        app.idle(600)
        v.computeScroll() // ends the last page animation, as a drawn frame would
        val t = SystemClock.uptimeMillis()
        // Every event shares the down time t and sits at mid-height, and x is a fraction of the
        // pager's width.
        fun touch(action: Int, x: Float, dt: Long) = MotionEvent.obtain(t, t + dt, action, x * v.width, v.height / 2f, 0).let { v.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0.9f, 0)
        // Five moves step left by 15 % of the width every 20 ms, from 0.9 down to 0.15, a drag of
        // 75 % of the width.
        for (i in 1..5) touch(MotionEvent.ACTION_MOVE, 0.9f - 0.15f * i, 20L * i)
        // Lifting at 120 ms completes the drag toward the next page.
        touch(MotionEvent.ACTION_UP, 0.15f, 120)
    }

    private fun tab(id: Int) {
        app.view<RadioButton>(id).performClick()
        app.idle(300)
    }

    /**
     * Returns the HeldTts shadow of the most recently created TextToSpeech.
     */
    private fun tts() = Shadow.extract<HeldTts>(ShadowTextToSpeech.getLastTextToSpeechInstance())
    private fun progress() = app.view<TextView>(R.id.text_view_progress).text.toString()
    private fun speechEnds() {
        // Fires start and then done for the current utterance, as the engine would when a word
        // finishes; the 500 ms idle lets the app advance and speak the next card.
        tts().utteranceProgressListener.run { onStart("id"); onDone("id") }
        app.idle(500)
    }

    private fun category(id: Int) = runBlocking { db.vocabularyCategoryDao().getById(id) }
    /**
     * Words are looked up among category 7's words; first() throws if the id is not there.
     */
    private fun word(id: Long) = runBlocking { db.vocabularyDao().getAllByCategoryId(7) }.first { it.id == id }

    @Test
    fun `J12 the categories come from Firebase into Room, with tabs and an English search`() {
        openVocabulary()
        assertEquals(all, names())
        // Room holds the same four categories in the same order.
        assertEquals(all, runBlocking { db.vocabularyCategoryDao().getAll() }.map { it.valueEn })
        tab(R.id.radio_button_completed)
        // No category is completed yet, so the completed tab is empty.
        app.waitFor(what = "empty completed tab") { names().isEmpty() }
        tab(R.id.radio_button_vocabulary)
        app.waitFor(what = "all tab") { names() == all }
        search("fru", listOf("Fruits"))
        tab(R.id.radio_button_completed)
        // The query survives switching tabs: after going to completed and back, only Fruits still
        // shows.
        tab(R.id.radio_button_vocabulary)
        app.idle(1000)
        assertEquals(listOf("Fruits"), names())
    }

    @Test
    fun `search matches Arabic or any case, finds nothing for a stranger, and an empty search restores the list`() {
        openVocabulary()
        // Each search checks one rule: Arabic text, upper case, no match, and an empty query that
        // restores the full list.
        search("الحيوانات", listOf("Animals"))
        search("PARTS", listOf("Parts of the body"))
        search("zebra", emptyList())
        search("", all)
    }

    @Test
    fun `J13 a favourite category shows under the favourite tab and leaves it when un-marked`() {
        openVocabulary()
        clickInRow("Fruits", R.id.image_view_heart)
        tab(R.id.radio_button_favorite)
        app.waitFor(what = "favourite tab") { names() == listOf("Fruits") }
        // The heart on the Fruits row set category 7's favourite flag.
        assertTrue(category(7).isFavourite)
        clickInRow("Fruits", R.id.image_view_heart)
        // Tapping the heart again clears the flag and empties the favourite tab.
        app.waitFor(what = "favourite tab emptied, shows ${names()}") { names().isEmpty() }
        assertEquals(false, category(7).isFavourite)
    }

    @Test
    fun `J14 a lesson counts down, speaks and advances each card, flips by hand, and completes the category`() {
        openVocabulary()
        app.clickText("Fruits")
        val counted = mutableListOf<String>()
        // Samples the indicator every 500 ms for 4 s; sampling twice a second repeats values,
        // which distinct() collapses to 3, 2, 1.
        repeat(8) { app.idle(500); app.views().find { it.id == R.id.text_view_indicator }?.let { counted += (it as TextView).text.toString() } }
        assertEquals(listOf("3", "2", "1"), counted.distinct().take(3))
        app.waitFor(what = "lesson") { runCatching { progress() == "1/6" }.getOrDefault(false) }
        // The first card is spoken as soon as it shows.
        assertEquals("apple", tts().lastSpokenText)
        // Ending the first word moves the lesson to 2/6 and speaks the second word.
        speechEnds()
        assertEquals("2/6", progress())
        assertEquals("banana", tts().lastSpokenText)
        app.click(R.id.image_view_next)
        assertEquals("3/6", progress())
        app.click(R.id.image_view_previous)
        assertEquals("2/6", progress())
        // A left swipe moves on just as the next button does, and the new card is spoken.
        swipeLeft(app.view(R.id.view_pager))
        app.idle(1000)
        assertEquals("3/6", progress())
        assertEquals("orange", tts().lastSpokenText)
        // Three ends take the lesson from 3/6 to 6/6.
        repeat(3) { speechEnds() }
        assertEquals("6/6", progress())
        // Reaching the last card does not yet complete the category.
        assertEquals(false, category(7).isChecked)
        speechEnds()
        // Once the sixth word's speech ends, category 7 is marked completed.
        app.waitFor(what = "category completed") { category(7).isChecked }
        app.back()
        // The first back leaves the lesson for the word list, and the second returns to the
        // categories.
        app.back()
        tab(R.id.radio_button_completed)
        app.waitFor(what = "completed tab") { names() == listOf("Fruits") }
    }

    @Test
    fun `finishing a lesson keeps the category's favourite mark`() {
        openVocabulary()
        clickInRow("Fruits", R.id.image_view_heart)
        startLesson()
        // Six ends run through all six cards, starting from 1/6.
        repeat(6) { speechEnds() }
        app.waitFor(what = "category completed") { category(7).isChecked }
        // Completing the category leaves its favourite flag as it was.
        assertTrue(category(7).isFavourite)
    }

    @Test
    fun `J15 a word marked favourite in the lesson and in the word list is stored`() {
        openVocabulary()
        startLesson()
        // The heart on the lesson's first card marks apple, which is word 7.
        app.click(R.id.wrapper_heart)
        app.waitFor(what = "apple stored favourite") { word(7).isFavourite }
        app.back()
        // Back from the lesson shows the word list, whose rows use text_view_en.
        app.waitFor(what = "word list") { "banana" in names(R.id.text_view_en) }
        clickInRow("banana", R.id.image_view_heart)
        app.waitFor(what = "banana stored favourite") { word(8).isFavourite }
        // The list's heart is a toggle: apple, already a favourite, is unmarked.
        clickInRow("apple", R.id.image_view_heart)
        app.waitFor(what = "apple un-marked") { !word(7).isFavourite }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `J16 sharing a card saves it through MediaStore without a permission prompt and opens a chooser of the same type`() {
        openVocabulary()
        startLesson()
        val resolver = shadowOf(app.activity.contentResolver)
        // The storage permission is denied up front, so the share has to work without it.
        shadowOf(app.activity.application).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val written = ByteArrayOutputStream()
        for (i in 1..9) resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$i"), written)
        app.click(R.id.wrapper_share)
        // No permission message appears after the tap.
        assertFalse(app.activity.getString(R.string.permission_required) in app.texts())
        var chooser: Intent? = null
        // nextStartedActivity takes the intent off the queue, so the intent is kept in chooser as
        // soon as it appears.
        app.waitFor(what = "chooser") { shadowOf(app.activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Exactly one image row was inserted.
        val saved = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // The share intent's type is the MIME type the image was saved with.
        assertEquals(saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE), share.type)
        // Dropping the last path segment, which is the inserted id, leaves the images collection
        // the row went into.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.toString().substringBeforeLast('/'))
        assertTrue(written.size() > 0)
        // Sharing the next card writes a different picture.
        assertFalse("the second card's picture is the first's", written.toByteArray().contentEquals(app.shareNextCard(written)))
    }

    @Test
    fun `J17 back from the lesson lists the words, each is heard, and back returns to the categories`() {
        openVocabulary()
        startLesson()
        app.back()
        // Back from the lesson lands on the word-list destination.
        assertEquals(R.id.vocabulary_detail_on_back, app.screen())
        val words = listOf("apple", "banana", "orange")
        app.waitFor(what = "word list") { names(R.id.text_view_en).take(3) == words }
        // The list shows all six of the lesson's words.
        assertEquals(6, names(R.id.text_view_en).size)
        for (w in words) {
            clickInRow(w, R.id.image_view_speak)
            assertEquals(w, tts().lastSpokenText)
            // Each word's speech is ended, so every tap starts with nothing playing.
            speechEnds()
        }
        app.back()
        // Back from the word list returns to the categories.
        assertEquals(R.id.vocabulary_fragment, app.screen())
    }

    @Test
    fun `J4 the speed dialog from the lesson resumes the word at the new speed`() {
        openVocabulary()
        startLesson()
        // Only onStart fires, so apple is mid-utterance when the dialog opens.
        tts().utteranceProgressListener.onStart("id")
        app.idle(300)
        app.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        app.idle(500)
        // Item 6 is the speed that gets saved as 1.5.
        app.view<Spinner>(R.id.spinner_english).setSelection(6)
        app.idle(300)
        // Counts the utterances so far, so only those after saving are checked.
        val before = tts().spokenTextList.size
        app.click(R.id.button_save)
        app.idle(1000)
        // The chosen speed is stored as a float under "english_tts" in the "pref" preferences.
        assertEquals(1.5f, app.activity.getSharedPreferences("pref", Context.MODE_PRIVATE).getFloat("english_tts", 0f))
        assertEquals(R.id.vocabulary_detail, app.destination())
        // Exactly one new utterance, apple: the interrupted word is spoken again, and the lesson
        // does not move on.
        assertEquals("apple", tts().spokenTextList.drop(before).singleOrNull())
    }
}
