/*
 * Drives the app's daily-quiz and word-game screens through AppRobot under Robolectric and checks
 * what they show against an answer key read from the bundled data.json. The lazy words map is that
 * key: answer() looks up the Arabic for the shown question and picks a matching or non-matching
 * option, and pair() taps an English button and then an Arabic one. Day progress is kept in the
 * "pref" SharedPreferences under day_N_is_completed keys, which tests write before opening screens
 * and read afterwards. Right game answers are kept in Room. The openers wait for loaded content
 * before returning, so later reads see filled views.
 */
package com.vallaria.thearabic.daily

import android.content.Context
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonParser
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import com.vallaria.thearabic.di.module.DatabaseModule
import com.vallaria.thearabic.ui._core.widget.FlatPairingGroup
import com.vallaria.thearabic.ui._core.widget.PairingButton
import com.vallaria.thearabic.ui._core.widget.QuizLives
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric gives each test a fresh application, so the day flags start unset unless a test
 * commits them first.
 */
@RunWith(RobolectricTestRunner::class)
class DailyQuizTest {
    /** category id -> (English -> Arabic), from the Firebase stand-in's data. */
    private val words: Map<Long, Map<String, String>> by lazy {
        // The relative resource name resolves in FirebaseDatabase's package. A missing file fails
        // every test here through the !! before any screen opens.
        val root = FirebaseDatabase::class.java.getResourceAsStream("data.json")!!.reader().use { JsonParser.parseReader(it) }
        // Each category's id becomes the key, and its items map English text to text_ar. If a
        // category repeats an English word, associate keeps the last one.
        root.asJsonObject["vocabulary"].asJsonObject.entrySet().associate { (_, c) ->
            c.asJsonObject["id"].asLong to c.asJsonObject["items"].asJsonObject.entrySet()
                .associate { (_, w) -> w.asJsonObject["text"].asString to w.asJsonObject["text_ar"].asString }
        }
    }
    /**
     * Merges every category into one English-to-Arabic map, and a word found in two categories
     * takes the later category's Arabic. reduce throws if the data has no categories.
     */
    private val arabic get() = words.values.reduce { a, b -> a + b }
    /**
     * Uses the same preferences file whose day flags the daily list reads, so writes here change
     * which days show as done.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)

    private fun openGame() = AppRobot().start().apply {
        clickText("Game")
        // A blank question means the game has not loaded yet, so the wait holds until a question
        // is on screen.
        waitFor(what = "a question") { screen() == R.id.game_fragment && question().isNotBlank() }
    }

    private fun openDays() = openGame().apply {
        // R.id.wrapper leads from the game to the daily list. "Day 12" is used as the sign that
        // the whole list has been filled.
        click(R.id.wrapper)
        waitFor(what = "the days") { "Day 12" in texts() }
    }

    private fun AppRobot.openDay(day: String) {
        clickText(day)
        // The pairing buttons exist before their words arrive, so the wait also requires every
        // English button to have text.
        waitFor(what = "the pairs") { screen() == R.id.pairing_test && buttons(R.id.group_en).all { it.text.isNotBlank() } }
    }

    /**
     * lastOrNull().orEmpty() turns a missing question view into "", so waitFor conditions can poll
     * this before the game is shown.
     */
    private fun AppRobot.question() = views().filter { it.id == R.id.text_view_question }.map { (it as TextView).text.toString() }.lastOrNull().orEmpty()
    private fun AppRobot.options() = view<RecyclerView>(R.id.recycler_view_options).children.map { (it as TextView).text.toString() }.toList()
    private fun AppRobot.strikes() = view<RatingBar>(R.id.rating_bar).rating.toInt()
    /**
     * getValue throws if the shown question is not an English word from data.json. For right =
     * false the first option that differs from the Arabic is clicked. idle(1100) lets the game
     * move to its next question before the caller reads it.
     */
    private fun AppRobot.answer(right: Boolean) {
        val ar = arabic.getValue(question())
        clickText(options().first { (it == ar) == right })
        idle(1100)
    }

