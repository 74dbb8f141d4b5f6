/*
 * View callback that receives the saved language as an index, not as its key.
 */
package com.vallaria.thearabic.presentation.settings

import com.vallaria.thearabic.presentation.core.IView

interface SettingsView : IView {

    fun updateLanguageSettings(language: Int)
}
