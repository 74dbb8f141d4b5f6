/*
 * Walks the quiz screens end to end: the game grid, intros and info pages, category locking and
 * unlocking, the pass and continue rules, the lives screen and the settings switches. Persistent
 * effects are read back from the "pref" preferences (key "quiz_lives", 20 by default) and from the
 * quiz category table through DatabaseModule. The helpers chain together: quiz() opens the quiz
 * main screen, categories() goes through a game's intro to its list, and answer()/play() answer
 * Hit the Word items from the vocabulary map. watchAd() pauses and restarts the activity around
 * the ad click, and a rewarded action has to survive that.
 */
package com.vallaria.thearabic.quiz

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import com.vallaria.thearabic.di.module.DatabaseModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.Shadows.shadowOf
import android.os.Vibrator

private val ctx: Context get() = org.robolectric.RuntimeEnvironment.getApplication()
private val prefs get() = ctx.getSharedPreferences("pref", Context.MODE_PRIVATE)
/**
 * The default of 20 matches the count the lives screen shows on a fresh start, so "20 lives" and
 * "+10 gives 30" both rest on it.
 */
private fun lives() = prefs.getInt("quiz_lives", 20)

/** Vocabulary of the first two categories of the data file: English to Arabic. */
private val words = mapOf(
    "head" to "رأس", "hand" to "يد", "eye" to "عين", "nose" to "أنف", "mouth" to "فم", "ear" to "أذن",
    "apple" to "تفاحة", "banana" to "موزة", "orange" to "برتقالة", "grapes" to "عنب", "lemon" to "ليمون", "watermelon" to "بطيخ",
)

/**
 * Clicks "Quiz Challenge" on the dashboard and waits until the quiz main fragment shows the "Quiz
 * Time" game.
 */
private fun AppRobot.quiz() {
    clickText("Quiz Challenge")
    waitFor(what = "quiz main") { screen() == R.id.quiz_main_fragment && "Quiz Time" in texts() }
}

/** Dashboard -> quiz -> [game] intro -> its categories. */
private fun AppRobot.categories(game: String) {
    quiz()
    clickText(game)
    // Every game shares the welcome fragment, so the title check makes sure the chosen game's
    // intro is showing.
    waitFor(what = "intro") { screen() == R.id.quiz_welcome_fragment && view<TextView>(R.id.text_view_title).text == game }
    click(R.id.button_play)
    waitFor(what = "categories") { screen() == R.id.quiz_categories_fragment && "Relations" in texts() }
}

/**
 * first() throws when no attached row has that English name, so the row must be on screen.
 */
private fun AppRobot.row(name: String) =
    view<RecyclerView>(R.id.recycler_view_categories).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_view_english).text == name }
    }

/**
 * Gives "" for a hidden heart. For example, a locked row reads "-10", an open row not yet passed
 * reads "+10", and a completed row reads "".
 */
private fun AppRobot.heart(name: String) =
    row(name).findViewById<TextView>(R.id.text_view_heart).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

/** Answers the shown Hit the Word item rightly or wrongly with its option buttons. */
private fun AppRobot.answer(right: Boolean) {
    // A non-blank hit button means the next item is bound, so the lookup below reads the current
    // prompt.
    waitFor(what = "item") { screen() == R.id.quiz_hit_the_word_fragment && view<MaterialButton>(R.id.button_hit).text.isNotBlank() }
    // getValue throws for an English word missing from the map, so this only works for the
    // categories listed there.
    val ar = words.getValue(view<MaterialButton>(R.id.button_hit).text.toString())
    val ids = listOf(R.id.button_option_one, R.id.button_option_two, R.id.button_option_three, R.id.button_option_four, R.id.button_option_five)
    // Picks the first button whose match with the Arabic equals right: the correct button for
    // true, and any other button for false.
    click(ids.first { (view<MaterialButton>(it).text == ar) == right })
    // The idle is longer than the delay before the next item, so the following call sees a new
    // prompt.
    idle(1500)
}