    /**
     * Buttons come back in the group's referencedIds order, which is also the order en() reports.
     */
    private fun AppRobot.buttons(group: Int) = view<FlatPairingGroup>(group).referencedIds.map { view<PairingButton>(it) }
    private fun AppRobot.en() = buttons(R.id.group_en).map { it.text.toString() }
    /**
     * The first pairing button anywhere on screen with this exact text. English and Arabic words
     * do not collide, so one lookup serves both columns.
     */
    private fun AppRobot.button(text: String) = views().filterIsInstance<PairingButton>().first { it.text.toString() == text }
    /**
     * Counts the selected children of QuizLives. For example, three lights minus one wrong pair
     * reads as 2.
     */
    private fun AppRobot.lives() = view<QuizLives>(R.id.quiz_lives).children.count { it.isSelected }
    private fun AppRobot.pair(en: String, ar: String) { clickText(en); clickText(ar) }
    /**
     * Finds the "Day N" label and looks up the radio button in that label's parent row. It throws
     * if the day is not on screen.
     */
    private fun AppRobot.dayChecked(day: Long) =
        (views().first { it is TextView && it.text.toString() == "Day $day" }.parent as android.view.View).findViewById<RadioButton>(R.id.radio_button_checked).isChecked

    @Test
    fun `J47 the days show their marks, a day opens its test and play now the first unfinished one`() {
        // commit() writes synchronously, so days 1 and 9 are already done when openDays builds the
        // list.
        prefs.edit().putBoolean("day_1_is_completed", true).putBoolean("day_9_is_completed", true).commit()
        val app = openDays()
        // Only days 1 and 9 were flagged, so of the listed days 1, 7, 9 and 12 just the first and
        // third show checked.
        assertEquals(listOf(true, false, true, false), listOf(1L, 7, 9, 12).map { app.dayChecked(it) })
        app.openDay("Day 12")
        // Every English word on the Day 12 test must come from vocabulary category 12. On failure
        // the message prints the words shown.
        assertTrue(app.en().toString(), words.getValue(12).keys.containsAll(app.en()))
        app.back()
        app.waitFor { "Day 12" in app.texts() }
        // Days 1 and 9 are done, so "play now" should open day 7, the first unfinished day in the
        // list.
        app.click(R.id.button_play_now)
        app.waitFor(what = "the pairs") { app.screen() == R.id.pairing_test && app.en().all { it.isNotBlank() } }
        assertTrue(app.en().toString(), words.getValue(7).keys.containsAll(app.en()))

        // With all four listed days now flagged, "play now" stays on the list and shows a toast.
        // The screen is checked at once, with no wait.
        prefs.edit().putBoolean("day_7_is_completed", true).putBoolean("day_12_is_completed", true).commit()
        app.back()
        app.waitFor { "Day 12" in app.texts() }
        app.click(R.id.button_play_now)
        assertEquals(R.id.daily_quiz_fragment, app.screen())
        assertEquals("All days are completed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `J48 five matched pairs open the completed dialog and the day shows done`() {
        val app = openDays()
        app.openDay("Day 1")
        // Each pair is checked right after it is made, so a wrong match fails on the word that
        // caused it.
        for (en in app.en()) {
            app.pair(en, words.getValue(1).getValue(en))
            assertTrue(app.button(en).isCorrectAnswered && app.button(words.getValue(1).getValue(en)).isCorrectAnswered)
        }
        // Finishing every pair brings up the completion dialog and has already stored day 1's flag
        // before the dialog is closed.
        assertTrue("Test completed!" in app.texts())
        assertTrue(prefs.getBoolean("day_1_is_completed", false))
        app.click(R.id.button_cancel)
        app.waitFor(what = "the days") { app.screen() == R.id.daily_quiz_fragment && "Day 1" in app.texts() }
        assertTrue(app.dayChecked(1))
        assertFalse(app.dayChecked(7))
    }

    @Test
    fun `J49 a right answer is stored and not asked again, finishing the words opens congratulations`() {
        val app = openGame()
        // Each question offers four options, and answer() relies on that to find both a right and
        // a wrong option.
        assertEquals(4, app.options().size)
        val first = app.question()
        app.answer(right = true)
        // Reads the correct answers kept in Room. One right answer must give exactly one row,
        // tagged with the category of the first question.
        val stored = runBlocking { DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication()).gameResultDao().getAllCorrectAnswered() }
        // The first category holding that English word, which matches how the arabic map was
        // built.
        val cat = words.entries.first { first in it.value }.key
        assertEquals(listOf(cat), stored.map { it.categoryId })
        app.back()
        // Back asks to quit the game, and R.id.button_sure confirms, leaving for the dashboard.
        app.click(R.id.button_sure)
        assertEquals(R.id.dashboard_fragment, app.screen())
        app.clickText("Game")
        app.waitFor(what = "a question") { app.screen() == R.id.game_fragment && app.question().isNotBlank() }
        val asked = mutableListOf<String>()
        // Answers right until the congratulations screen appears. The 30 cap turns an endless game
        // into a failed assertion instead of a hung test.
        while ("Congratulations!" !in app.texts() && asked.size < 30) {
            asked += app.question()
            // On the 23rd question the test leaves for the daily list and comes back, then checks
            // the same word is still being asked, so the detour adds no extra entry.
            if (asked.size == 23) {
                // the last word is asked again when the game's view is rebuilt
                app.click(R.id.wrapper)
                app.waitFor { app.screen() == R.id.daily_quiz_fragment }
                app.back()
                app.waitFor(what = "the last word again") { app.screen() == R.id.game_fragment && app.question() == asked.last() }
            }
            app.answer(right = true)
        }
        // All 24 words minus the one stored earlier leaves 23. The set, the count and the score
        // must all agree, so no word was asked twice or skipped.
        assertEquals(arabic.keys - first, asked.toSet())
        assertEquals(23, asked.size)
        assertEquals("23", app.view<TextView>(R.id.text_view_score).text.toString())
        app.click(R.id.button_quit)
        app.waitFor { app.screen() == R.id.dashboard_fragment }
    }

