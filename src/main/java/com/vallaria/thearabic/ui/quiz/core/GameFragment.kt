/*
 * Base fragment for quiz games that turns the view model's lives, score and progress-indicator
 * streams into screen updates and decides when a game ends. Observers registered in addObservers
 * feed updateGameLives, updateScore and the indicator adapter. Running out of lives or reaching
 * the maximum score calls onGameCompleted after a one-second pause. Answer feedback plays through
 * a single MediaPlayer, which is released before each new clip and when the view is destroyed, and
 * stopped on pause. A "continue_game" bundle placed in this back stack entry's saved state resumes
 * the session through the view model.
 */
package com.vallaria.thearabic.ui.quiz.core

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.adapter.SpaceItemDecoration
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.showToast
import com.vallaria.thearabic.ui._core.widget.QuizLives
import com.vallaria.thearabic.ui.quiz.core.adapter.GameIndicatorAdapter
import kotlinx.coroutines.delay

abstract class GameFragment(layoutId: Int) : QuizFragment(layoutId) {

    abstract override val viewModel: GameViewModel

    /**
     * The lazy holds one adapter for the fragment's lifetime, so it is reused when the view is
     * recreated and attached again in setListeners.
     */
    private val indicatorAdapter: GameIndicatorAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameIndicatorAdapter()
    }

    /**
     * Holds at most one clip at a time; null when no sound has been loaded or after release.
     */
    private var soundPlayer: MediaPlayer? = null

    abstract fun onGameCompleted(success: Boolean)

    abstract fun onGameOver(score: Int, maxScore: Int)

    /**
     * Acts only when the "continue" entry equals true; a missing key or any other value is
     * ignored, and a missing "animate_lives" reads as false.
     */
    private fun continueGame(data: Bundle) {
        if (data["continue"] == true) {
            val animate = data.getBoolean("animate_lives")
            viewModel.continueGameSession(animate)
        }
    }

    /**
     * Stops before releasing, then clears the field so later stop or release calls do nothing.
     */
    private fun releaseSoundPlayer() {
        stopSoundPlayer()
        soundPlayer?.release()
        soundPlayer = null
    }

    private fun stopSoundPlayer() {
        soundPlayer?.stop()
    }

    /**
     * Runs in a coroutine so the end-of-game delay does not block the UI. The widget is updated
     * first. Then, only if a score pair exists and no lives remain, it waits a second and passes
     * whether total/max beats PASSING_SCORE, e.g. 7 of 10 gives 0.7. A max of 0 gives NaN or
     * Infinity, not an exception, because the division uses doubles.
     */
    private fun updateGameLives(livesCount: Int, totalCount: Int) = launch {
        view?.findViewById<QuizLives>(R.id.lives)?.also {
            it.totalCount = totalCount
            it.livesCount = livesCount
        }
        viewModel.score.value?.let {
            val total = it.first
            val max = it.second
            if (livesCount <= 0) {
                delay(1000)
                val score = total.toDouble() / max
                onGameCompleted(score > QuizRepository.PASSING_SCORE)
            }
        }
    }

    private fun updateIndicator(indicator: List<QuizGameIndicator>) {
        indicatorAdapter.submitList(indicator)
    }

    /**
     * Shows the score as text, e.g. "3/10". Reaching the maximum ends the game as a success after
     * a one-second pause.
     */
    private fun updateScore(score: Int, max: Int) = launch {
        val text = "$score/$max"
        view?.findViewById<TextView>(R.id.score)?.text = text

        if (score == max) {
            delay(1000)
            onGameCompleted(true)
        }
    }

    /**
     * Vibrates for 250 ms, using VibrationEffect on API 26 and above and the duration overload
     * below that. It does nothing if there is no context or the service is not a Vibrator.
     */
    private fun vibrate() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(250)
        }
    }

    override fun addObservers() {
        super.addObservers()
        with(viewModel) {
            gameLives.observe(viewLifecycleOwner) { updateGameLives(it.first, it.second) }
            score.observe(viewLifecycleOwner) { updateScore(it.first, it.second) }
            indicator.observe(viewLifecycleOwner, ::updateIndicator)

            // Only the error case is handled here: the user is told they are out of lives and sent
            // back to the categories screen.
            gameSession.observe(viewLifecycleOwner, handleResourceData(onError = {
                showToast(R.string.sorry_out_of_lives)
                onBackPressed()
            }))

            // Listens for a bundle that another screen stores under "continue_game" on this entry;
            // the BundleObserver hands it to continueGame.
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Bundle>("continue_game")
                ?.observe(viewLifecycleOwner, BundleObserver(::continueGame))
        }
    }

    override fun loadData() {
        super.loadData()
        // Lives are requested after the base class has loaded its data.
        viewModel.loadGamesLives()
    }

    override fun onBackPressed() {
        // Pops back to the categories destination and keeps it, instead of returning only to the
        // previous screen.
        findNavController().popBackStack(R.id.quiz_categories_fragment, false)
    }

    protected fun onCorrectAnswer() {
        if (viewModel.quizSound) {
            // The previous clip is released first, so only one player exists at a time.
            releaseSoundPlayer()
            soundPlayer = MediaPlayer.create(requireContext(), R.raw.correct)
            soundPlayer?.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseSoundPlayer()
    }

    override fun onPause() {
        super.onPause()
        // Only stops playback; the player itself is released in onDestroyView or before the next
        // clip.
        stopSoundPlayer()
    }

    protected fun onWrongAnswer() {
        // Vibration and sound follow separate settings, so either, both or neither can run.
        if (viewModel.quizVibration) vibrate()

        if (viewModel.quizSound) {
            releaseSoundPlayer()
            soundPlayer = MediaPlayer.create(requireContext(), R.raw.incorrect)
            soundPlayer?.start()
        }
    }

    override fun setListeners(view: View) {
        super.setListeners(view)
        // Attaches the shared indicator adapter with small spacing between progress items.
        view.findViewById<RecyclerView>(R.id.recycler_view_progress).apply {
            adapter = indicatorAdapter
            val space = resources.getDimensionPixelOffset(R.dimen.offset_small)
            addItemDecoration(SpaceItemDecoration(space))
        }
    }
}
