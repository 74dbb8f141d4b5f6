/*
 * Drives the verb section of the app under Robolectric through an AppRobot and checks three things
 * together: what the screen shows, what text-to-speech was asked to say, and what the Room
 * database holds. The navigation helpers build on each other. grid() starts the app and waits for
 * the verb categories, lesson() opens "Everyday verbs" from there and waits out the countdown, and
 * list() goes back from the lesson to the verb list, so each test begins on the screen it needs.
 * Database reads fetch the AppDatabase from the Hilt application component by reflection, and
 * speech is read from the shadow of the last TextToSpeech created.
 */
package com.vallaria.thearabic.verb

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.model.data.storage.db.AppDatabase
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class VerbTest {
    /**
     * Each test gets a new AppRobot, because JUnit creates a fresh test-class instance for every
     * test method.
     */
    private val app = AppRobot()

    private fun grid(): AppRobot {
        app.start()
        app.clickText("Verbs")
        // Both the destination and the category title must hold, so the grid counts as ready only
        // once its data is rendered, not as soon as the fragment appears.
        app.waitFor(what = "verb grid") { app.screen() == R.id.verb_fragment && "Everyday verbs" in app.texts() }
        return app
    }

    /** Opens "Everyday verbs" and waits past the countdown until the first card is shown. */
    private fun lesson(): AppRobot {
        grid().clickText("Everyday verbs")
        assertEquals(R.id.verb_detail, app.screen())
        // The lesson has five cards, so "1/5" together with the first verb's forms marks the first
        // card as shown.
        app.waitFor(what = "first card") { "go | went | gone" in app.texts() && progress() == "1/5" }
        return app
    }

    private fun list(): AppRobot {
        lesson().back()
        // Five rows are the whole category, matching the lesson's five cards.
        app.waitFor(what = "verb list") { app.screen() == R.id.verb_detail_on_back && rows().size == 5 }
        return app
    }

    /**
     * With no progress view on screen, the ?. call yields null and toString() turns it into the
     * text "null", so a waitFor predicate sees a mismatch instead of an exception.
     */
    private fun progress() = app.views().filterIsInstance<TextView>().firstOrNull { it.id == R.id.text_view_progress }?.text.toString()
    private fun tts(): ShadowTextToSpeech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
    /**
     * Gives an empty list until a TextToSpeech has been created, so predicates can poll it before
     * any speech starts.
     */
    private fun spoken(): List<String> = ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { tts().spokenTextList } ?: emptyList()
    /**
     * Returns only the children the RecyclerView has laid out, not adapter items that are off
     * screen.
     */
    private fun rows(): List<View> = app.view<RecyclerView>(R.id.recycler_view_vocabulary).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    /**
     * Throws NoSuchElementException when no laid-out row shows that English text.
     */
    private fun row(text: String): View = rows().first { it.findViewById<TextView>(R.id.text_view_english).text.toString() == text }
    private fun rowTexts() = rows().map { it.findViewById<TextView>(R.id.text_view_english).text.toString() }
    /**
     * Setting the text runs the search, and the 300 ms idle lets the filtered list be laid out
     * before rows are read.
     */
    private fun search(q: String) { app.view<AppCompatEditText>(R.id.edit_text_search).setText(q); app.idle(300) }
    /**
     * Runs the toolbar menu item as if tapped, then idles 300 ms for the navigation or dialog it
     * starts.
     */
    private fun menu(id: Int) { app.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0); app.idle(300) }

    private fun db(): AppDatabase {
        // Under Hilt the Application implements GeneratedComponentManagerHolder, which hands out
        // the generated application component.
        val component = (app.activity.application as GeneratedComponentManagerHolder).generatedComponent()
        // Reads the component's provideDatabaseProvider field by reflection and asks that provider
        // for the database, so assertions query the database that the app's own graph provides.
        return ReflectionHelpers.getField<Provider<AppDatabase>>(component, "provideDatabaseProvider").get()
    }
    /**
     * Looks the verb up by infinitive within category id 1; first() throws if no stored verb there
     * has that infinitive.
     */
    private fun stored(infinitive: String): Verb = runBlocking { db().verbDao().getAllByCategoryId(1) }.first { it.infinitive == infinitive }

    @Test
    fun `J18 the verb categories show as a grid from Firebase and are kept in Room`() {
        grid()
        assertTrue(app.texts().containsAll(listOf("Everyday verbs", "Movement")))
        assertTrue(app.view<RecyclerView>(R.id.recycler_view_vocabulary).layoutManager is GridLayoutManager)
        // Sorting before the comparison means the order in which the categories were stored does
        // not matter.
        val kept = runBlocking { db().verbCategoryDao().getAll() }.map { it.title }
        assertEquals(listOf("Everyday verbs", "Movement"), kept.sorted())
    }

    @Test
    fun `J19 the lesson counts down, speaks each card, marks it learned and moves on`() {
        grid().clickText("Everyday verbs")
        app.idle(1000)
        assertEquals(View.VISIBLE, app.view<TextView>(R.id.text_view_indicator).visibility)
        // leaving the app keeps the time that was left
        app.controller.pause().stop()
        // Three seconds pass while the activity is stopped.
        app.idle(3000)
        app.controller.start().resume()
        app.idle(1500)
        // After 1 s before the stop and 1.5 s after it, the indicator still shows: the 3 s spent
        // stopped did not count against the countdown.
        assertEquals(View.VISIBLE, app.view<TextView>(R.id.text_view_indicator).visibility)
        app.waitFor(what = "first card") { progress() == "1/5" }
        assertTrue(app.texts().containsAll(listOf("go | went | gone", "ذهب", "Everyday verbs")))
        // Being learned means the verb's isChecked flag is set in Room, which is polled until the
        // write lands.
        app.waitFor(what = "go learned") { stored("go").isChecked }
        assertEquals("go | went | gone", spoken().first())
        app.waitFor(what = "moved on") { progress() == "2/5" }
        // The second card's speech is checked separately from the progress change, because it is
        // spoken after the move.
        app.waitFor(what = "second spoken") { "eat | ate | eaten" in spoken() }
        app.waitFor(what = "eat learned") { stored("eat").isChecked }
    }

    @Test
    fun `J19 cards flip by hand within the list at both ends, swipes included`() {
        lesson()
        // Pressing previous on the first card leaves the progress at 1/5.
        app.click(R.id.image_view_previous)
        assertEquals("1/5", progress())
        // Six taps from card 1 would reach 7, but the progress stops at 5/5, the last card.
        repeat(6) { app.click(R.id.image_view_next) }
        assertEquals("5/5", progress())
        assertTrue("read | read | read" in app.texts())
        app.click(R.id.image_view_previous)
        assertEquals("4/5", progress())
        // Moving the pager to index 1 shows card 2/5, as a swipe would. The next tap then gives
        // 3/5, which shows that the buttons follow the pager's current page.
        app.view<ViewPager>(R.id.view_pager).currentItem = 1
        app.idle(300)
        app.click(R.id.image_view_next)
        assertEquals("3/5", progress())
        app.click(R.id.image_view_previous)
        app.click(R.id.image_view_previous)
        assertEquals("1/5", progress())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `J19 a card is marked favourite in Room and shared as a JPEG screenshot`() {
        lesson()
        val written = ByteArrayOutputStream()
        // The same stream is registered for the first nine MediaStore image ids, so whichever id
        // the app's insert receives, the JPEG it writes ends up in written.
        for (i in 1..9) shadowOf(app.activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$i"), written)
        app.click(R.id.wrapper_heart)
        app.waitFor(what = "favourite stored") { stored("go").isFavourite }
        app.click(R.id.wrapper_share)
        app.waitFor(what = "chooser") { shadowOf(app.activity).peekNextStartedActivity() != null }
        // nextStartedActivity takes off the queue the intent that peekNextStartedActivity only
        // looked at.
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent as its EXTRA_INTENT extra.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpeg", send.type)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) != null)
        val first = written.toByteArray()
        // After shareNextCard the lesson is on card 2/5, and the bytes it returns must differ from
        // the first picture, which must not be empty.
        val second = app.shareNextCard(written)
        assertEquals("2/5", progress())
        assertTrue("the second card's picture is the first's", first.isNotEmpty() && !first.contentEquals(second))
    }

    @Test
    fun `J20 back from the lesson lists the verbs, searched, heard, favourited, then back to the grid`() {
        list()
        // The list shows the five verbs in alphabetical order, not in lesson order, which starts
        // with go and then eat.
        val verbs = listOf("drink | drank | drunk", "eat | ate | eaten", "go | went | gone", "read | read | read", "write | wrote | written")
        assertEquals(verbs, rowTexts())
        search("wro")
        assertEquals(listOf("write | wrote | written"), rowTexts())
        row("write | wrote | written").findViewById<View>(R.id.button_play).performClick()
        app.idle(300)
        assertEquals("write | wrote | written", spoken().last())
        // Hearing a verb in the list marks it learned, just as the lesson does.
        app.waitFor(what = "write learned") { stored("write").isChecked }
        // The row's check icon switches to ic_verified once the learned flag reaches the list.
        app.waitFor(what = "write ticked") { shadowOf(row("write | wrote | written").findViewById<ImageView>(R.id.image_view_checked).drawable).createdFromResId == R.drawable.ic_verified }
        // Clearing the query brings back all five rows in their original order.
        search("")
        assertEquals(verbs, rowTexts())
        row("eat | ate | eaten").findViewById<View>(R.id.image_view_heart).performClick()
        app.waitFor(what = "eat favourite") { stored("eat").isFavourite }
        // Back from the list returns straight to the category grid.
        app.back()
        assertEquals(R.id.verb_fragment, app.screen())
        assertTrue("Everyday verbs" in app.texts())
    }

    @Test
    fun `J20 the search filters on each verb form and on the translation`() {
        list()
        // Each pair matches on a different field: a past tense in upper case, a past participle,
        // the Arabic translation, and a prefix of gone.
        for ((q, hit) in listOf("DRANK" to "drink | drank | drunk", "eaten" to "eat | ate | eaten", "كتب" to "write | wrote | written", "gon" to "go | went | gone")) {
            search(q)
            // The query doubles as the assertion message, so a failure names the search that went
            // wrong.
            assertEquals(q, listOf(hit), rowTexts())
        }
        search("xyz")
        assertEquals(emptyList<String>(), rowTexts())
    }

    @Test
    fun `J21 favourite verbs from the list are heard and removed from the list and from Room`() {
        list()
        row("go | went | gone").findViewById<View>(R.id.image_view_heart).performClick()
        row("write | wrote | written").findViewById<View>(R.id.image_view_heart).performClick()
        // Both flags must be stored before the favourites screen opens, so that screen lists
        // exactly two rows.
        app.waitFor(what = "two favourites") { stored("go").isFavourite && stored("write").isFavourite }
        menu(R.id.action_favourite)
        app.waitFor(what = "favourites") { app.screen() == R.id.verb_favourites_fragment && rows().size == 2 }
        // In the favourites list, tapping the row itself speaks the verb.
        row("write | wrote | written").performClick()
        app.idle(300)
        assertEquals("write | wrote | written", spoken().last())
        // The heart here removes go from the favourites and drops its row.
        row("go | went | gone").findViewById<View>(R.id.image_view_heart).performClick()
        app.waitFor(what = "removed") { rowTexts() == listOf("write | wrote | written") }
        app.waitFor(what = "unfavourite stored") { !stored("go").isFavourite }
        // Room's favourites query now returns only write.
        assertEquals(listOf("write"), runBlocking { db().verbDao().getAllFavourite() }.map { it.infinitive })
        row("write | wrote | written").findViewById<View>(R.id.image_view_heart).performClick()
        // Even the verb that was just heard leaves the list when its heart is tapped, which
        // empties the list.
        app.waitFor(what = "heard verb removed") { rows().isEmpty() && !stored("write").isFavourite }
    }

    private fun playingScreen(): Boolean {
        // The current screen is the primary navigation fragment inside the nav host's child
        // fragment manager.
        val screen = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        // The screen's view model is fetched by calling, through reflection, the first public
        // method whose name starts with getViewModel.
        val vm = screen.javaClass.methods.first { it.name.startsWith("getViewModel") }.invoke(screen)
        // isTtsPlaying is read directly from the view model's field.
        return ReflectionHelpers.getField(vm, "isTtsPlaying")
    }

    /** Taps [first], lets its speech start, then taps [second]: only [second] is spoken after. */
    private fun switchWhilePlaying(first: String, second: String, tap: (View) -> Unit) {
        tap(row(first))
        // Stepping the main looper one task at a time stops as soon as the view model reports
        // playing, a moment that idling would run past.
        while (!playingScreen()) shadowOf(Looper.getMainLooper()).runOneTask()
        // The utterances already recorded are counted, so only those after the second tap are
        // compared.
        val before = spoken().size
        tap(row(second))
        app.idle(300)
        // Exactly one new utterance, the second verb: the first is not repeated, and the second is
        // not spoken twice.
        assertEquals(listOf(second), spoken().drop(before))
    }

    @Test
    fun `J20 J21 tapping another verb while one plays speaks the new one once`() {
        list()
        // In the verb list, the play button starts speech.
        switchWhilePlaying("go | went | gone", "eat | ate | eaten") { it.findViewById<View>(R.id.button_play).performClick() }
        row("go | went | gone").findViewById<View>(R.id.image_view_heart).performClick()
        row("eat | ate | eaten").findViewById<View>(R.id.image_view_heart).performClick()
        // Lets both favourite writes finish before the favourites screen loads.
        app.idle(300)
        menu(R.id.action_favourite)
        app.waitFor(what = "favourites") { app.screen() == R.id.verb_favourites_fragment && rows().size == 2 }
        // In the favourites list, tapping the row itself starts speech.
        switchWhilePlaying("eat | ate | eaten", "go | went | gone") { it.performClick() }
    }

    @Test
    fun `J21 the favourites open from the lesson`() {
        // Favouriting the first card makes go the only favourite.
        lesson().click(R.id.wrapper_heart)
        menu(R.id.action_favourite)
        app.waitFor(what = "favourites") { app.screen() == R.id.verb_favourites_fragment && rowTexts() == listOf("go | went | gone") }
        app.back()
        // Back from favourites that were opened in the lesson returns to the lesson, not to the
        // verb list.
        assertEquals(R.id.verb_detail, app.screen())
    }

    @Test
    fun `J4 the speed dialog from the lesson delivers its result and the lesson speaks again`() {
        lesson()
        app.view<View>(R.id.image_view_next).performClick()
        // the next card is being spoken: let its onStart through, not yet its onDone
        while (!playingScreen()) shadowOf(Looper.getMainLooper()).runOneTask()
        // The second card, eat, is playing when the dialog opens.
        assertEquals("eat | ate | eaten", spoken().last())
        menu(R.id.action_settings)
        app.waitFor(what = "speed dialog") { app.destination() == R.id.tts_speed_dialog }
        val spinner = app.view<AppCompatSpinner>(R.id.spinner_english)
        // Moves the English speed two places on, and the modulo keeps the index in range: with 8
        // items, position 7 becomes (7 + 2) % 8 = 1.
        spinner.setSelection((spinner.selectedItemPosition + 2) % spinner.count)
        app.idle(300)
        app.click(R.id.button_save)
        app.idle(1000)
        // Saving closes the dialog, and the lesson becomes the destination again.
        assertEquals(R.id.verb_detail, app.destination())
        // The last utterance is still eat, so the lesson stays on the interrupted card rather than
        // moving on.
        assertEquals("eat | ate | eaten", spoken().last())
    }
}
