/*
 * Wraps Android TextToSpeech to speak a map of per-language texts one after another, with speech
 * rates and positions kept in Prefs. The engine is created lazily by initializeTts, preferring the
 * Google engine when it is installed, and calls made before it exists re-run themselves from the
 * init callback. textToSpeech walks the map's keys in order. Its progress listener moves to the
 * next language on each onDone and records the current range offset, so onTtsSpeedChanged can
 * restart the unspoken remainder at the new rate. The lifecycle observer gates playback through
 * isSafeToPlay, stops on pause and releases the engine on destroy.
 */
package com.vallaria.thearabic.manager

import android.content.Context
import android.content.pm.PackageManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.vallaria.thearabic.model.data.storage.Prefs
import timber.log.Timber

class TtsManager(
    private val context: Context,
    private val prefs: Prefs
) {
    private var lastText: String? = null
    private var lastLocale: Locale? = null
    /**
     * These four properties have no backing field: reads and writes go straight to Prefs, so
     * values survive new instances.
     */
    var englishTts: Float
        get() = prefs.englishTts
        set(value) {
            prefs.englishTts = value
        }
    var arabicTts: Float
        get() = prefs.arabicTts
        set(value) {
            prefs.arabicTts = value
        }

    var englishTtsPosition: Int
        get() = prefs.englishTtsPosition
        set(value) {
            prefs.englishTtsPosition = value
        }
    var arabicTtsPosition: Int
        get() = prefs.arabicTtsPosition
        set(value) {
            prefs.arabicTtsPosition = value
        }

    private var textToSpeech: TextToSpeech? = null

    /**
     * True only between ON_RESUME and ON_PAUSE; while false, textToSpeech plays nothing and
     * reports onStop.
     */
    var isSafeToPlay = false

    private fun shutdown() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
    }

    private fun PackageManager.isPackageInstalled(packageName: String): Boolean {
        return try {
            getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun initializeTts(onInit: () -> Unit = {}) {
        // An existing engine is reused, and onInit then runs synchronously instead of waiting for
        // an init callback.
        if (textToSpeech != null) {
            onInit()
            return
        }

        val initListener = TextToSpeech.OnInitListener { status ->
            try {
                if (status == TextToSpeech.SUCCESS) {
                    // English is only the default here; speak sets the language again on every
                    // call. onInit runs only after a successful init.
                    textToSpeech?.language = java.util.Locale(Locale.EN_US.language)
                    onInit()
                } else {
                    Timber.e("Tts failed $status")
                }
            } catch (t: Throwable) {
                Timber.e("Tts failed $status")
            }
        }

        val pm = context.packageManager
        textToSpeech = if (pm.isPackageInstalled(googleTtsPackage)) {
            TextToSpeech(context, initListener, googleTtsPackage)
        } else {
            TextToSpeech(context, initListener)
        }
    }

    fun onTtsSpeedChanged() {
        if (textToSpeech == null) {
            initializeTts { onTtsSpeedChanged() }
            return
        }

        // Nothing has been spoken yet, so there is nothing to resume.
        if (lastText == null || lastLocale == null) return

        // The listener is kept rather than cleared, and it is attached again just below before
        // speaking.
        stop(false)

        // Resumes from the last reported range start. For example, a 20-character lastText with
        // offset 8 yields its last 12 characters. An out-of-range offset falls back to the whole
        // text.
        val remainingText = try {
            lastText?.substring(lastTextStartPosition, lastText?.length ?: 0)
        } catch (ex: IndexOutOfBoundsException) {
            lastText
        }

        textToSpeech?.setOnUtteranceProgressListener(oldUtteranceProgressListener)
        // Speed is left at its default, so the newly stored rate applies. Because isFreshSpeak
        // defaults to true, the remainder becomes lastText and the offset resets to 0, so later
        // offsets refer to that remainder.
        speak(mapOf(lastLocale!! to remainingText), lastLocale!!)
    }

    private var oldUtteranceProgressListener: UtteranceProgressListener? = null

    fun removeListener() {
        textToSpeech?.setOnUtteranceProgressListener(null)
    }

    // Start offset of the range currently being spoken, used to resume after a speed change
    private var lastTextStartPosition = 0

    /**
     * QUEUE_FLUSH drops any speech already queued. A missing key gives a null text.
     */
    fun speak(
        tts: Map<Locale, String?>,
        language: Locale,
        speed: Float = if (language == Locale.EN_US) englishTts else arabicTts,
        isFreshSpeak: Boolean = true
    ) {
        val text = tts[language]

        if (isFreshSpeak) {
            lastText = text
            lastLocale = language
            lastTextStartPosition = 0
        }

        textToSpeech?.language = language.getLocale()
        textToSpeech?.setSpeechRate(speed)
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "id")
    }

    fun stop(clearListener: Boolean = true) {
        if (clearListener) removeListener()
        textToSpeech?.stop()
    }

    /**
     * Old-style annotated observer; register it on a lifecycle owner so resume creates the engine
     * and destroy frees it.
     */
    val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            initializeTts()
            isSafeToPlay = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            stop()
            isSafeToPlay = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            shutdown()
        }
    }

    fun textToSpeech(tts: Map<Locale, String>, listener: TextToSpeechListener? = null) {
        if (!isSafeToPlay) {
            listener?.onStop()
            return
        }

        if (textToSpeech == null) {
            initializeTts { textToSpeech(tts, listener) }
            return
        }

        // Languages play in the map's iteration order. index and language are captured by the
        // listener below, which advances them.
        val list = tts.keys.toList()
        var index = 0
        var language = list[index]

        oldUtteranceProgressListener = object : UtteranceProgressListener() {
            override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                super.onRangeStart(utteranceId, start, end, frame)
                lastTextStartPosition = start
            }

            override fun onStart(utteranceId: String) {
                listener?.onStart()
            }

            override fun onDone(utteranceId: String) {
                // Only after the final key finishes does the caller get onDone. Otherwise the next
                // language is spoken at its own stored speed.
                if (index == list.size - 1) listener?.onDone()
                else {
                    language = list[++index]
                    textToSpeech?.stop()
                    speak(tts, language)
                }
            }

            override fun onError(utteranceId: String) {
                listener?.onError(utteranceId)
            }

            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                listener?.onStop()
            }
        }

        textToSpeech?.setOnUtteranceProgressListener(oldUtteranceProgressListener)
        speak(tts, language)
    }

    /**
     * An empty accent gives a language-only locale: AR maps to ar, while EN_US maps to en_US.
     */
    fun Locale.getLocale(): java.util.Locale {
        return if (accent.isEmpty()) {
            java.util.Locale(language)
        } else {
            java.util.Locale(language, accent)
        }
    }

    /**
     * Callbacks are no-ops by default, except errors, which are logged; subclasses override only
     * what they need.
     */
    open class TextToSpeechListener {
        open fun onError(utteranceId: String) {
            Timber.e(utteranceId)
        }

        open fun onDone() {

        }

        open fun onStart() {

        }

        open fun onStop() {

        }
    }

    enum class Locale(var language: String, var accent: String) {
        EN_US("en", "US"),
        AR("ar", "");
    }
}
