/*
 * Checks the rules of the four quiz games once inside a round: Quiz Time, Hit the Word, True or
 * False, and Hear and Choose. It covers timing, colours, speech, the progress dots, repeats and
 * stored answers. open() always enters "Parts of the body" and can run a hook just before that
 * click, so data or preferences changed there are in place when the game loads. prompt() finds the
 * current item on screen or in the last spoken text; option() maps the prompt through the word map
 * to the control that answers it rightly or wrongly. tap() and answer() wait until the score or
 * the in-game lives change, so every step lines up with the game's own delays.
 */
package com.vallaria.thearabic.quiz.games

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import android.os.SystemClock
import com.vallaria.thearabic.ui.quiz.core.GameFragment
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import com.vallaria.thearabic.di.module.DatabaseModule
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.model.data.repository.VocabularyRepository
import com.vallaria.thearabic.ui._core.widget.QuizLives
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech

private val ctx: Context get() = RuntimeEnvironment.getApplication()
private val prefs get() = ctx.getSharedPreferences("pref", Context.MODE_PRIVATE)
/**
 * A getter, so each use asks DatabaseModule for the database of the running application.
 */
private val db get() = DatabaseModule.provideDatabase(ctx)

/** The first category of the data file (id 1), English to Arabic, plus the four-word test category. */
private val words = mapOf(
    "head" to "رأس", "hand" to "يد", "eye" to "عين", "nose" to "أنف", "mouth" to "فم", "ear" to "أذن",
    "sun" to "شمس", "moon" to "قمر", "star" to "نجم", "sky" to "سماء",
)
/**
 * The set of Arabic words is used to check that options are Arabic words from the map.
 */
private val arabic = words.values.toSet()
private val optionIds = listOf(R.id.button_option_one, R.id.button_option_two, R.id.button_option_three, R.id.button_option_four, R.id.button_option_five)

/** Dashboard -> Quiz Challenge -> [game] -> intro play -> the first (open) category. */
private fun open(game: String, screen: Int, before: () -> Unit = {}): AppRobot {
    val app = AppRobot().start()
    app.clickText("Quiz Challenge")
    app.waitFor(what = "quiz main") { app.screen() == R.id.quiz_main_fragment && game in app.texts() }
    app.clickText(game)
    app.waitFor(what = "intro") { app.screen() == R.id.quiz_welcome_fragment }
    app.click(R.id.button_play)
    app.waitFor(what = "categories") { app.screen() == R.id.quiz_categories_fragment && "Parts of the body" in app.texts() }
    before()
    app.clickText("Parts of the body")
    // A score starting with "0/" shows that the game fragment has bound its first item.
    app.waitFor(what = "game") { app.screen() == screen && app.score().startsWith("0/") }
    return app
}

/**
 * Gives "" when no score view is shown, so a move away from the game also counts as a change in
 * tap().
 */
private fun AppRobot.score() = views().firstOrNull { it.id == R.id.score }?.let { (it as TextView).text.toString() } ?: ""
/**
 * These are the in-game lives of the widget. A timeout or a wrong answer drops them from 3 to 2 in
 * the tests below.
 */
private fun AppRobot.lives() = view<QuizLives>(R.id.lives).livesCount

/** The progress dots: R right, W wrong, . open. */
private fun AppRobot.dots(): String {
    val rv = view<RecyclerView>(R.id.recycler_view_progress)
    return (0 until rv.childCount).joinToString("") {
        // The view type is the item's layout id. For example, one right answer, one wrong answer
        // and four open items read "RW....".
        when (rv.getChildViewHolder(rv.getChildAt(it)).itemViewType) {
            R.layout.list_item_quiz_game_indicator_correct -> "R"
            R.layout.list_item_quiz_game_indicator_wrong -> "W"
            else -> "."
        }
    }
}

/** The text shown on the pager page that is on screen. */
private fun AppRobot.pageText(id: Int) = views().filter { it.id == id && it.getGlobalVisibleRect(android.graphics.Rect()) }
    .map { (it as TextView).text.toString() }.single()

/** Taps without the robot's idle, so delays can be timed from the answer. */
private fun AppRobot.tap(v: View, check: () -> String) {
    // The value is taken before the click because the change is the only signal that the answer
    // was taken.
    val before = check()
    assertTrue(v.performClick())
    waitFor(what = "answer taken") { check() != before }
}

/** The prompt of the current item, on screen (or spoken, for Hear and Choose). */
private fun AppRobot.prompt(screen: Int): String = when (screen) {
    R.id.quiz_time_fragment -> pageText(R.id.text_view_title)
    R.id.quiz_hit_the_word_fragment -> view<MaterialButton>(R.id.button_hit).text.toString()
    R.id.quiz_true_or_false_fragment -> pageText(R.id.text_view_english)
    else -> shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText
}

