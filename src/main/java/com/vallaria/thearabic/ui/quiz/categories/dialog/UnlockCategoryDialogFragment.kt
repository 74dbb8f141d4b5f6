/*
 * Shows one quiz category full-screen, lets the user spend lives to unlock it while it is locked,
 * and starts that category's game once it is unlocked. On view creation the fragment wires Back
 * and the close button to leave, subscribes to the view model's category, unlock and lives
 * streams, then asks for the category. Each category result redraws the views through
 * updateCategory, which also decides what the main button does. A successful unlock triggers a
 * reload, so the same button turns from paying into playing.
 */
package com.vallaria.thearabic.ui.quiz.categories.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.toQuizGameType
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.extensions.showToast
import com.vallaria.thearabic.ui._core.widget.Lives
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class UnlockCategoryDialogFragment :
    Hilt_UnlockCategoryDialogFragment(R.layout.dialog_quiz_unlock_category) {

    /**
     * Scoped to this fragment; it supplies the category id and game type used for navigation and
     * the LiveData streams observed below.
     */
    private val viewModel: UnlockCategoryViewModel by viewModels()

    /** OVERRIDE METHODS */

    override fun onStart() {
        super.onStart()

        // A transparent, full-size window lets the layout fill the whole screen instead of sitting
        // inside the default dialog frame.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the key-down of Back is handled, so one press pops the back stack once; every other
        // key event, the Back key-up included, falls through to the dialog's default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        setListeners()
        addObservers()

        // Runs after the observers are attached, and its result reaches the views through the
        // category observer.
        viewModel.loadQuizCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Returns the Job of the coroutine that registers the lives observer.
     */
    private fun addObservers(): Job {
        viewModel.category.observe(viewLifecycleOwner, handleResourceData(
            onSuccess = {
                updateCategory(it)
            }
        ))

        // After a successful unlock, the category is reloaded so the dialog switches to its play
        // state. The category id is published under "unlock_category" in the previous (categories)
        // entry's saved state. Any error shows the out-of-lives toast, whatever its cause.
        viewModel.unlockCategory.observe(viewLifecycleOwner, handleResourceData(
            onSuccess = {
                viewModel.loadQuizCategory()
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.getLiveData<Bundle>("unlock_category")?.value =
                    bundleOf("vocabulary_category_id" to viewModel.vocabularyCategoryId)
            },
            onError = {
                showToast(R.string.sorry_out_of_lives)
            }
        ))

        // Each new lives value starts its own coroutine to animate the header counter.
        return launch {
            viewModel.lives.observe(viewLifecycleOwner, {
                launch {
                    view!!.findViewById<Lives>(R.id.header_lives)?.animateLives(it)
                }
            })
        }
    }

    /** PRIVATE METHODS */

    private fun setListeners() {
        view!!.findViewById<MaterialButton>(R.id.button_close)?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Both the Back key and the close button end here, leaving this destination by popping the
     * navigation back stack.
     */
    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun playGame() {
        // The game type picks one of four destinations, and each one gets the same category id.
        // For example, HIT_THE_WORD opens the hit-the-word screen for
        // viewModel.vocabularyCategoryId.
        val action = when (viewModel.gameType.toQuizGameType) {
            QuizGameType.QUIZ_TIME -> {
                UnlockCategoryDialogFragmentDirections.actionToQuizTimeFragment(viewModel.vocabularyCategoryId)
            }
            QuizGameType.HIT_THE_WORD -> {
                UnlockCategoryDialogFragmentDirections.actionToQuizHitTheWordFragment(viewModel.vocabularyCategoryId)
            }
            QuizGameType.TRUE_OR_FALSE -> {
                UnlockCategoryDialogFragmentDirections.actionToQuizTrueOrFalseFragment(viewModel.vocabularyCategoryId)
            }
            QuizGameType.HEAR_AND_CHOOSE -> {
                UnlockCategoryDialogFragmentDirections.actionToQuizHearAndChooseFragment(viewModel.vocabularyCategoryId)
            }
        }
        findNavController().navigateSafe(action)
    }

    /**
     * Called for every successful category load, including the reload after an unlock, so all of
     * the views are written each time.
     */
    fun updateCategory(category: QuizCategory) {
        view!!.findViewById<AppCompatImageView>(R.id.image_view_icon)?.setImageDrawable(category.icon)
        view!!.findViewById<AppCompatTextView>(R.id.text_view_english)?.text = category.titlePrimary
        view!!.findViewById<AppCompatTextView>(R.id.text_view_ar)?.text = category.titleSecondary

        // The lock badge is shown only while the category is locked.
        view!!.findViewById<AppCompatImageView>(R.id.image_view_lock_item)?.isVisible = category.isLocked

        if(category.isLocked) {
            view!!.findViewById<AppCompatTextView>(R.id.text_view_title)?.setText(R.string.unlock_new_category)
            view!!.findViewById<AppCompatImageView>(R.id.image_view_lock)?.setImageResource(R.drawable.ic_locked)
            view!!.findViewById<MaterialButton>(R.id.button_pay)?.setText(R.string.pay_with_10_lives)
            view!!.findViewById<MaterialButton>(R.id.button_pay)?.setIconResource(R.drawable.ic_live)
            // Setting a new click listener replaces the one from the previous render, so the
            // button triggers exactly one action: unlock while locked, play once unlocked.
            view!!.findViewById<MaterialButton>(R.id.button_pay)?.setOnClickListener {
                viewModel.unlockCategory()
            }
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.text_view_title)?.setText(R.string.category_unlocked)
            view!!.findViewById<AppCompatImageView>(R.id.image_view_lock)?.setImageResource(R.drawable.ic_unlocked)
            view!!.findViewById<MaterialButton>(R.id.button_pay)?.setText(R.string.play)
            // Clears the lives icon that an earlier locked render may have set, so the play button
            // shows text only.
            view!!.findViewById<MaterialButton>(R.id.button_pay)?.icon = null
            view!!.findViewById<MaterialButton>(R.id.button_pay)?.setOnClickListener {
                playGame()
            }
        }
    }

}