/** Plays a 6-item Hit the Word round with the given answers. */
private fun AppRobot.play(vararg right: Boolean) = right.forEach { answer(it) }

/**
 * Flips the switch; the idle gives its listener time to store the preference.
 */
private fun AppRobot.toggle(id: Int) {
    view<SwitchMaterial>(id).performClick()
    idle(300)
}

/**
 * Waits up to 3000 ms. An IllegalStateException from waitFor becomes an AssertionError that names
 * the current destination and the visible texts.
 */
private fun AppRobot.see(what: String, cond: () -> Boolean) =
    try { waitFor(3000, what, cond) } catch (e: IllegalStateException) { throw AssertionError("$what: on ${name(destination())} ${texts()}") }

/** Watches a rewarded ad (stand-in); like a real full-screen ad it stops the app's activity meanwhile. */
private fun AppRobot.watchAd() {
    // check fails if performClick reports that no click listener handled the tap.
    check(view<View>(R.id.button_watch_ad).performClick())
    // Taking the activity through pause/stop and back through start/resume puts a full lifecycle
    // cycle between the ad click and the reward.
    controller.pause().stop()
    idle(500)
    controller.start().resume()
    idle(500)
}

/**
 * Blocks on the DAO so that assertions read what is stored, not what the screen shows.
 */
private fun quizRows(type: String) = runBlocking { DatabaseModule.provideDatabase(ctx).quizCategoryDao().getAll(type) }

/**
 * Each test starts a fresh app with AppRobot().start(); preferences set beforehand apply from
 * launch.
 */
@RunWith(RobolectricTestRunner::class)
class QuizShellTest {

    @Test
    fun `J36 four games in a grid each open their intro and the two-page info`() {
        val app = AppRobot().start()
        app.quiz()
        val grid = app.view<RecyclerView>(R.id.recycler_view_games)
        // Checks that the games grid has two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        for (g in listOf("Quiz Time", "Hit the Word", "True or False", "Hear and Choose")) assertTrue(g, g in app.texts())

        app.clickText("True or False")
        app.waitFor { app.screen() == R.id.quiz_welcome_fragment }
        assertEquals("True or False", app.view<TextView>(R.id.text_view_title).text)
        assertNotNull(app.view<androidx.appcompat.widget.AppCompatImageView>(R.id.image_view_icon).drawable)
        app.click(R.id.button_info)
        app.waitFor { app.destination() == R.id.quiz_info_dialog }
        // The info dialog has two pages, labelled "1/2" and "2/2"; "Got it" moves to the second
        // page.
        assertEquals("1/2", app.view<TextView>(R.id.text_view_label).text)
        assertTrue("Decide whether the translation is true or false." in app.texts())
        app.clickText("Got it")
        assertEquals("2/2", app.view<TextView>(R.id.text_view_label).text)
        assertTrue("About the hearts" in app.texts())
        app.clickText("Got it, start playing")
        app.waitFor { app.destination() == R.id.quiz_welcome_fragment }

        app.back()
        app.clickText("Quiz Time")
        app.waitFor { app.screen() == R.id.quiz_welcome_fragment }
        assertEquals("Quiz Time", app.view<TextView>(R.id.text_view_title).text)
    }

