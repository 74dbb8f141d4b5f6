/*
 * Reads and writes the language key in Prefs, turning it into an index for the settings view.
 */
package com.vallaria.thearabic.presentation.settings

import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.presentation.core.BaseViewModel

class SettingsViewModel(private val prefs: Prefs) : BaseViewModel<SettingsView>() {

    var language: String? = null

    fun loadLanguageSettings() {
        viewState?.showProgressBar()
        language = prefs.languageKey

        // Only "en" maps to 0. Any other key, null included, maps to 1.
        val langIndex = if(language != "en") 1 else 0

        viewState?.hideProgressBar()
        viewState?.updateLanguageSettings(langIndex)

    }

    fun saveLanguage(language: String) {
        prefs.languageKey = language
    }


}
