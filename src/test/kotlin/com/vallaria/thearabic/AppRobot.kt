package com.vallaria.thearabic

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.vallaria.thearabic.ui.AppActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Drives the app from its start, as a user would: AppActivity under Robolectric. */
class AppRobot {
    lateinit var controller: ActivityController<AppActivity>
    val activity: AppActivity get() = controller.get()

    /** Starts AppActivity and waits past the splash. */
    fun start(): AppRobot {
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        idle(2500)
        return this
    }

    /** Lets [ms] of app time pass on the main looper, also giving background work real time. */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        do {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
        } while (left > 0)
        looper.idle()
    }

    /** Idles until [condition] holds, or fails after [timeoutMs] of real time. */
    fun waitFor(timeoutMs: Long = 5000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(50)
        }
    }

    /** The root views of every window: the activity and any dialogs, topmost last. */
    fun roots(): List<View> =
        ReflectionHelpers.getField<ArrayList<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    fun views(root: View? = null): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (root?.let { listOf(it) } ?: roots()).forEach { walk(it) }
        return out
    }

    fun <T : View> view(id: Int): T = views().lastOrNull { it.id == id }?.let {
        @Suppress("UNCHECKED_CAST")
        it as T
    } ?: error("no visible view ${name(id)}")

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun click(id: Int) {
        check(view<View>(id).performClick()) { "${name(id)} has no click listener" }
        idle(300)
    }

    fun clickText(text: String) {
        val v = views().lastOrNull { it is TextView && it.text.toString() == text }
            ?: error("no visible text \"$text\" in ${texts()}")
        var target: View? = v
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        check(target?.performClick() == true) { "\"$text\" is not clickable" }
        idle(300)
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun destination(): Int = nav.currentDestination!!.id

    /** The topmost full-screen destination (dialogs may stand above it). */
    fun screen(): Int = nav.currentBackStack.value.last { it.destination.navigatorName == "fragment" }.destination.id

    fun name(id: Int): String = if (id == View.NO_ID) "-" else runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault(id.toString())

    /** Moves the lesson to its next card and shares it; returns the picture that the share wrote. */
    fun shareNextCard(written: java.io.ByteArrayOutputStream): ByteArray {
        written.reset()
        click(R.id.image_view_next)
        view<androidx.viewpager.widget.ViewPager>(R.id.view_pager).computeScroll() // ends the page animation, as a drawn frame would
        click(R.id.wrapper_share)
        waitFor(what = "second chooser") { shadowOf(activity).nextStartedActivity != null }
        return written.toByteArray()
    }
}