    @Test
    fun `J37 categories seeded with the first two open, a locked one unlocked for 10 lives`() {
        val app = AppRobot().start()
        app.categories("Hit the Word")
        // Sorted by id, the seeded rows are open, open, locked, locked.
        assertEquals(listOf(false, false, true, true), quizRows("hit_the_word").sortedBy { it.id }.map { it.isLocked })
        assertEquals("+10", app.heart("Parts of the body"))
        assertEquals("-10", app.heart("Animals"))

        app.clickText("Parts of the body")
        app.waitFor { app.screen() == R.id.quiz_hit_the_word_fragment }
        app.back()
        app.waitFor { app.screen() == R.id.quiz_categories_fragment && "Animals" in app.texts() }

        app.clickText("Animals")
        app.waitFor { app.destination() == R.id.unlock_category_dialog && "Pay with 10 lives" in app.texts() }
        app.clickText("Pay with 10 lives")
        app.waitFor(what = "unlocked") { "Category unlocked" in app.texts() }
        // Unlocking costs 10 of the starting 20 lives, which leaves 10.
        assertEquals(10, lives())
        assertFalse(quizRows("hit_the_word").first { it.vocabularyCategoryId == 9L }.isLocked)
        app.click(R.id.button_close)
        app.waitFor(what = "row open") { app.destination() == R.id.quiz_categories_fragment && app.heart("Animals") == "+10" }
        assertEquals("-10", app.heart("Relations"))

        app.clickText("Relations")
        app.waitFor { "Pay with 10 lives" in app.texts() }
        app.clickText("Pay with 10 lives")
        app.waitFor(what = "second unlock") { "Category unlocked" in app.texts() }
        app.clickText("Play")
        app.waitFor { app.screen() == R.id.quiz_hit_the_word_fragment }
        // The second unlock succeeds with exactly 10 lives and leaves 0, so 10 is enough; the
        // refusal test uses 9.
        assertEquals(0, lives())
    }

    @Test
    fun `J42 a pass opens the result with the score and pays 10 lives once`() {
        val app = AppRobot().start()
        app.categories("Hit the Word")
        app.clickText("Fruits")
        // One wrong answer out of six still passes. The reward raises lives from 20 to 30, and
        // Fruits is category 7.
        app.play(true, false, true, true, true, true)
        app.waitFor(what = "result") { app.screen() == R.id.quiz_result_fragment && "+10" in app.texts() }
        assertEquals("Your score: 5/6", app.view<MaterialButton>(R.id.button_score).text)
        assertTrue("You earned +10 lives" in app.texts())
        app.waitFor(what = "paid") { lives() == 30 }
        app.waitFor(what = "completed") { quizRows("hit_the_word").first { it.vocabularyCategoryId == 7L }.isCompleted }

        // The result view is rebuilt on return from the lives screen: nothing is paid again.
        app.click(R.id.toolbar_lives)
        app.waitFor { app.screen() == R.id.lives_fragment }
        app.back()
        app.waitFor { app.screen() == R.id.quiz_result_fragment }
        app.idle(1000)
        assertEquals(30, lives())
        assertTrue("You earned +10 lives" in app.texts())

        app.click(R.id.button_next)
        // The Fruits heart disappears once the category is completed.
        app.waitFor { app.screen() == R.id.quiz_categories_fragment && app.heart("Fruits") == "" }
        app.clickText("Fruits")
        // A second perfect round on a completed category pays nothing, so lives stay at 30.
        app.play(true, true, true, true, true, true)
        app.waitFor(what = "second result") { app.screen() == R.id.quiz_result_fragment }
        app.idle(1000)
        assertEquals(30, lives())
        app.click(R.id.button_close)
        app.waitFor { app.screen() == R.id.quiz_categories_fragment }
    }

    @Test
    fun `J43 out of game lives continue by an ad, or for 3 lives charged once`() {
        val app = AppRobot().start()
        app.categories("Hit the Word")
        app.clickText("Parts of the body")
        // The third wrong answer ends the game with one right answer, so the score reads 1/6.
        app.play(true, false, false, false)
        app.see("out of lives") { app.screen() == R.id.quiz_out_of_lives_fragment }
        assertEquals("Your score: 1/6", app.view<MaterialButton>(R.id.button_score).text)
        app.watchAd()
        app.see("ad continue") { app.screen() == R.id.quiz_hit_the_word_fragment }
        app.idle(1000)
        // Continuing through the ad does not touch quiz lives, which stay at 20, and the score
        // carries over as 1/6.
        assertEquals(20, lives())
        assertEquals("1/6", app.view<TextView>(R.id.score).text)

        app.play(false, false, false)
        app.see("out of lives again") { app.screen() == R.id.quiz_out_of_lives_fragment }
        app.click(R.id.button_lives)
        // Continuing with lives costs 3, so 20 becomes 17 once the next answer is counted.
        app.see("continued") { app.screen() == R.id.quiz_hit_the_word_fragment }
        app.answer(true)
        assertEquals(17, lives())
        assertEquals("2/6", app.view<TextView>(R.id.score).text)

        // The game view is rebuilt (lives screen and back): no second charge.
        app.click(R.id.toolbar_lives)
        app.see("lives") { app.screen() == R.id.lives_fragment }
        app.back()
        app.see("game") { app.screen() == R.id.quiz_hit_the_word_fragment }
        app.idle(1000)
        assertEquals(17, lives())
    }