/** The view that answers the current item rightly or wrongly, with the game's own controls. */
private fun AppRobot.option(screen: Int, right: Boolean): View {
    // getValue expects an English prompt from the map, so this suits only the English-language
    // runs.
    val ar = words.getValue(prompt(screen))
    return when (screen) {
        R.id.quiz_hit_the_word_fragment -> view<MaterialButton>(optionIds.first { (view<MaterialButton>(it).text == ar) == right })
        R.id.quiz_true_or_false_fragment ->
            view<View>(if ((pageText(R.id.text_view_ar) == ar) == right) R.id.button_option_true else R.id.button_option_false)
        else -> view<View>(if ((view<TextView>(R.id.text_view_option_first).text == ar) == right) R.id.button_option_first else R.id.button_option_second)
    }
}

/** Answers the current item and waits until the next one shows (or the game leaves). */
private fun AppRobot.answer(screen: Int, right: Boolean) {
    // Concatenating score and lives changes on either kind of answer: a right one changes the
    // score, a wrong one the lives.
    tap(option(screen, right)) { score() + lives() }
    // The idle is longer than the 1000 ms wait after a wrong answer, so the next item is bound
    // when this returns.
    idle(1200)
}

/** Flips sound and vibration in the quiz settings dialog opened from the game's toolbar. */
private fun AppRobot.settings() {
    click(R.id.toolbar_settings)
    waitFor(what = "settings") { views().any { it.id == R.id.switch_sound } }
    // Each call flips both switches, so a second call turns them back to where they were.
    for (id in listOf(R.id.switch_sound, R.id.switch_vibration)) view<View>(id).performClick()
    click(R.id.button_close)
}

/**
 * Reads the stored answers of the given game type for category 1.
 */
private fun answers(type: String) = runBlocking { db.quizAnswerDao().getAll(type, 1L) }

@RunWith(RobolectricTestRunner::class)
class QuizGamesTest {

    @Before
    fun sounds() {
        // Gives every MediaPlayer source a 100 ms duration and no preparation delay, so game
        // sounds can load.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @Test
    fun `J38 Quiz Time shows a word, two options and a 10 s timer, a time out counts as wrong`() {
        val s = R.id.quiz_time_fragment
        val app = open("Quiz Time", s)
        assertEquals("00:10", app.view<TextView>(R.id.text_view_timer).text.toString())
        val first = app.prompt(s)
        val options = listOf(R.id.text_view_option_first, R.id.text_view_option_second).map { app.view<TextView>(it).text.toString() }
        assertTrue("$options", words.getValue(first) in options && options.all { it in arabic })
        app.answer(s, true)
        assertEquals("1/6", app.score())
        val second = app.prompt(s)
        assertNotEquals(first, second)
        // 11.2 s runs past the 10 s timer, so the item counts as wrong: lives go from 3 to 2, the
        // score stays 1/6 and the dots read "RW....".
        app.idle(11_200)
        assertEquals(2, app.lives())
        assertEquals("1/6", app.score())
        assertEquals("RW....", app.dots())
        app.idle(1000)
        assertNotEquals(second, app.prompt(s))
        // The first word (id 1) is stored as right and the second (id 2) as answered but wrong.
        val stored = answers("quiz_time").associateBy { it.vocabularyId }
        assertTrue(stored.getValue(1L).isCorrectAnswered)
        assertTrue(stored.getValue(2L).isAnswered && !stored.getValue(2L).isCorrectAnswered)
    }

    @Test
    fun `J39 Hit the Word offers five options, the right one gets a green stroke and a wrong one red`() {
        val s = R.id.quiz_hit_the_word_fragment
        val app = open("Hit the Word", s)
        assertEquals(5, optionIds.map { app.view<MaterialButton>(it).text.toString() }.filter { it in arabic }.toSet().size)
        val wrong = app.option(s, false) as MaterialButton
        app.tap(wrong) { app.score() + app.lives() }
        // A wrong button gets a "mandy" stroke and a right one "mountain_meadow"; a non-zero width
        // makes the stroke visible.
        assertEquals(ctx.getColor(R.color.mandy), wrong.strokeColor!!.defaultColor)
        assertTrue(wrong.strokeWidth > 0)
        app.idle(1200)
        val right = app.option(s, true) as MaterialButton
        app.tap(right) { app.score() + app.lives() }
        assertEquals(ctx.getColor(R.color.mountain_meadow), right.strokeColor!!.defaultColor)
        assertEquals("1/6", app.score())
    }

    @Test
    fun `J40 True or False shows the answer icon after a tap and the next item restores the buttons`() {
        val s = R.id.quiz_true_or_false_fragment
        val app = open("True or False", s)
        assertTrue(app.pageText(R.id.text_view_ar) in arabic)
        for (right in listOf(true, false)) {
            // The result image is looked up once, before the tap, so the same view is checked
            // after the next item loads.
            val result = app.activity.findViewById<View>(R.id.image_view_result)
            app.tap(app.option(s, right)) { app.score() + app.lives() }
            assertEquals(View.VISIBLE, result.visibility)
            assertEquals(if (right) R.drawable.ic_answer_correct else R.drawable.ic_answer_wrong, shadowOf((result as android.widget.ImageView).drawable).createdFromResId)
            // The answer buttons turn invisible while the result icon shows; after the idle the
            // icon is gone and the buttons are visible again.
            assertEquals(View.INVISIBLE, app.activity.findViewById<View>(R.id.button_option_true).visibility)
            app.idle(1200)
            assertEquals(View.GONE, result.visibility)
            assertEquals(View.VISIBLE, app.view<View>(R.id.button_option_true).visibility)
        }
        assertEquals("RW....", app.dots())
    }

    @Test
    fun `J41 Hear and Choose speaks the prompt in the app language, repeats it on play, two options`() {
        val s = R.id.quiz_hear_and_choose_fragment
        val app = open("Hear and Choose", s)
        app.waitFor(what = "speech") { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } != null }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        val spoken = tts.lastSpokenText
        assertTrue(spoken, spoken in words)
        assertEquals("en", tts.currentLanguage.language)
        val options = listOf(R.id.text_view_option_first, R.id.text_view_option_second).map { app.view<TextView>(it).text.toString() }
        assertTrue("$options", words.getValue(spoken) in options && options.all { it in arabic })
        val count = tts.spokenTextList.size
        // Tapping play speaks the same prompt once more, so the spoken list grows by exactly one.
        app.click(R.id.wrapper_play)
        assertEquals(count + 1, tts.spokenTextList.size)
        assertEquals(spoken, tts.lastSpokenText)
        app.answer(s, true)
        assertEquals("1/6", app.score())
        assertNotEquals(spoken, tts.lastSpokenText)
    }

