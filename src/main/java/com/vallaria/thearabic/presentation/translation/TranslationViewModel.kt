/*
 * Drives a two-way English/Arabic translation screen: it keeps the source locale in prefs, checks
 * connectivity before translating or speaking, and pushes results to the attached view. Each
 * successful translation is stored through the history interactor and put at the front of an
 * in-memory list that paged loads build up. isTranslateStarted is shared by translate and
 * loadHistory, so a history load leaves the progress bar alone while a translation is running.
 * Until init runs, locale is null, and translation then targets "en".
 */
package com.vallaria.thearabic.presentation.translation

import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.manager.InternetConnectionManager
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.model.data.interactor.HistoryInteractor
import com.vallaria.thearabic.model.data.interactor.TranslateApiInteractor
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.model.system.ResourceManager
import com.vallaria.thearabic.presentation.core.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class TranslationViewModel(
    val ttsManager: TtsManager,
    private val historyInteractor: HistoryInteractor,
    private val prefs: Prefs,
    private val translateApiInteractor: TranslateApiInteractor,
    private val resourceManager: ResourceManager,
    private val internetConnectionManager: InternetConnectionManager
) : BaseViewModel<TranslationView>() {

    /**
     * Source language, "en" or "ar"; the target is always the other one.
     */
    var locale: String? = null

    fun init() {
        locale = prefs.sourceLocale

        locale?.let { viewState?.updateLocale(it) }
    }

    fun reverseLocale() {
        // Any value other than "en", null included, becomes "en".
        locale = if (locale == "en") {
            "ar"
        } else {
            "en"
        }

        prefs.sourceLocale = locale ?: "en"
        viewState?.reverseLocation()
        viewState?.updateLocale(locale ?: "en")
    }

    suspend fun translate(text: String) {
        if (!internetConnectionManager.checkInternetConnection()) {
            viewState?.showError(resourceManager.getString(R.string.internet_required))
            return
        }
        viewState?.showProgressBar()
        isTranslateStarted = true
        // Target is the opposite of the source, so "ar" or null gives "en".
        val result = translateApiInteractor.translate(text, if (locale == "en") "ar" else "en")
        val response = result.getOrNull()

        // Only a body code of 200 counts as a translation, and only the first element of text is
        // shown and saved; a null body shows nothing.
        if (result.isSuccess) {
            response?.body()?.let {
                if (it.code == 200) {
                    val translatedText = it.text[0]
                    viewState?.onTranslationResult(translatedText)
                    addHistory(text, translatedText)
                } else {
                    viewState?.showError("code" + response?.code())
                }
            }
        } else {
            // A failed Result has no response, so the view gets "translation error".
            Timber.e(response?.message(), "sentence: $text")
            viewState?.showError(response?.message() ?: "translation error")
        }

        // Keep the progress bar visible briefly before hiding it
        viewModelScope.launch {
            delay(200)
            viewState?.hideProgressBar()
            isTranslateStarted = false
        }
    }

    private suspend fun addHistory(eng: String, arabic: String) {
        val history = History()
        history.eng = eng
        history.arabic = arabic
        history.src = locale ?: "en"
        val id = historyInteractor.insert(history)
        // A failed insert leaves the id as 0.
        history.id = id.getOrNull() ?: 0
        history.src = locale ?: "en"
        shown = history
        // Before page 1 of history loads, historyList is null, so the new entry is stored but
        // neither listed nor sent to the view.
        historyList?.add(0, history)
        historyList?.let { viewState?.updateHistoryList(it) }
    }

    suspend fun deleteHistory(history: History) {
        // Only the in-memory list changes here; the view is not told, and an entry without an id
        // is never deleted from storage.
        historyList?.remove(history)
        history.id?.let { historyInteractor.delete(it) }
    }

    private var historyList: MutableList<History>? = null
    /** The entry on screen, shown again when the view is rebuilt; null once the screen is cleared. */
    var shown: History? = null
    /**
     * While true, loadHistory neither shows nor hides the progress bar.
     */
    internal var isTranslateStarted = false

    fun speakText(text: String, isTranslation: Boolean) {
        if (!internetConnectionManager.checkInternetConnection()) {
            viewState?.showError(resourceManager.getString(R.string.internet_required))
            return
        }

        // "en" with the translated text, or "ar" with the source text, is spoken with the AR voice;
        // every other case, including a null locale, uses EN_US.
        val locale =
            if (locale == "en" && isTranslation || locale == "ar" && !isTranslation) TtsManager.Locale.AR else TtsManager.Locale.EN_US
        ttsManager.textToSpeech(mapOf<TtsManager.Locale, String>(Pair(locale, text)))
    }

    fun stopTts() {
        ttsManager.stop()
    }

    suspend fun loadHistory(page: Int) {
        if (!isTranslateStarted) {
            viewState?.showProgressBar()
        }
        val pagination = 10
        // Page 2 gives offset 10.
        val offset = (page - 1) * pagination
        val resultHistory = historyInteractor.getAll(offset, pagination)
        if (resultHistory.isSuccess) {
            val history = resultHistory.getOrNull() ?: return
            if (page == 1) {
                // Page 1 replaces the list with a fresh copy; later pages append, and do nothing
                // while the list is still null.
                historyList = MutableList<History>(history.size) { i: Int -> history[i] }
            } else {
                historyList?.addAll(history)
            }
            // The view gets a copy, so later changes to historyList do not reach it.
            historyList?.let { viewState?.updateHistoryList(ArrayList<History>(it)) }

            if (!isTranslateStarted) {
                viewState?.hideProgressBar()
            }
        } else {
            if (!isTranslateStarted) {
                viewState?.hideProgressBar()
            }
        }
    }

    fun onHistoryClick(history: History) {
        shown = history
        // With a null locale the view is not updated, though shown still changes.
        locale?.let { viewState?.updateTranslation(history, it) }
    }

    fun onNetworkStatusChanged() {
        viewState?.onConnectionChanged(internetConnectionManager.checkInternetConnection())
    }
}