    @Test
    fun `rules - 4 of 6 is no pass and the wrong items come again, all right then pays 10 once`() {
        val app = AppRobot().start()
        app.categories("Hit the Word")
        app.clickText("Parts of the body")
        // Four right out of six is not a pass. The game stays open and the two wrong items come
        // back, so two more right answers reach 6/6 and pay 10 (20 to 30).
        app.play(true, true, true, true, false, false)
        app.idle(1000)
        assertEquals(R.id.quiz_hit_the_word_fragment, app.screen())
        assertEquals("4/6", app.view<TextView>(R.id.score).text)
        assertFalse(quizRows("hit_the_word").first { it.vocabularyCategoryId == 1L }.isCompleted)
        app.play(true, true)
        app.see("result") { app.screen() == R.id.quiz_result_fragment && "+10" in app.texts() }
        assertEquals("Your score: 6/6", app.view<MaterialButton>(R.id.button_score).text)
        app.idle(1500)
        assertEquals(30, lives())
        app.back()
        app.see("categories") { app.screen() == R.id.quiz_categories_fragment }
    }

    @Test
    fun `rules - a locked category is refused with fewer than 10 lives and nothing is taken`() {
        // With 9 lives, one short of the 10 an unlock costs, the unlock is refused.
        prefs.edit().putInt("quiz_lives", 9).commit()
        val app = AppRobot().start()
        app.categories("Hit the Word")
        app.clickText("Animals")
        app.waitFor { "Pay with 10 lives" in app.texts() }
        app.clickText("Pay with 10 lives")
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Sorry, you are out of lives" }
        assertEquals(9, lives())
        assertTrue(quizRows("hit_the_word").first { it.vocabularyCategoryId == 9L }.isLocked)
        app.click(R.id.button_close)
        app.waitFor { app.destination() == R.id.quiz_categories_fragment }
        assertEquals("-10", app.heart("Animals"))
    }

    @Test
    fun `rules - with fewer than 3 lives the game cannot be continued`() {
        // With 2 lives, one short of the 3 a continue costs, the continue is refused.
        prefs.edit().putInt("quiz_lives", 2).commit()
        val again = AppRobot().start()
        again.categories("Hit the Word")
        again.clickText("Parts of the body")
        again.play(false, false, false)
        again.waitFor(what = "out of lives") { again.screen() == R.id.quiz_out_of_lives_fragment }
        // The reset makes sure the toast checked next comes from this click alone.
        ShadowToast.reset()
        again.click(R.id.button_lives)
        assertEquals("Sorry, you are out of lives", ShadowToast.getTextOfLatestToast())
        assertEquals(2, lives())
        again.click(R.id.button_close)
        again.waitFor { again.screen() == R.id.quiz_categories_fragment }
    }

