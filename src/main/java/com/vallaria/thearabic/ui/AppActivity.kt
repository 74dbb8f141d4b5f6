/*
 * Single activity that hosts the navigation graph, applies the chosen locale to every context it
 * hands out, and hides the status bar. A ConnectionLiveData observer toggles an offline banner,
 * which the user can also dismiss by tapping it. On a fresh start it navigates to the graph named
 * by the "fragment" intent extra. On recreation it restores showRateDialog and sets the window
 * background instead. updateLocale stores the new locale through localeDelegate and recreates the
 * activity.
 */
package com.vallaria.thearabic.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.vallaria.thearabic.R
import com.vallaria.thearabic.manager.ConnectionLiveData
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AppActivity : Hilt_AppActivity() {

    /**
     * Reset to true on every fresh start and carried across recreation under "show_rate_dialog".
     */
    var showRateDialog = true

    private val localeDelegate: LocaleHelperActivityDelegate = LocaleHelperActivityDelegateImpl()

    private fun showNetworkMessage(connected: Boolean) {
        if (!connected) {
            findViewById<TextView?>(R.id.text_view_offline)?.run {
                visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView?>(R.id.text_view_offline)?.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Base, configuration and application contexts, and the AppCompat delegate, all pass through
     * localeDelegate or LocaleHelper.onAttach.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(localeDelegate.attachBaseContext(context))
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        return LocaleHelper.onAttach(context)
    }

    override fun getApplicationContext(): Context {
        return localeDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getDelegate(): AppCompatDelegate {
        return localeDelegate.getAppCompatDelegate(super.getDelegate())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate's onCreate, onResumed and onPaused calls follow the activity lifecycle;
        // onCreate runs before super.onCreate.
        localeDelegate.onCreate(this)

        super.onCreate(savedInstanceState)

        // windowInsetsController exists from API 30; older versions use the deprecated
        // FLAG_FULLSCREEN instead.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = window.decorView.windowInsetsController
            controller?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        setContentView(R.layout.layout_container)

        // The connection observer and banner click are set up on every start, also after
        // recreate() or a restored state.
        val connectionLd = ConnectionLiveData(this.applicationContext)
        connectionLd.observe(this) { model ->
            showNetworkMessage(model.isConnected)
        }

        // The tap only hides the banner; the observer shows it again when ConnectionLiveData next
        // reports no connection.
        findViewById<TextView?>(R.id.text_view_offline)?.run {
            setOnClickListener {
                findViewById<TextView?>(R.id.text_view_offline)?.run {
                    visibility = View.GONE
                }
            }
        }

        // Navigation from the intent runs only when there is no saved state, so a recreated
        // activity, such as after updateLocale, does not navigate again.
        if (savedInstanceState == null) {
            showRateDialog = true
            coldStart(intent)
        } else {
            showRateDialog = savedInstanceState.getBoolean("show_rate_dialog", true)
            window.setBackgroundDrawableResource(R.drawable.window_background)
        }
    }

    override fun onPause() {
        super.onPause()

        localeDelegate.onPaused()
    }

    override fun onResume() {
        super.onResume()

        localeDelegate.onResumed(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key matches the read in onCreate, where the default is true.
        outState.putBoolean("show_rate_dialog", showRateDialog)
        super.onSaveInstanceState(outState)
    }

    fun coldStart(intent: Intent) {
        // "fragment" names the section's graph ("vocabulary" -> vocabulary_graph); "splash" has none.
        val graph = resources.getIdentifier("${intent.getStringExtra("fragment")}_graph", "id", packageName)
        // getIdentifier returns 0 when no such id exists, so no navigation happens then; a missing
        // extra gives the name "null_graph".
        if (graph != 0) (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(graph)
    }

    fun updateLocale(locale: Locale) {
        if (intent == null) {
            // recreate() keeps this intent, so the new instance still carries the locale_changed
            // extra.
            intent = android.content.Intent()
        }
        intent?.putExtra("locale_changed", true)
        localeDelegate.setLocale(this, locale)

        recreate()
    }
}