    @Test
    fun `J41 with the app in Arabic the prompt is spoken in Arabic and the options are English`() {
        // The locale is set in the hook, after the categories show but before the game loads, so
        // the game starts in Arabic.
        val app = open("Hear and Choose", R.id.quiz_hear_and_choose_fragment) { prefs.edit().putString("locale", "ar").commit() }
        app.waitFor(what = "speech") { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } != null }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertTrue(tts.lastSpokenText, tts.lastSpokenText in arabic)
        assertEquals("ar", tts.currentLanguage.language)
        val options = listOf(R.id.text_view_option_first, R.id.text_view_option_second).map { app.view<TextView>(it).text.toString() }
        assertTrue("$options", options.all { it in words })
    }

    @Test
    fun `J42 Hit the Word 5 of 6 passes to the result, answers and position stored, right moves on after 0,5 s and wrong after 1 s`() {
        val s = R.id.quiz_hit_the_word_fragment
        val app = open("Hit the Word", s)
        val times = mutableListOf<Pair<String, Long>>()
        // Reaches the game's ViewModel through the nav host's primary navigation fragment.
        // getCurrentItem is called by reflection and its result is treated as LiveData.
        val vm = (app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as GameFragment).viewModel
        vm.score.observeForever { times += "score" to SystemClock.uptimeMillis() }
        @Suppress("UNCHECKED_CAST")
        (vm.javaClass.getMethod("getCurrentItem").invoke(vm) as LiveData<Any>).observeForever { times += "item" to SystemClock.uptimeMillis() }
        for (right in listOf(true, false, true, true, true, true)) {
            times.clear()
            if (app.screen() == s) app.answer(s, right)
            // Answers with fewer than two item updates, such as the last one that leads to the
            // result, are not timed.
            if (times.count { it.first == "item" } < 2) continue
            // The delay runs from the score update to the last item update. Robolectric's
            // SystemClock only moves when the test idles, so the values come out exact: 500 ms
            // after a right answer and 1000 ms after a wrong one.
            val moved = times.last { it.first == "item" }.second - times.first { it.first == "score" }.second
            assertEquals("$times", if (right) 500L else 1000L, moved)
        }
        app.waitFor(what = "result") { app.screen() == R.id.quiz_result_fragment }
        assertTrue(app.view<TextView>(R.id.button_score).text.contains("5/6"))
        val stored = answers("hit_the_word")
        assertEquals(6, stored.count { it.isAnswered })
        // Only the second answer was wrong, and it belongs to vocabulary id 2.
        assertEquals(listOf(2L), stored.filter { !it.isCorrectAnswered }.map { it.vocabularyId })
        // 5 is the zero-based position of the sixth and last item.
        assertEquals(5, prefs.getInt("quiz_game_hit_the_word_category_1_last_position", -1))
    }

    @Test
    fun `J39 J42 a four-word category offers four working buttons and exactly 75 percent is no pass but a repeat`() {
        val s = R.id.quiz_hit_the_word_fragment
        val app = open("Hit the Word", s) {
            // The four words are inserted in the hook, so the game reads them when it loads the
            // category.
            runBlocking { VocabularyRepository(db).insert(listOf("sun", "moon", "star", "sky").mapIndexed { i, w -> Vocabulary(101L + i, w, words.getValue(w), "", 1L) }) }
        }
        assertEquals("0/4", app.score())
        assertEquals(4, optionIds.count { app.activity.findViewById<View>(it).visibility == View.VISIBLE })
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.button_option_five).visibility)
        // Three right out of four (75 %) is not a pass. The wrong item "sun" returns, its dot is
        // reset to ".", and one more right answer reaches the result.
        for (right in listOf(false, true, true, true)) app.answer(s, right)
        assertEquals(s, app.screen())
        assertEquals("sun", app.prompt(s))
        assertEquals(".RRR", app.dots())
        app.answer(s, true)
        app.waitFor(what = "result") { app.screen() == R.id.quiz_result_fragment }
    }

    @Test
    fun `J42 True or False failed round brings the wrong items back in turn without stalling, lives drop`() {
        val s = R.id.quiz_true_or_false_fragment
        val app = open("True or False", s)
        // Two wrong answers take lives from 3 to 1 and leave 4/6. The wrong items then return in
        // their original order, "head" before "eye".
        for (right in listOf(false, true, false, true, true, true)) app.answer(s, right)
        assertEquals(1, app.lives())
        assertEquals("4/6", app.score())
        assertEquals(".R.RRR", app.dots())
        assertEquals("head", app.prompt(s))
        app.answer(s, true)
        assertEquals("eye", app.prompt(s))
        app.answer(s, true)
        app.waitFor(what = "result") { app.screen() == R.id.quiz_result_fragment }
    }

    @Test
    fun `J42 sounds and vibration follow the quiz settings, three wrong answers end the game`() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val played = { players.map { it.sourceResId } }
        val vibrator = shadowOf(ctx.getSystemService(Vibrator::class.java))
        val s = R.id.quiz_hear_and_choose_fragment
        val app = open("Hear and Choose", s)
        app.waitFor(what = "speech") { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } != null }
        // This settings call turns sound and vibration off, so the wrong answer below plays
        // nothing and does not vibrate.
        app.settings()
        app.answer(s, false)
        assertEquals(emptyList<Int>(), played())
        assertEquals(0L, vibrator.milliseconds)
        // The second call turns both back on. The right answer then plays R.raw.correct, the wrong
        // one plays R.raw.incorrect, and it vibrates for 250 ms.
        app.settings()
        app.answer(s, true)
        app.answer(s, false)
        assertEquals(listOf(R.raw.correct, R.raw.incorrect), played())
        assertEquals(250L, vibrator.milliseconds)
        assertEquals(1, app.lives())
        // This is the third wrong answer, which ends the game on the out-of-lives screen with a
        // score of 1/6.
        app.answer(s, false)
        app.waitFor(what = "out of lives") { app.screen() == R.id.quiz_out_of_lives_fragment }
        assertTrue(app.view<TextView>(R.id.button_score).text.contains("1/6"))
    }

    @Test
    fun `J38 the timer keeps the time left over two pauses and restarts after a pause in its first second`() {
        val s = R.id.quiz_time_fragment
        val app = open("Quiz Time", s)
        val timer = { app.view<TextView>(R.id.text_view_timer).text.toString() }
        // Pausing right at the start leaves the timer at 00:10 through 3 s of idle.
        app.controller.pause()
        app.idle(3000)
        assertEquals("00:10", timer())
        app.controller.resume()
        app.idle(3500)
        val left = timer()
        assertNotEquals("00:10", left)
        // The time left before this pause is still shown after 5 s paused and resumed. The 12 s
        // idle at the end then runs out the timer and costs one life.
        app.controller.pause()
        app.idle(5000)
        app.controller.resume()
        assertEquals(left, timer())
        app.idle(2500)
        val later = timer()
        app.controller.pause()
        app.controller.resume()
        assertEquals(later, timer())
        app.idle(12_000)
        assertEquals(2, app.lives())
    }
}
