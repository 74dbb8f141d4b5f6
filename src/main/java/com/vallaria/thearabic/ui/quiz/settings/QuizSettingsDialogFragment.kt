/*
 * Shows a full-screen dialog with switches for quiz music, sound and vibration, plus a close
 * button. Once the view exists, each switch gets a listener that hands its new state to the view
 * model, which saves it in the repository and updates the matching LiveData. Observers on that
 * LiveData set each switch, so the switches open showing the stored settings and follow later
 * changes.
 */
package com.vallaria.thearabic.ui.quiz.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.vallaria.thearabic.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizSettingsDialogFragment : Hilt_QuizSettingsDialogFragment(R.layout.dialog_quiz_settings) {

    /**
     * Scoped to this fragment, so it outlives configuration changes.
     */
    private val viewModel by viewModels<QuizSettingsViewModel>()

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed, and LiveData
     * delivers its current value when observation starts.
     */
    private fun addObservers() {
        viewModel.quizMusic.observe(viewLifecycleOwner) { enabled ->
            view?.findViewById<SwitchMaterial?>(R.id.switch_music)?.apply { isChecked = enabled }
        }
        viewModel.quizSound.observe(viewLifecycleOwner) { enabled ->
            view?.findViewById<SwitchMaterial?>(R.id.switch_sound)?.apply { isChecked = enabled }
        }
        viewModel.quizVibration.observe(viewLifecycleOwner) { enabled ->
            view?.findViewById<SwitchMaterial?>(R.id.switch_vibration)?.apply { isChecked = enabled }
        }
    }

    private fun setListeners() {
        // Allows dismissing even after the host has saved its state.
        view?.findViewById<MaterialButton?>(R.id.button_close)
            ?.apply { setOnClickListener { dismissAllowingStateLoss() } }
        view?.findViewById<SwitchMaterial?>(R.id.switch_music)?.apply {
            // A switch only calls this listener when its checked state changes, so the observer
            // echoing the same value back does not call the setter again.
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.setIsQuizMusicEnabled(
                    isChecked
                )
            }
        }
        view?.findViewById<SwitchMaterial?>(R.id.switch_sound)?.apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.setIsQuizSoundEnabled(
                    isChecked
                )
            }
        }
        view?.findViewById<SwitchMaterial?>(R.id.switch_vibration)?.apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.setIsQuizVibrationEnabled(
                    isChecked
                )
            }
        }
    }

    /**
     * The dialog and its window exist by onStart, so they are styled here.
     */
    override fun onStart() {
        super.onStart()
        // Transparent, full-screen dialog window so the layout draws its own background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        addObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
