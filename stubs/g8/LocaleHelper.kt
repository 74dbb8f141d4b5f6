// Stand-in for a locale helper library that no registry serves (its names stay as the app calls
// them). It keeps the chosen locale in its own preferences, makes it the default and applies it
// to the contexts passed in; an Application is returned unchanged (Hilt reaches it through
// getApplicationContext()).
package g8

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** Activity delegate: attachBaseContext, onPause, onCreate, getDelegate, getApplicationContext, updateLocale, onResume. */
interface a {
    fun a(context: Context): Context
    fun b()
    fun c(activity: Activity)
    fun d(delegate: AppCompatDelegate): AppCompatDelegate
    fun e(context: Context): Context
    fun f(activity: Activity, locale: Locale)
    fun g(activity: Activity)
}

class b : a {
    private var createdWith: Locale? = null

    override fun a(context: Context): Context = c.g(context)

    override fun b() {}

    override fun c(activity: Activity) {
        createdWith = c.locale(activity)
    }

    override fun d(delegate: AppCompatDelegate): AppCompatDelegate = delegate

    override fun e(context: Context): Context = c.g(context)

    override fun f(activity: Activity, locale: Locale) {
        c.store(activity, locale)
        c.g(activity.application)
    }

    override fun g(activity: Activity) {
        val current = c.locale(activity)
        if (createdWith != null && current != createdWith) activity.recreate()
    }
}

object c {
    private const val PREFS = "g8_locale"
    private const val KEY = "locale"

    internal fun locale(context: Context): Locale? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)?.let { Locale.forLanguageTag(it) }

    internal fun store(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply()
    }

    /** Applies the chosen locale to [context]: in place for an Application, else as a configured copy. */
    @JvmStatic
    fun g(context: Context): Context {
        val locale = locale(context) ?: return context
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        if (config.locales[0] == locale) return context
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        if (context is Application) {
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            return context
        }
        return context.createConfigurationContext(config)
    }
}