    @Test
    fun `J44 lives screen from the dashboard and the quiz toolbar, ad and info`() {
        val app = AppRobot().start()
        app.click(R.id.toolbar_lives)
        app.waitFor { app.screen() == R.id.lives_fragment }
        assertEquals("20 lives", app.view<TextView>(R.id.text_view_lives).text)
        // Each ad adds 3 lives, so two ads take 20 to 23 and then 26.
        app.watchAd()
        app.waitFor(what = "reward") { ShadowToast.getTextOfLatestToast() == "You earned +3 lives" }
        app.see("23 lives") { app.view<TextView>(R.id.text_view_lives).text == "23 lives" }
        app.watchAd()
        app.see("26 lives") { app.view<TextView>(R.id.text_view_lives).text == "26 lives" }
        assertEquals(26, lives())
        app.click(R.id.button_info)
        app.see("info") { app.destination() == R.id.quiz_lives_info_dialog }
        app.click(R.id.button_got_it)
        app.waitFor { app.destination() == R.id.lives_fragment }
        app.click(R.id.button_play_quiz_challenge)
        app.waitFor { app.screen() == R.id.quiz_main_fragment }

        app.clickText("Hear and Choose")
        app.waitFor { app.screen() == R.id.quiz_welcome_fragment }
        app.click(R.id.toolbar_lives)
        app.waitFor { app.screen() == R.id.lives_fragment }
        // The lives screen reached from a game's toolbar shows the same stored count.
        assertEquals("26 lives", app.view<TextView>(R.id.text_view_lives).text)
        app.click(R.id.button_play_quiz_challenge)
        app.waitFor { app.screen() == R.id.quiz_main_fragment }
    }

    @Test
    fun `J45 quiz settings switches are stored and the games follow them`() {
        val app = AppRobot().start()
        app.categories("Hit the Word")
        app.click(R.id.toolbar_settings)
        app.waitFor { app.destination() == R.id.quiz_settings_dialog }
        app.toggle(R.id.switch_sound)
        app.toggle(R.id.switch_vibration)
        // All three switches start on; each toggle turns one off and stores false.
        app.toggle(R.id.switch_music)
        assertFalse(prefs.getBoolean("quiz_sound_enabled", true))
        assertFalse(prefs.getBoolean("quiz_vibration_enabled", true))
        assertFalse(prefs.getBoolean("quiz_music_enabled", true))
        app.click(R.id.button_close)
        // Reopening the dialog checks that the switches read the stored values back.
        app.click(R.id.toolbar_settings)
        assertFalse(app.view<SwitchMaterial>(R.id.switch_sound).isChecked)
        assertFalse(app.view<SwitchMaterial>(R.id.switch_music).isChecked)
        app.click(R.id.button_close)

        var players = 0
        // Counts MediaPlayer creations from here on, so only game sounds are counted.
        ShadowMediaPlayer.setCreateListener { _, _ -> players++ }
        val vibrator = shadowOf(app.activity.getSystemService(Vibrator::class.java))
        app.clickText("Parts of the body")
        app.answer(false)
        // With sound and vibration off, a wrong answer creates no player and does not vibrate.
        assertEquals(0L, vibrator.milliseconds)
        assertEquals(0, players)
        app.click(R.id.toolbar_settings)
        app.toggle(R.id.switch_sound)
        app.toggle(R.id.switch_vibration)
        app.click(R.id.button_close)
        assertTrue(prefs.getBoolean("quiz_sound_enabled", false))
        app.answer(false)
        // After sound and vibration are turned back on, a wrong answer vibrates for 250 ms and
        // creates one player. Music stays off, so that player is the answer sound.
        assertEquals(250L, vibrator.milliseconds)
        assertEquals(1, players)
    }

    @Test
    fun `J46 back from a game returns to its categories`() {
        val app = AppRobot().start()
        app.categories("True or False")
        app.clickText("Fruits")
        app.waitFor { app.screen() == R.id.quiz_true_or_false_fragment }
        app.back()
        app.waitFor { app.screen() == R.id.quiz_categories_fragment }
        app.clickText("Parts of the body")
        app.waitFor { app.screen() == R.id.quiz_true_or_false_fragment }
        // The toolbar navigation icon behaves like back and returns to the game's categories.
        app.click(R.id.toolbar_navigation_icon)
        app.waitFor { app.screen() == R.id.quiz_categories_fragment }
        assertTrue("Parts of the body" in app.texts())
    }
}
