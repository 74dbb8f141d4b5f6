/*
 * Decides where the splash goes next from the stored prefs and the device locale, and reports that
 * choice as one-shot events that the fragment observes.
 */
package com.vallaria.thearabic.ui.splash

import androidx.lifecycle.LiveData
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.ui._core.BaseViewModel
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import java.util.Locale

class SplashViewModel(private val prefs: Prefs) : BaseViewModel() {

    private val _languageDialog = SingleLiveEvent<Boolean>()
    val languageDialog: LiveData<Boolean> get() = _languageDialog

    private val _launchNextScreen = SingleLiveEvent<Boolean>()
    val launchNextScreen: LiveData<Boolean> get() = _launchNextScreen

    fun launchNextScreen() {
        prefs.menuItemOpensCounter = 0
        if (prefs.languageKey.isEmpty()) {
            // For example, a default locale of en_US gives "en", which is stored before the method
            // reruns, while "fr" falls through to the language dialog.
            val lang = Locale.getDefault().language.lowercase(Locale.getDefault())
            if (lang.startsWith("ar") || lang.startsWith("en")) {
                prefs.languageKey = lang
                return launchNextScreen()
            }
            _languageDialog.value = true
        } else {

            // A launch that reaches the dashboard raises the open count and sets the main-item ad
            // flag before the event fires.
            prefs.opensCounter ++
            prefs.showAdOnMainItemClick = true
            _launchNextScreen.value = true
        }
    }

}