    @Test
    fun `J49 the pairing banner opens the daily quiz and back asks before quitting`() {
        val app = openGame()
        val q = app.question()
        // Back opens the quit dialog. The 16 s spent in it, longer than the 15 s timer, must not
        // cost a strike or change the question.
        app.back()
        assertTrue("Quit the game?" in app.texts())
        app.idle(16_000)
        app.click(R.id.button_cancel)
        assertEquals(R.id.game_fragment, app.screen())
        assertEquals(0, app.strikes())
        assertEquals(q, app.question())
        // After returning from the dialog, 15.1 s without an answer gives exactly one timeout
        // strike.
        app.idle(15_100)
        assertEquals(1, app.strikes())
        val q2 = app.question()
        // Leaving for the daily list and coming back must keep the question that was showing.
        app.click(R.id.wrapper)
        app.waitFor { app.screen() == R.id.daily_quiz_fragment }
        app.back()
        app.waitFor(what = "the same question") { app.screen() == R.id.game_fragment && app.question() == q2 }
    }

    @Test
    fun `the 15 s timer and wrong answers are strikes, the fifth ends the game and new game starts over`() {
        val app = openGame()
        app.answer(right = true)
        val q = app.question()
        // The question read here came after a right answer and its 1.1 s idle. 14 s more is still
        // inside the 15 s limit, so there is no strike and no new question.
        app.idle(14_000)
        assertEquals(0, app.strikes())
        assertEquals(q, app.question())
        // 14 + 1.1 = 15.1 s passes the limit: one strike, and the game moves to another question.
        app.idle(1_100)
        assertEquals(1, app.strikes())
        assertTrue(q != app.question())
        // Three wrong answers on top of the timeout make 4 strikes, and the game goes on. The
        // fifth strike shows "Game over".
        repeat(3) { app.answer(right = false) }
        assertEquals(4, app.strikes())
        assertFalse("Game over" in app.texts())
        app.answer(right = false)
        assertEquals(5, app.strikes())
        assertTrue("Game over" in app.texts())
        // The single right answer at the start is the whole score, and the text uses the singular
        // "point".
        assertEquals("Score: 1 point", app.view<TextView>(R.id.text_view_score).text.toString())
        app.click(R.id.button_new_game)
        app.waitFor(what = "a new game") { app.strikes() == 0 && app.question().isNotBlank() }
        app.idle(2_000)
        // A fresh game counts down from 15, so 2 s later the timer reads 13, or 12 once rounding
        // is allowed for.
        assertTrue(app.view<TextView>(R.id.text_view_timer).text.toString().toInt() in 12..13)
        app.answer(right = false)
        // One wrong answer, then 16 s untouched: the wait spans one 15 s timeout but not two, so
        // the count is 2.
        app.idle(16_000)
        assertEquals(2, app.strikes())
    }

