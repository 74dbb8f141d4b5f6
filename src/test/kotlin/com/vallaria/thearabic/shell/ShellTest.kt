/*
 * Robolectric tests that start the app through AppRobot and follow its shell journeys: language
 * change, text-to-speech speeds, opening sections behind the ad steps, lives, the daily reward,
 * the exit dialog, the review prompt, the offline banner and notification opens. Tests seed the
 * shared "pref" file before `AppRobot().start()` because the start-up dialogs (daily reward,
 * review) are decided from it at launch. `claimed` and `settled` write that state. `restart` tears
 * the activity down and starts a new robot, so a second launch re-reads whatever the previous
 * steps stored. Assertions read the same prefs, the navigation back stack and the visible views.
 */
package com.vallaria.thearabic.shell

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.OneSignal
import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui.AppActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * A getter, so every use fetches the current test's application rather than one captured when
     * the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opens the same "pref" file the app is asserted to write, so seeding here changes what the
     * app reads at start.
     */
    private val prefs get() = app.getSharedPreferences("pref", Context.MODE_PRIVATE)
    /**
     * One hour in milliseconds (60 × 60 × 1000), used to turn `hoursAgo` into a timestamp offset.
     */
    private val hour = 3_600_000L
    /**
     * Dashboard titles paired with the nav graph each one opens; J5 walks every pair and J8 looks
     * a title up through `toMap()`.
     */
    private val sections = listOf(
        "Quiz Challenge" to R.id.quiz_graph, "Game" to R.id.game_graph, "Listen" to R.id.listen_graph,
        "Vocabulary" to R.id.vocabulary_graph, "Translator" to R.id.translator_graph,
        "Conversation" to R.id.conversation_graph, "Reading" to R.id.reading_graph, "Verbs" to R.id.verb_graph,
    )

    /** A daily reward streak of [days] last claimed [hoursAgo] hours ago (0 = today, no dialog on start). */
    private fun claimed(days: Int, hoursAgo: Long = 0) = prefs.edit().putInt("last_claim_reward_number", days)
        .putLong("last_claim_reward_date", System.currentTimeMillis() - hoursAgo * hour).commit()

    /** Today's reward claimed and no review prompt on later starts. */
    private fun settled() { claimed(1); prefs.edit().putBoolean("show_rate_dialog", false).commit() }

    /**
     * Takes the newest back-stack entry run by the fragment navigator, which skips dialog
     * destinations on top, and returns the id of its parent graph; for example, inside the
     * vocabulary section this gives `R.id.vocabulary_graph`. The `!!` throws if that destination
     * has no parent graph.
     */
    private fun AppRobot.graph() = nav.currentBackStack.value.last { it.destination.navigatorName == "fragment" }.destination.parent!!.id
    private fun AppRobot.text(id: Int) = view<TextView>(id).text.toString()
    /**
     * The 500 ms idle lets the spinner's selection listener run, so its effects (locale switch,
     * speech preview, stored prefs) are in place before the next assertion.
     */
    private fun AppRobot.select(id: Int, position: Int) { view<Spinner>(id).setSelection(position); idle(500) }
    /**
     * Sends a BACK key-down to the topmost window root, which is the open dialog's window, and
     * returns whether that window handled it.
     */
    private fun AppRobot.dialogBack() = roots().last().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText
    /**
     * The old activity is driven through pause, stop and destroy before a new one starts, so only
     * one activity is live; prefs survive, so launch-time dialogs are decided again from what was
     * stored.
     */
    private fun restart(app: AppRobot): AppRobot { app.controller.pause().stop().destroy(); return AppRobot().start() }

    @Test
    fun `J3 Settings changes the language to Arabic, the app comes back in it and Settings shows it`() {
        // Today's reward claimed and no review prompt, so the dashboard is on top with no dialog
        // over it.
        settled()
        val app = AppRobot().start()
        app.click(R.id.iv_settings)
        assertEquals(R.id.settings_fragment, app.screen())
        // Position 0 is the language the test expects at first; position 1 is the one that
        // switches to Arabic.
        assertEquals(0, app.view<Spinner>(R.id.spinner_languages).selectedItemPosition)
        app.select(R.id.spinner_languages, 1)
        // Extra idle time lets the activity come back in the new locale before the locale checks.
        app.idle(500)
        assertEquals("ar", Locale.getDefault().language)
        assertEquals("ar", app.activity.resources.configuration.locales[0].language)
        assertEquals("ar", prefs.getString("locale", null))
        assertEquals(R.id.settings_fragment, app.screen())
        assertEquals(1, app.view<Spinner>(R.id.spinner_languages).selectedItemPosition)
        // After the switch, the Settings screen shows its title in Arabic, so the resources really
        // changed.
        assertTrue("الإعدادات" in app.texts())
        app.back()
        assertTrue("المفردات" in app.texts())
        // Reopening Settings shows that the spinner reads the stored locale back, not just the
        // selection made earlier.
        app.click(R.id.iv_settings)
        assertEquals(1, app.view<Spinner>(R.id.spinner_languages).selectedItemPosition)
    }

    @Test
    fun `J4 the speed dialog from Settings previews and stores both speeds and answers the Settings entry`() {
        settled()
        val app = AppRobot().start()
        app.click(R.id.iv_settings)
        app.click(R.id.settings_tts_speed)
        assertEquals(R.id.tts_speed_dialog, app.destination())
        // Spinner position 5 maps to the stored rate 1.2, and Arabic position 1 maps to 0.6; each
        // selection speaks a sample sentence in its language.
        app.select(R.id.spinner_english, 5)
        assertEquals("Hello, how are you?", spoken())
        app.select(R.id.spinner_arabic, 1)
        assertEquals("مرحبا، كيف حالك؟", spoken())
        app.click(R.id.button_save)
        assertEquals(R.id.settings_fragment, app.destination())
        assertEquals(1.2f, prefs.getFloat("english_tts", 0f))
        assertEquals(5, prefs.getInt("english_tts_position", 0))
        assertEquals(0.6f, prefs.getFloat("arabic_tts", 0f))
        assertEquals(1, prefs.getInt("arabic_tts_position", 0))
        // The dialog hands its result back through the Settings entry's `savedStateHandle`: a
        // Bundle under "tts_dialog" whose "changed" flag is true after saving.
        assertEquals(true, app.nav.currentBackStackEntry!!.savedStateHandle.get<Bundle>("tts_dialog")?.getBoolean("changed"))
    }

    @Test
    fun `TTS speed dialog closed without saving keeps the speeds and answers changed false`() {
        settled()
        val app = AppRobot().start()
        app.click(R.id.iv_settings)
        app.click(R.id.settings_tts_speed)
        // Without a stored value, the English spinner starts at position 3.
        assertEquals(3, app.view<Spinner>(R.id.spinner_english).selectedItemPosition)
        app.select(R.id.spinner_english, 6)
        app.click(R.id.button_close)
        assertEquals(R.id.settings_fragment, app.destination())
        // Closing without saving writes no position, even after a new selection was made.
        assertFalse(prefs.contains("english_tts_position"))
        assertEquals(false, app.nav.currentBackStackEntry!!.savedStateHandle.get<Bundle>("tts_dialog")?.getBoolean("changed"))
    }

    @Test
    fun `J5 the eight sections open from the dashboard after the ad progress and the interstitial, under a loaded banner`() {
        settled()
        val app = AppRobot().start()
        // The dashboard's banner ad has to appear before the sections are tried, and the ad
        // progress view must not be showing over it.
        app.waitFor(what = "banner") { app.views().any { it.id == R.id.ad_view } }
        assertFalse(app.views().any { it.id == R.id.ad_progress_dialog })
        for ((title, graph) in sections) {
            app.clickText(title)
            // Each tap first lands on the ad progress dialog destination, and only then does the
            // section's graph come to the top.
            assertEquals(title, R.id.ad_progress_bar_dialog_fragment, app.destination())
            app.waitFor(what = title) { app.graph() == graph }
            // Pops back to the dashboard without removing it (`inclusive = false`), so the next
            // title can be tapped.
            app.nav.popBackStack(R.id.dashboard_fragment, false)
            app.idle(500)
        }
        // The open counter goes up once for each of the eight section opens.
        assertEquals(8, prefs.getInt("count_of_menu_item_opens", 0))
    }

    @Test
    fun `every tenth section tap asks for a review first while due, else opens at once without an ad`() {
        settled()
        var app = AppRobot().start()
        // Seeding 9 makes the next tap the tenth, which is the one that brings up the review
        // prompt first.
        prefs.edit().putInt("count_of_menu_item_opens", 9).commit()
        app.clickText("Reading")
        assertEquals(R.id.review_dialog, app.destination())
        assertTrue("Do you like the app?" in app.texts())
        // Closing the prompt still continues to the section that was tapped, and the "like app"
        // flag stays on (it reads as true when the key is missing).
        app.click(R.id.button_close)
        app.waitFor(what = "reading") { app.graph() == R.id.reading_graph }
        assertTrue(prefs.getBoolean("show_like_app_dialog", true))

        // With the prompt turned off, the twentieth tap at count 19 must open the section
        // directly.
        prefs.edit().putBoolean("show_like_app_dialog", false).commit()
        app = restart(app)
        prefs.edit().putInt("count_of_menu_item_opens", 19).commit()
        app.clickText("Verbs")
        // Checked right away, with no wait, so the section has to be open without the ad progress
        // step.
        assertEquals(R.id.verb_graph, app.graph())
    }

    @Test
    fun `J6 the dashboard shows the lives with their word and opens the lives screen`() {
        settled()
        // One life, so the toolbar word is singular.
        prefs.edit().putInt("quiz_lives", 1).commit()
        val app = AppRobot().start()
        assertEquals("1", app.text(R.id.text_view_toolbar_count_of_lives))
        assertEquals("life", app.text(R.id.text_view_toolbar_lives))
        app.click(R.id.toolbar_lives)
        assertEquals(R.id.lives_fragment, app.screen())
    }

    @Test
    fun `J7 on the first run the reward dialog opens by itself, the claim adds a life and the dashboard shows it`() {
        // No prefs are seeded, so this is a first run and the reward dialog comes up by itself.
        val app = AppRobot().start()
        assertEquals(R.id.dailyRewardDialog, app.destination())
        app.click(R.id.button_where_use)
        assertEquals(R.id.livesUsingDialog, app.destination())
        app.click(R.id.button_got_it)
        assertEquals(R.id.dailyRewardDialog, app.destination())
        app.click(R.id.button_claim_reward)
        assertEquals(R.id.dashboard_fragment, app.destination())
        // 21 is the starting 20 lives (see J1) plus 1 for day one of the streak.
        assertEquals(21, prefs.getInt("quiz_lives", 0))
        assertEquals(1, prefs.getInt("last_claim_reward_number", 0))
        assertEquals("21", app.text(R.id.text_view_toolbar_count_of_lives))
        assertEquals("lives", app.text(R.id.text_view_toolbar_lives))
        assertEquals("+1", app.text(R.id.tv_claimed_lives))
        // A negative translationY means the "+1 claimed" strip has slid up on screen.
        assertTrue(app.activity.findViewById<View>(R.id.ll_daily_reward_claimed).translationY < 0)
    }

    @Test
    fun `daily reward gives the streak day in lives up to 7, then 1, and restarts at 1 after 48 h`() {
        settled()
        var app: AppRobot? = null
        // Each Triple is (stored streak, hours since that claim, lives expected). (6, 30 h)
        // continues the streak to day 7 and gives 7. (7, 30 h) goes past day 7 back to 1. (5, 49
        // h) is more than 48 h, so the streak restarts at 1.
        for ((streak, hoursAgo, earned) in listOf(Triple(6, 30L, 7), Triple(7, 30L, 1), Triple(5, 49L, 1))) {
            claimed(streak, hoursAgo)
            // The count is read before launch, defaulting to the app's starting 20, so each case
            // checks only what its claim adds.
            val lives = prefs.getInt("quiz_lives", 20)
            // The first pass starts fresh; later passes restart the previous robot so the activity
            // launches again with the newly seeded claim.
            app = app?.let { restart(it) } ?: AppRobot().start()
            assertEquals(R.id.dailyRewardDialog, app.destination())
            app.click(R.id.button_claim_reward)
            assertEquals(lives + earned, prefs.getInt("quiz_lives", 0))
            assertEquals(earned, prefs.getInt("last_claim_reward_number", 0))
            assertEquals("+$earned", app.text(R.id.tv_claimed_lives))
        }
    }

    @Test
    fun `a second claim the same day is refused with its toast and the timer counts to the next claim`() {
        // Claimed moments ago, so no reward dialog opens on start and the dashboard stays on top.
        claimed(2)
        val app = AppRobot().start()
        assertEquals(R.id.dashboard_fragment, app.destination())
        app.click(R.id.iv_daily_reward)
        // Gives the dialog time to open and its countdown time to tick.
        app.idle(1500)
        assertFalse(app.view<View>(R.id.button_claim_reward).isEnabled)
        // The next claim is just under 24 hours after a claim made moments ago, so the timer reads
        // 23:59:5x; the prefix allows for up to nine seconds of elapsed time.
        assertTrue(app.text(R.id.tv_timer), app.text(R.id.tv_timer).startsWith("23:59:5"))
        // `performClick` runs the listener even on a disabled view, which reaches the refusal path
        // that shows the toast.
        app.view<View>(R.id.button_claim_reward).performClick()
        app.idle(300)
        assertEquals("You have already claimed today's reward", ShadowToast.getTextOfLatestToast())
        // Lives were never stored, so the default 20 shows that nothing was added.
        assertEquals(20, prefs.getInt("quiz_lives", 20))
        app.click(R.id.button_close)
        assertEquals(R.id.dashboard_fragment, app.destination())
    }

    @Test
    fun `J8 back on the dashboard offers four sections in the exit dialog and one of them opens`() {
        settled()
        val app = AppRobot().start()
        app.back()
        assertEquals(R.id.exit_dialog, app.destination())
        val grid = app.view<RecyclerView>(R.id.recycler_view_categories)
        // The exit dialog grid offers exactly four sections.
        assertEquals(4, grid.adapter!!.itemCount)
        val title = grid.getChildAt(0).findViewById<TextView>(R.id.text_view_title).text.toString()
        app.clickText(title)
        // Whichever title comes first is looked up in `sections` to find the graph that must open.
        app.waitFor(what = title) { app.graph() == sections.toMap()[title] }
    }

    @Test
    fun `exit dialog - exit and back finish, cancel closes, the close icon arms press back again`() {
        settled()
        var app = AppRobot().start()
        app.back()
        // Scenario one: the dialog's exit button finishes the activity.
        app.click(R.id.button_exit)
        assertTrue(app.activity.isFinishing)

        app = restart(app)
        app.back()
        // Scenario two: back pressed inside the dialog is handled and also finishes.
        assertTrue(app.dialogBack())
        assertTrue(app.activity.isFinishing)

        app = restart(app)
        app.back()
        // Scenario three: cancel just closes the dialog, with no toast and no finish.
        app.click(R.id.button_cancel)
        assertEquals(R.id.dashboard_fragment, app.destination())
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(app.activity.isFinishing)

        app.back()
        // The close icon differs from cancel: it shows the toast, and the very next back finishes
        // the activity.
        app.click(R.id.image_view_close)
        assertEquals(R.id.dashboard_fragment, app.destination())
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        app.back()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun `J9 on a later start the review dialog asks, yes runs the review flow and stops asking`() {
        // Only the reward is claimed, and the rate flag is left unset, so the review prompt is
        // still due.
        claimed(1)
        // Started and then restarted at once, because the prompt is expected on a later start, not
        // on the first one.
        var app = restart(AppRobot().start())
        assertEquals(R.id.review_dialog, app.destination())
        assertTrue("Do you like the app?" in app.texts())
        // The review dialog's nav host must be at least 320 dp wide, converted to pixels with the
        // screen density.
        assertTrue(app.roots().last().findViewById<View>(R.id.nav_host_review).width >= 320 * app.activity.resources.displayMetrics.density)
        app.click(R.id.button_yes)
        assertEquals(R.id.dashboard_fragment, app.destination())
        // Answering yes clears both flags, so the restart below opens straight on the dashboard.
        assertFalse(prefs.getBoolean("show_rate_dialog", true))
        assertFalse(prefs.getBoolean("show_like_app_dialog", true))
        app = restart(app)
        assertEquals(R.id.dashboard_fragment, app.destination())
    }

    @Test
    fun `review - no leads to the store page, its no to the feedback page, which sends the mail intent or says no app`() {
        claimed(1)
        var app = restart(AppRobot().start())
        // No on "like the app" leads to the store question, and no again leads to the feedback
        // question.
        app.click(R.id.button_no)
        assertTrue("Would you rate the app in the store?" in app.texts())
        app.click(R.id.button_no)
        assertTrue("Would you send us your feedback?" in app.texts())
        app.click(R.id.button_yes)
        // No mail app is registered yet, so no activity starts and the toast reports it.
        assertNull(shadowOf(app.activity).nextStartedActivity)
        assertEquals("No app found to handle this action", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.dashboard_fragment, app.destination())
        // restored after the process was killed, the app doesn't ask again
        val saved = Bundle()
        // Saves the instance state and rebuilds the activity from it, the way a restore after
        // process death would.
        app.controller.saveInstanceState(saved).pause().stop().destroy()
        // `setup(saved)` hands the saved Bundle to the new activity, so the dashboard comes back
        // with no prompt.
        app = AppRobot().apply { controller = Robolectric.buildActivity(AppActivity::class.java).setup(saved) }
        app.idle(300)
        assertEquals(R.id.dashboard_fragment, app.destination())

        // A normal restart shows the prompt again, so the feedback path above left it due.
        app = restart(app)
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // Registers an activity for `ACTION_SENDTO` with a `mailto:` URI, so the feedback intent
        // now resolves and gets started.
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" }
        })
        app.click(R.id.button_no)
        app.click(R.id.button_no)
        app.click(R.id.button_yes)
        val sent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:", sent.dataString)
        // The feedback intent carries exactly one recipient and the subject "Feedback".
        assertEquals(listOf("feedback@example.com"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Feedback", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(R.id.dashboard_fragment, app.destination())

        app = restart(app)
        app.click(R.id.button_no)
        // Yes on the store question starts a VIEW intent for the app's store page and clears the
        // rate flag.
        app.click(R.id.button_yes)
        val store = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.vallaria.thearabic", store.dataString)
        assertFalse(prefs.getBoolean("show_rate_dialog", true))
        assertEquals(R.id.dashboard_fragment, app.destination())
    }

    @Test
    fun `J10 the offline banner shows when the connection drops and hides on tap or when it returns`() {
        settled()
        val app = AppRobot().start()
        // The banner is checked on a recreated activity, so the connectivity callbacks registered
        // after recreation must work.
        app.controller.recreate()
        app.idle(300)
        // `this.app` is the test's application; the local `app` is the robot.
        val cm = shadowOf(this.app.getSystemService(ConnectivityManager::class.java))
        val banner = app.activity.findViewById<View>(R.id.text_view_offline)
        assertEquals(View.GONE, banner.visibility)
        // Clears the active network and fires `onLost` on every registered callback, which is how
        // a drop looks to the app.
        cm.setActiveNetworkInfo(null)
        cm.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        app.idle(300)
        assertEquals(View.VISIBLE, banner.visibility)
        // A tap hides the banner, but a later loss shows it again.
        banner.performClick()
        assertEquals(View.GONE, banner.visibility)
        cm.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        app.idle(300)
        assertEquals(View.VISIBLE, banner.visibility)
        // Puts back a connected Wi-Fi network before firing `onAvailable`, so the app sees the
        // connection as restored.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        cm.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        app.idle(300)
        assertEquals(View.GONE, banner.visibility)
    }

    /**
     * Passes notification data to `OneSignal.notificationOpened` and expects it to start
     * AppActivity from the application. That intent is then used to build and set up the activity,
     * and 2.5 s of idle time lets the matching section open.
     */
    private fun opened(data: JSONObject?): AppRobot {
        OneSignal.notificationOpened(data)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AppActivity::class.java.name, intent.component!!.className)
        return AppRobot().apply { controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup(); idle(2500) }
    }

    @Test
    fun `J11 an opened notification brings the app up on its section`() {
        settled()
        var thrown: Throwable? = null
        // Swaps in a handler that records any uncaught exception during the open; the old handler
        // is put back before the assertion.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown = e }
        // Key "0" is expected to lead to the vocabulary section.
        val app = opened(JSONObject().put("key", "0"))
        assertEquals(R.id.vocabulary_graph, app.graph())
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertNull(thrown)
    }

    @Test
    fun `a notification with another key opens its section, back leads to the dashboard, one with no data opens the dashboard`() {
        settled()
        // Key "6" is expected to lead to the listen section, and back from it must reach the
        // dashboard.
        val app = opened(JSONObject().put("key", "6"))
        assertEquals(R.id.listen_graph, app.graph())
        app.back()
        app.waitFor(what = "dashboard") { app.screen() == R.id.dashboard_fragment }
        // With null data, the activity opens on the dashboard.
        assertEquals(R.id.dashboard_fragment, opened(null).screen())
    }
}
