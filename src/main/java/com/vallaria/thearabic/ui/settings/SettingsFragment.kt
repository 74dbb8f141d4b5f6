/*
 * Shows the language setting and a row that opens the TTS speed dialog. Once the view exists it
 * asks the view model to load language settings. updateLanguageSettings, the SettingsView
 * callback, takes the spinner position and binds the spinner and the TTS row. Choosing a language
 * saves a code through the view model and switches the host activity's locale.
 */
package com.vallaria.thearabic.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vallaria.thearabic.R
import com.vallaria.thearabic.presentation.settings.SettingsView
import com.vallaria.thearabic.presentation.settings.SettingsViewModel
import com.vallaria.thearabic.ui.AppActivity
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.settings.widget.SettingsItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<SettingsView>(R.layout.fragment_settings),
    SettingsView {

    override val viewModel: SettingsViewModel by viewModels()

    /**
     * The fragment implements SettingsView itself, so it gives itself to the base class as the
     * view state.
     */
    override val viewState: SettingsView get() = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // handle back press
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is registered with this fragment as lifecycle owner, so it
                // intercepts back only while the fragment is started and pops this destination
                // instead of the default handling.
                override fun handleOnBackPressed() = onBackPressed()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toolbar back navigation
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }
        viewModel.loadLanguageSettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun updateLanguageSettings(position: Int) {
        runOnUiThreadSafe {
            // language
            requireView().findViewById<AppCompatSpinner>(R.id.spinner_languages)?.onItemSelectedListener = null
            requireView().findViewById<AppCompatSpinner>(R.id.spinner_languages)?.setSelection(position)
            requireView().findViewById<AppCompatSpinner>(R.id.spinner_languages)?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener{
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 maps to "en" and every other position maps to "ar"; for example,
                    // position 1 saves "ar".
                    onLanguageChanged(if (position == 0) "en" else "ar")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    return
                }
            }
            // tts
            requireView().findViewById<SettingsItem>(R.id.settings_tts_speed)?.setOnClickListener { showTtsSpeedDialog() }
        }
    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun onLanguageChanged(which: String) {
        // Returning early when the code matches the stored language keeps a repeated selection
        // from saving and updating the locale again.
        if (viewModel.language == which) return
        // The language is saved first. The safe cast means the locale is switched only when the
        // host is an AppActivity; otherwise only the saved value changes.
        viewModel.saveLanguage(which)
        (activity as? AppActivity)?.updateLocale(Locale(which))
    }

    private fun showTtsSpeedDialog() {
        findNavController().navigateSafe(SettingsFragmentDirections.actionGlobalTtsSpeedDialog())
    }
}