    @Test
    fun `pairing lives - a wrong pair costs a life, three fail the test, retry restores, close leaves the day open`() {
        val app = openDays()
        app.openDay("Day 1")
        // Three English words are taken from the day's test, and pairing a with b's Arabic is the
        // deliberate wrong match.
        val (a, b, c) = app.en()
        app.pair(a, words.getValue(1).getValue(b))
        assertEquals(2, app.lives())
        // A right pair made after a wrong one marks a as correct and leaves no Arabic button
        // showing as wrong.
        app.pair(a, words.getValue(1).getValue(a))
        assertTrue(app.button(a).isCorrectAnswered)
        assertFalse(app.buttons(R.id.group_ar).any { it.isWrongAnswered })
        // Two more wrong pairs use the last two lives: 3 - 1 - 2 = 0, and the test fails.
        repeat(2) { app.pair(b, words.getValue(1).getValue(c)) }
        assertTrue("Test failed" in app.texts())
        // R.id.button_next retries the day. It restores all three lives and clears every correct
        // and wrong mark.
        app.click(R.id.button_next)
        assertEquals(3, app.lives())
        assertTrue(app.buttons(R.id.group_en).none { it.isCorrectAnswered || it.isWrongAnswered })
        // Failing again and closing with cancel must leave day 1 unfinished, both in the list and
        // in prefs.
        repeat(3) { app.pair(a, words.getValue(1).getValue(b)) }
        app.click(R.id.button_cancel)
        app.waitFor { app.screen() == R.id.daily_quiz_fragment && "Day 1" in app.texts() }
        assertFalse(app.dayChecked(1))
        assertFalse(prefs.getBoolean("day_1_is_completed", false))
    }

    @Test
    fun `completed day - next opens the first unfinished day and the list marks the done one`() {
        val app = openDays()
        app.openDay("Day 1")
        // Matching every word completes day 1. R.id.button_next then jumps to day 7, the first
        // unfinished day.
        for (en in app.en()) app.pair(en, words.getValue(1).getValue(en))
        app.click(R.id.button_next)
        app.waitFor(what = "day 7") { words.getValue(7).keys.containsAll(app.en()) }
        assertEquals(3, app.lives())
        assertTrue(app.buttons(R.id.group_en).none { it.isCorrectAnswered })
        app.back()
        app.waitFor { app.screen() == R.id.daily_quiz_fragment && "Day 7" in app.texts() }
        // Back on the list, only the completed day 1 is checked.
        assertEquals(listOf(true, false), listOf(1L, 7).map { app.dayChecked(it) })
    }
}
