package com.vallaria.thearabic.presentation.translation

import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.presentation.core.IView

interface TranslationView : IView {

    fun onTranslationResult(translation: String)
    fun translate(text: String)
    fun showError(text: String)
    fun updateLocale(locale: String)
    fun updateHistoryList(translations: List<History>)
    /**
     * Pairs an existing History entry with its new translation text.
     */
    fun updateTranslation(oldTranslation: History, newTranslation: String)
    fun onConnectionChanged(online: Boolean)
    fun reverseLocation()

}
