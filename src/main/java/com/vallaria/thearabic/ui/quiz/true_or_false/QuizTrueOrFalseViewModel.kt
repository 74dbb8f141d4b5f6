/*
 * Runs a true-or-false quiz round. It loads the items and the saved position from QuizRepository
 * and exposes lives, score, per-item indicators, the current item and completion as LiveData. Each
 * answer click marks the current item and reports it to the repository. It then refreshes score
 * and indicators, waits a fixed delay and moves to the next item. Items in the game list are
 * changed in place, so score, indicators and navigation all read the same objects. Wrongly
 * answered items are flagged for repeat and served again when a pass ends without beating the
 * passing score.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.true_or_false.TrueOrFalseItem
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.GameViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizTrueOrFalseViewModel(
    override val savedStateHandle: SavedStateHandle,
    override val quizRepository: QuizRepository,
    override val googleAdManager: GoogleAdManager
) : GameViewModel() {

    private val _gameLives = MutableLiveData<Pair<Int, Int>>()
    private val _score = MutableLiveData<Pair<Int, Int>>()
    private val _indicator = MutableLiveData<List<QuizGameIndicator>>()
    private val _game = MutableLiveData<Resource<List<TrueOrFalseItem>>>()
    private val _currentItemPosition = SingleLiveEvent<Int>()
    private val _currentItem = SingleLiveEvent<TrueOrFalseItem>()
    private val _gameCompleted = SingleLiveEvent<Boolean>()

    override val gameLives: LiveData<Pair<Int, Int>>
        get() = _gameLives
    override val score: LiveData<Pair<Int, Int>>
        get() = _score
    override val indicator: LiveData<List<QuizGameIndicator>>
        get() = _indicator
    val game: LiveData<Resource<List<TrueOrFalseItem>>>
        get() = _game
    val currentItemPosition: LiveData<Int>
        get() = _currentItemPosition
    val currentItem: LiveData<TrueOrFalseItem>
        get() = _currentItem
    val gameCompleted: LiveData<Boolean>
        get() = _gameCompleted

    private val currentItemPositionValue
        get() = _currentItemPosition.proceedValue()
    private val currentItemValue
        get() = _currentItem.proceedValue()

    init {
        loadGame()
    }

    /**
     * Does nothing unless continueGame is set. If every item is already answered, wrong ones are
     * reopened first, so navigateToNextItem lands on the first repeat item instead of finishing
     * the game.
     */
    override fun continueGame() {
        if (continueGame) {
            val game = _game.value?.data ?: emptyList()
            if (game.all { it.isAnswered }) {
                markWrongAnswers(game)
            }

            navigateToNextItem()
            updateScoreAndIndicator()
        }
    }

    private fun updateScoreAndIndicator() {
        val game = _game.value?.data ?: return
        val gameSize = game.size

        // The score pair is (correct count, total item count), for example (7, 10) when seven of
        // ten items are correct.
        _score.value = Pair(game.count { it.isCorrectAnswered }, gameSize)

        // Builds one indicator per item in list order, so the indicators stay aligned with item
        // positions.
        _indicator.value = game
            .map {
                QuizGameIndicator(
                    id = it.id,
                    isAnswered = it.isAnswered,
                    isCorrectAnswered = it.isCorrectAnswered
                )
            }
    }

    override fun loadGame() {
        viewModelScope.launch {
            _game.value = Resource.loading()

            val loadResult = quizRepository.loadTrueOrFalseGame(
                vocabularyCategoryId,
                continueGame
            ).toResource()

            var lastPlayedItemPosition = quizRepository.loadGamePosition(
                QuizGameType.TRUE_OR_FALSE,
                vocabularyCategoryId,
                continueGame
            )

            // A saved position is advanced past the last played item, and every item from there on
            // is reset to unanswered. For example, a saved 3 with 10 items resumes at 4 and clears
            // items 4 to 9. A saved 0, or the last index (9 of 10), is used unchanged.
            if (lastPlayedItemPosition != 0 && lastPlayedItemPosition < (loadResult.data?.size ?: 0) - 1) {
                lastPlayedItemPosition++
                val items = loadResult.data ?: emptyList()
                items.subList(lastPlayedItemPosition, items.size)
                    .forEach {
                        it.isAnswered = false
                    }
            }

            // The list is published before updateCurrentItem and updateScoreAndIndicator run,
            // because both read _game.value and return early while it has no data.
            _game.value = loadResult

            updateCurrentItem(lastPlayedItemPosition)
            updateScoreAndIndicator()
        }
    }

    override fun loadGamesLives() {
        // onWrongAnswer only decrements the first value of this pair and returns early until this
        // has been called.
        _gameLives.value = quizRepository.loadGameLives()
    }

    /**
     * Mark wrongly answered items as unanswered so that the user is asked to try again
     */
    private fun markWrongAnswers(items: List<TrueOrFalseItem>) {
        items
            .filter { it.isAnswered && !it.isCorrectAnswered }
            .forEach {
                it.isAnswered = false
                // navigateToNextItem looks for this repeat flag to serve these items ahead of the
                // normal position order.
                it.repeat = true
            }
    }

    /**
     * Updates current position & current item so that we show the next item below
     */
    private fun navigateToNextItem() {
        val currentPosition = currentItemPositionValue ?: return
        val game = _game.value?.data ?: emptyList()

        // if there are items to repeat show them first, else
        // go to next item from current item position
        var nextItemPosition = if (game.any { it.repeat }) {
            game.indexOfFirst { it.repeat }
        } else currentPosition + 1

        // The pass ends when all items are answered or the position runs past the last index. The
        // ratio must be strictly greater than PASSING_SCORE, for example 8 of 10 gives 0.8.
        if (game.all { it.isAnswered } || nextItemPosition == game.size) {

            // game is complete
            if ((game.count { it.isCorrectAnswered } / game.size.toDouble()) > QuizRepository.PASSING_SCORE) {
                _gameCompleted.value = true
                return
            }

            // mark wrongly answered items
            markWrongAnswers(game)

            if (game.any { it.repeat }) {
                // Refreshes the indicators because markWrongAnswers has just turned answered items
                // back to unanswered.
                updateScoreAndIndicator()
                nextItemPosition = game.indexOfFirst { it.repeat }
            }
        }


        updateCurrentItem(nextItemPosition)
    }

    private suspend fun onCorrectAnswer() {
        val currentItem = currentItemValue ?: return
        val currentPosition = currentItemPositionValue ?: return

        // Reports the item id and its position, then refreshes the score before the delay so the
        // new score is visible during the pause.
        quizRepository.markAsCorrectAnswered(
            currentItem.id,
            currentPosition,
            vocabularyCategoryId,
            QuizGameType.TRUE_OR_FALSE
        )

        updateScoreAndIndicator()

        //delay half a sec
        delay(QuizRepository.DELAY_AFTER_CORRECT_ANSWER)

        navigateToNextItem()
    }

    private suspend fun onWrongAnswer() {
        var lives = _gameLives.value ?: return
        // Only the first value of the lives pair is decremented; the second is carried over
        // unchanged.
        lives = Pair(lives.first - 1, lives.second)
        var currentItem = currentItemValue ?: return
        var currentPosition = currentItemPositionValue ?: return

        // add current wrong item id to wrong list
        quizRepository.markAsWrongAnswered(
            currentItem.id,
            currentPosition,
            vocabularyCategoryId,
            QuizGameType.TRUE_OR_FALSE
        )

        _gameLives.value = lives

        updateScoreAndIndicator()

        //delay 1 sec
        delay(QuizRepository.DELAY_AFTER_WRONG_ANSWER)


        // When the remaining lives reach zero, the method stops without advancing and the answered
        // item stays current.
        if (lives.first > 0) {
            navigateToNextItem()
        }
    }

    private fun updateCurrentItem(position: Int) {
        val game = _game.value?.data ?: return
        val gameSize = game.size

        // A negative position, such as -1 from indexOfFirst finding nothing, is ignored and the
        // current item is left as it was.
        if (position < 0) return
        // Any position at or beyond the item count ends the game rather than indexing out of
        // range.
        if (position >= gameSize) {
            // game completed
            _gameCompleted.value = true
            return
        }

        _currentItemPosition.value = position
        _currentItem.value = game[position]

    }

    fun onFalseOptionClicked() = viewModelScope.launch {
        val item = currentItemValue ?: return@launch

        // already answered
        if (item.isAnswered) return@launch

        // The item inside the game list is changed first so that score and indicators count this
        // answer. A copy is then posted as the current item, so observers receive a new object.
        item.repeat = false
        item.isAnswered = true
        item.answer = false
        val modifiedItem = item.copy(
            id = item.id,
            textPrimary = item.textPrimary,
            textSecondary = item.textSecondary,
            isAnswered = item.isAnswered,
            correctAnswer = item.correctAnswer,
            answer = item.answer
        )
        _currentItem.value = modifiedItem

        if (modifiedItem.isCorrectAnswered) {
            // correctOption answer clicked
            onCorrectAnswer()
        } else {
            // wrongOption clicked
            onWrongAnswer()
        }
    }

    /**
     * Same flow as onFalseOptionClicked, with the answer recorded as true. A second click on an
     * item that is already answered is ignored.
     */
    fun onTrueOptionClicked() = viewModelScope.launch {
        val item = currentItemValue ?: return@launch

        // already answered
        if (item.isAnswered) return@launch

        item.repeat = false
        item.isAnswered = true
        item.answer = true
        val modifiedItem = item.copy(
            id = item.id,
            textPrimary = item.textPrimary,
            textSecondary = item.textSecondary,
            isAnswered = item.isAnswered,
            correctAnswer = item.correctAnswer,
            answer = item.answer
        )
        _currentItem.value = modifiedItem

        if (modifiedItem.isCorrectAnswered) {
            // correctOption answer clicked
            onCorrectAnswer()
        } else {
            // wrongOption clicked
            onWrongAnswer()
        }
    }
}
