/*
 * Runs the quiz screen as the GameView that GameViewModel drives. The view model pushes questions,
 * timer ticks, rating changes and end-of-game events into the callbacks here, and option taps go
 * back to it through GameOptionClickListener. Each answer callback marks the options in the shared
 * OptionAdapter, shows a feedback overlay and, one second later, asks the view model for the next
 * question. The timer is cancelled when the screen pauses or the quit dialog opens, and restarted
 * from onResume or a cancelled quit. Dialog outcomes arrive in onActivityResult, keyed by the
 * request codes below, and either restart the timer, start a retest or leave the screen.
 */
package com.vallaria.thearabic.ui.game

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.GameModel
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.presentation.game.GameView
import com.vallaria.thearabic.presentation.game.GameViewModel
import com.vallaria.thearabic.startScaleAnimation
import com.vallaria.thearabic.ui._core.adapter.GridSpacingItemDecoration
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.game.adapter.OptionAdapter
import com.vallaria.thearabic.ui.game.dialog.CongratulationsDialogFragment
import com.vallaria.thearabic.ui.game.dialog.GameOverDialogFragment
import com.vallaria.thearabic.ui.game.dialog.QuitDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameFragment : Hilt_GameFragment<GameView>(R.layout.fragment_game), GameView {

    /**
     * Request codes matched in onActivityResult, where RESULT_OK and RESULT_CANCELED lead to a
     * different action for each code.
     */
    companion object {
        const val RC_QUIT_DIALOG = 102
        const val RC_GAME_OVER_DIALOG = 103
        const val RC_CONGRATULATIONS_DIALOG = 104
    }

    override val viewModel by viewModels<GameViewModel>()
    override val viewState get(): GameView = this

    /**
     * Set when runOnUiThreadSafe in updateQuestion returns false; the next onResume then calls
     * prepareData once and clears the flag.
     */
    private var updateOnResume: Boolean = false

    /**
     * Created once per fragment rather than once per view, so it survives view recreation;
     * onDestroyView detaches it and onViewCreated attaches it to the new RecyclerView.
     */
    private val adapter by lazy { OptionAdapter(GameOptionClickListener(this), mutableListOf()) }

    private fun onBackPressed() {
        showQuitDialog()
    }

    @SuppressLint("InflateParams")
    private fun showQuitDialog() {
        // The timer waits behind the dialog; Cancel resumes it with the time left.
        viewModel.cancel(true)
        runOnUiThreadSafe {
            val quitFragment = QuitDialogFragment()
            quitFragment.isCancelable = false
            quitFragment.show(childFragmentManager, "quit_dialog")
        }
    }

    @SuppressLint("InflateParams")
    override fun gameOver(score: Int) {
        runOnUiThreadSafe {
            // Stops the timer animation started in onViewCreated before the score dialog appears.
            view?.findViewById<TextView>(R.id.text_view_timer)?.clearAnimation()

            val gameOverFragment = GameOverDialogFragment()
            val bundle = Bundle()
            bundle.putInt("score", score)
            gameOverFragment.arguments = bundle
            gameOverFragment.isCancelable = false
            runOnUiThreadSafe {
                gameOverFragment.show(childFragmentManager, "score_dialog")
            }
        }
    }

    /**
     * A cancelled quit restarts the timer. A confirmed quit, a confirmed game over or a cancelled
     * congratulations navigates up. A cancelled game over or a confirmed congratulations starts a
     * retest. Any other code and result pair is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == RC_QUIT_DIALOG && resultCode == Activity.RESULT_CANCELED -> {
                viewModel.startTimer()
            }

            requestCode == RC_QUIT_DIALOG && resultCode == Activity.RESULT_OK ||
                    requestCode == RC_GAME_OVER_DIALOG && resultCode == Activity.RESULT_OK ||
                    requestCode == RC_CONGRATULATIONS_DIALOG && resultCode == Activity.RESULT_CANCELED -> {
                findNavController().navigateUp()
            }

            requestCode == RC_GAME_OVER_DIALOG && resultCode == Activity.RESULT_CANCELED ||
                    requestCode == RC_CONGRATULATIONS_DIALOG && resultCode == Activity.RESULT_OK -> {
                viewModel.retest(lifecycleScope)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed; until then system back opens the quit dialog instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    override fun onCorrectAnswerClicked(position: Int) {
        view?.findViewById<View>(R.id.wrapper_correct_answer)?.visibility = View.VISIBLE
        // Every option is flagged as answered and only the tapped one as correct; the range check
        // skips positions outside the current list, such as -1.
        adapter.items.forEach { it.isAnswered = true }
        if (position >= 0 && position < adapter.items.size)
            adapter.items[position].correctAnswered = true
        adapter.notifyDataSetChanged()

        // After 1000 ms the overlay is hidden and the next question is requested; if the view is
        // gone by then, the overlay lookup is skipped but updateQuestion still runs.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.findViewById<View>(R.id.wrapper_correct_answer)?.visibility = View.GONE
            viewModel.updateQuestion()
        }, 1000)
    }

    override fun onDestroyView() {
        // Detaching here lets setHasStableIds in onViewCreated succeed after recreation, because
        // RecyclerView throws when stable ids change while the adapter still has observers.
        view?.findViewById<RecyclerView>(R.id.recycler_view_options)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Pauses the timer whenever the screen leaves the foreground; onResume starts it again.
        viewModel.cancel(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (updateOnResume) {
            lifecycleScope.launch { viewModel.prepareData() }
            updateOnResume = false
        }

        viewModel.startTimer()
    }

    override fun onTick(millis: Long) {
        // Shows whole seconds by integer division: 5999 ms gives "5", and anything under 1000 ms
        // shows "0".
        view?.findViewById<TextView>(R.id.text_view_timer)?.text = String.format(
            Locale.getDefault(), "%d",
            millis / 1000
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }

        lifecycleScope.launch {
            viewModel.prepareData()
        }

        // The progress view stays visible until the ad listener reports success or failure; on
        // failure the ad view itself is left as it was.
        view?.findViewById<View>(R.id.ad_progress_dialog)?.visibility = View.VISIBLE

        viewModel.loadAdView(view?.findViewById<View>(R.id.ad_view), object : AdManager.AdLoadedListener() {
            override fun onAdFailedToLoad(error: String) {
                super.onAdFailedToLoad(error)
                view?.findViewById<View>(R.id.ad_progress_dialog)?.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                view?.findViewById<View>(R.id.ad_view)?.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.ad_progress_dialog)?.visibility = View.GONE
            }
        })

        // This animation keeps running until gameOver clears it.
        val loadAnimation: Animation = AnimationUtils.loadAnimation(contentActivity, R.anim.game_anim)
        view?.findViewById<TextView>(R.id.text_view_timer)?.startAnimation(loadAnimation)

        view?.findViewById<TextView>(R.id.text_view_question)?.startScaleAnimation()
        view?.findViewById<View>(R.id.wrapper_wrong_answer)?.visibility = View.GONE

        adapter.setHasStableIds(true)

        val offset = resources.getDimensionPixelOffset(R.dimen.offset_tiny)

        with(requireView().findViewById<RecyclerView>(R.id.recycler_view_options)) {
            // With includeEdge, the offset_tiny spacing is applied around the outer edge as well
            // as between cells.
            addItemDecoration(GridSpacingItemDecoration.Builder()
                    .spacing(offset)
                    .includeEdge(true)
                    .build())
            setHasFixedSize(true)
            setItemViewCacheSize(4)
            layoutManager = GridLayoutManager(activity, 2)
            adapter = this@GameFragment.adapter
        }

        view?.findViewById<View>(R.id.wrapper_pairing_test)?.findViewById<View>(R.id.wrapper)?.setOnClickListener {
            findNavController().navigateSafe(GameFragmentDirections.actionGlobalDailyQuizGraph())
        }
    }

    override fun onWrongAnswerClicked(wrongPosition: Int, correctPosition: Int) {
        view?.findViewById<View>(R.id.wrapper_wrong_answer)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.wrapper_wrong_answer)?.startScaleAnimation()
        // Both the wrong pick and the correct option are marked, so the cells show which one was
        // right. Each index is range-checked on its own, so one position that is out of range does
        // not stop the other from being marked.
        adapter.items.forEach { it.isAnswered = true }
        if (wrongPosition >= 0 && wrongPosition < adapter.items.size)
            adapter.items[wrongPosition].wrongAnswered = true
        if (correctPosition >= 0 && correctPosition < adapter.items.size)
            adapter.items[correctPosition].correctAnswered = true
        adapter.notifyDataSetChanged()

        // Same one-second pause as after a correct answer before the overlay is hidden and the
        // next question is requested.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.findViewById<View>(R.id.wrapper_wrong_answer)?.visibility = View.GONE
            viewModel.updateQuestion()
        }, 1000)
    }

    override fun showCongratulationDialog(score: Int) {
        runOnUiThreadSafe {
            val congratulationsFragment = CongratulationsDialogFragment()
            val bundle = Bundle()
            congratulationsFragment.isCancelable = false
            bundle.putInt("score", score)
            congratulationsFragment.arguments = bundle
            congratulationsFragment.show(childFragmentManager, "congratulations_dialog")
        }
    }

    override fun showProgressBar() {
        // Clear the saved-state flag before the base class shows the progress bar
        instanceStateSaved = false
        super.showProgressBar()
    }

    override fun updateQuestion(gameModel: GameModel) {
        // The returned Boolean decides whether the update is deferred: on false, updateOnResume is
        // set so the data is prepared again on the next resume.
        if (! runOnUiThreadSafe {
                adapter.updateItems(gameModel.options)
                view?.findViewById<View>(R.id.wrapper_wrong_answer)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.text_view_question)?.startScaleAnimation()
                view?.findViewById<TextView>(R.id.text_view_question)?.text = gameModel.question
            })
            updateOnResume = true
    }

    override fun updateRatingBar(counter: Int) {
        runOnUiThreadSafe {
            // The rating equals the counter directly, so a counter of 3 gives a rating of 3.0,
            // followed by a blink animation.
            view?.findViewById<RatingBar>(R.id.rating_bar)?.rating = counter.toFloat()

            val loadAnimation: Animation = AnimationUtils.loadAnimation(contentActivity, R.anim.game_blink)
            view?.findViewById<RatingBar>(R.id.rating_bar)?.startAnimation(loadAnimation)
        }
    }
}
