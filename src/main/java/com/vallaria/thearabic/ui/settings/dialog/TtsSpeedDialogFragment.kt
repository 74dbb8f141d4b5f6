/*
 * Shows a full-screen dialog for choosing TTS speech rates for English and Arabic. Each spinner
 * shows labels from one string array, and the parallel values array gives the rate at the same
 * index. When a spinner moves to a new position, the dialog speaks a sample at that rate through
 * TtsManager. Save stores both rates and positions in TtsManager and reports changed=true to the
 * opening destination. Close and back report changed=false and store nothing, so any preview heard
 * does not persist.
 */
package com.vallaria.thearabic.ui.settings.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.manager.TtsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TtsSpeedDialogFragment :
        Hilt_TtsSpeedDialogFragment() {

    @Inject
    lateinit var ttsManager: TtsManager

    override val layoutRes: Int = R.layout.dialog_tts_speed

    override fun onStart() {
        super.onStart()
        // The transparent background and the MATCH_PARENT size let the layout draw the whole
        // screen instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prevent dialog from being closed
        isCancelable = false
        // close when back pressed
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // Only the key-down event is consumed and routed to onBackPressed; the key-up
                // event and all other keys fall through.
                onBackPressed()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        ttsManager.initializeTts()
        ttsManager.isSafeToPlay = true
        // The two arrays are read by the same index: a label's position selects the rate string,
        // which toFloat parses. Both arrays must therefore have the same length and order, and
        // every value must be numeric.
        val intervalsValues = resources.getStringArray(R.array.speed_intervals_values)
        val intervals = resources.getStringArray(R.array.speed_intervals)
        // These locals start from the stored positions and are captured by the listeners. They
        // record the last position that was previewed.
        var englishSelection = ttsManager.englishTtsPosition
        var arabicSelection = ttsManager.arabicTtsPosition

        requireView().findViewById<AppCompatSpinner>(R.id.spinner_english)?.adapter = ArrayAdapter<String>(requireContext(), R.layout.list_item_spinner, intervals)
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_arabic)?.adapter = ArrayAdapter<String>(requireContext(), R.layout.list_item_spinner, intervals)
        requireView().findViewById<MaterialButton>(R.id.button_close)?.setOnClickListener { onBackPressed() }
        // Both listeners are detached while the stored positions are applied, so that step plays
        // no sample.
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_english)?.onItemSelectedListener = null
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_english)?.setSelection(englishSelection)
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_arabic)?.onItemSelectedListener = null
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_arabic)?.setSelection(arabicSelection)
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_english)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A sample plays only when the position differs from the last one recorded. For
                // example, with a stored position of 2, picking 4 speaks at the rate from
                // intervalsValues[4] and records 4, and picking 4 again stays silent.
                if (englishSelection != position) {
                    val englishTts = intervalsValues[requireView().findViewById<AppCompatSpinner>(R.id.spinner_english)
                            .selectedItemPosition].toFloat()
                    ttsManager.removeListener()
                    val locale = TtsManager.Locale.EN_US
                    ttsManager.speak(mapOf(locale to getString(R.string.english_tts)), locale, englishTts, false)
                    englishSelection = position
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_arabic)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (arabicSelection != position) {
                    val arabicTts = intervalsValues[requireView().findViewById<AppCompatSpinner>(R.id.spinner_arabic)
                            .selectedItemPosition].toFloat()
                    ttsManager.removeListener()
                    val locale = TtsManager.Locale.AR
                    ttsManager.speak(mapOf(locale to getString(R.string.arabic_tts)), locale, arabicTts, false)
                    arabicSelection = position
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }

        }
        // These calls re-apply the recorded positions after the listeners are attached. Because
        // the guard compares against the same values, they produce no sample.
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_english)?.setSelection(englishSelection)
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_arabic)?.setSelection(arabicSelection)

        requireView().findViewById<MaterialButton>(R.id.button_save)?.setOnClickListener { save(intervalsValues) }
    }

    private fun onBackPressed() {
        onTtsChanged(false)
        findNavController().popBackStack()
    }

    /**
     * The rate and the spinner position are stored for each language, so the next opening of the
     * dialog restores the selection from the position.
     */
    private fun save(intervalsValues: Array<String>) {
        val englishPosition = requireView().findViewById<AppCompatSpinner>(R.id.spinner_english).selectedItemPosition
        val englishTts = intervalsValues[englishPosition].toFloat()
        ttsManager.englishTts = englishTts
        ttsManager.englishTtsPosition = englishPosition
        val arabicPosition = requireView().findViewById<AppCompatSpinner>(R.id.spinner_arabic).selectedItemPosition
        val arabicTts = intervalsValues[arabicPosition].toFloat()
        ttsManager.arabicTts = arabicTts
        ttsManager.arabicTtsPosition = arabicPosition
        onTtsChanged(true)
        // The result is published before popping, because previousBackStackEntry names the opener
        // only while this dialog is still on top.
        findNavController().popBackStack()
    }

    /**
     * The result is published as LiveData under "tts_dialog", holding a Bundle with the Boolean
     * "changed", on the opener's entry (set before the dialog is popped).
     */
    private fun onTtsChanged(changed: Boolean) {
        // If this dialog has no previous entry, the null-safe chain publishes nothing.
        findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("tts_dialog")?.value =
            bundleOf("changed" to changed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
