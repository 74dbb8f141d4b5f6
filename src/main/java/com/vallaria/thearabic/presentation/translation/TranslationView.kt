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
     * Shows a History entry again, with the source locale to place its sides by.
     */
    fun updateTranslation(history: History, locale: String)
    fun onConnectionChanged(online: Boolean)
    fun reverseLocation()

}
