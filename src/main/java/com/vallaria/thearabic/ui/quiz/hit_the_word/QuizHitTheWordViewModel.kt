/*
 * Runs one "hit the word" quiz round. It loads the items and the saved position from the
 * repository and exposes the current item, score, lives and per-item indicators as LiveData. A tap
 * on an option marks it on a copy of the current item and records the answer in the repository. A
 * correct answer moves on after a delay; a wrong one costs a life and moves on only while lives
 * remain. Moving on prefers items flagged to repeat, and at the end the round either completes or
 * sends the wrong items back for another pass.
 */
package com.vallaria.thearabic.ui.quiz.hit_the_word

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.hit_the_word.HitTheWordItem
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.GameViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizHitTheWordViewModel(
    override val savedStateHandle: SavedStateHandle,
    override val quizRepository: QuizRepository,
    override val googleAdManager: GoogleAdManager
) : GameViewModel() {

    /**
     * Pair<current, max>
     */
    private val _gameLives = MutableLiveData<Pair<Int, Int>>()
    override val gameLives: LiveData<Pair<Int, Int>> = _gameLives

    /**
     * Pair<correct, max>
     */
    private val _score = MutableLiveData<Pair<Int, Int>>()
    override val score: LiveData<Pair<Int, Int>> = _score

    private val _indicator = MutableLiveData<List<QuizGameIndicator>>()
    override val indicator: LiveData<List<QuizGameIndicator>> = _indicator

    private val _game = MutableLiveData<Resource<List<HitTheWordItem>>>()
    val game: LiveData<Resource<List<HitTheWordItem>>> = _game

    private val currentItemPositionValue: Int?
        get() = _currentItemPosition.proceedValue()

    private val _currentItemPosition = SingleLiveEvent<Int>()

    private val currentItemValue: HitTheWordItem?
        get() = _currentItem.proceedValue()

    private val _currentItem = SingleLiveEvent<HitTheWordItem>()
    val currentItem: LiveData<HitTheWordItem> = _currentItem

    private val _gameCompleted = SingleLiveEvent<Boolean>()
    val gameCompleted: LiveData<Boolean> = _gameCompleted

    init {
        loadGame()
    }

    override fun loadGame() {
        viewModelScope.launch {
            _game.value = Resource.loading()
            val gameState = quizRepository.loadHitTheWordGame(
                vocabularyCategoryId = vocabularyCategoryId,
                continueGame = continueGame
            )
            val gameResource = gameState.toResource()

            var position = quizRepository.loadGamePosition(
                type = QuizGameType.HIT_THE_WORD,
                vocabularyCategoryId = vocabularyCategoryId,
                continueGame = continueGame
            )

            val items = gameResource.data ?: emptyList()
            // When resuming, the saved position is the last item handled, so play continues at the
            // next one. Options from there on are cleared so those items are shown unanswered.
            // With 10 items and a saved position of 3, play resumes at 4 and items 4 to 9 are
            // cleared. Positions 0 and 9 stay as they are.
            if (position != 0 && position < items.size - 1) {
                position++
                items.subList(position, items.size)
                    .forEach { item ->
                        item.options.forEach { option ->
                            option.isAnswered = false
                        }
                    }
            }

            _game.value = gameResource

            // This must run after _game is set, because updateCurrentItem reads the list from
            // _game and returns early while it is empty.
            updateCurrentItem(position)
            updateScoreAndIndicator()
        }
    }

    override fun loadGamesLives() {
        _gameLives.value = quizRepository.loadGameLives()
    }

    /**
     * The answer is an index into the current item's options. Taps on an item that is already
     * answered are ignored. The repeat flag is cleared on the instance held in the game list, so
     * navigateToNextItem stops jumping back to this item.
     */
    fun onOptionClicked(answer: Int) = viewModelScope.launch {
        var currentItem = currentItemValue ?: return@launch
        if (currentItem.isAnswered) return@launch
        currentItem.repeat = false
        currentItem = currentItem.copy()
        val option = currentItem.options[answer]
        option.isAnswered = true
        _currentItem.value = currentItem
        if (option.isCorrectAnswered) {
            onCorrectAnswer()
        } else {
            onWrongAnswer()
        }
    }

    /**
     * This acts only when the continueGame flag is set. If every item is already answered, the
     * wrong ones are reset and flagged first, so navigation picks them up.
     */
    override fun continueGame() {
        if (continueGame) {
            val data = _game.value?.data ?: emptyList()
            if (data.all { it.isAnswered }) markWrongAnswers(data)
            navigateToNextItem()
            updateScoreAndIndicator()
        }
    }

    private suspend fun onCorrectAnswer() {
        val item = currentItemValue ?: return
        val position = currentItemPositionValue ?: return
        quizRepository.markAsCorrectAnswered(
            vocabularyId = item.id,
            position = position,
            vocabularyCategoryId = vocabularyCategoryId,
            type = QuizGameType.HIT_THE_WORD
        )
        updateScoreAndIndicator()
        delay(QuizRepository.DELAY_AFTER_CORRECT_ANSWER)
        navigateToNextItem()
    }

    private suspend fun onWrongAnswer() {
        var lives = _gameLives.value ?: return
        // The reduced lives are published only after the repository call. When they reach zero,
        // nothing more happens and the answered item stays on screen. For example, lives of 1 to 3
        // become 0 to 3 and navigation stops.
        lives = lives.first - 1 to lives.second

        val item = currentItemValue ?: return
        val position = currentItemPositionValue ?: return
        quizRepository.markAsWrongAnswered(
            vocabularyId = item.id,
            position = position,
            vocabularyCategoryId = vocabularyCategoryId,
            type = QuizGameType.HIT_THE_WORD
        )
        _gameLives.value = lives
        updateScoreAndIndicator()
        delay(QuizRepository.DELAY_AFTER_WRONG_ANSWER)
        if (lives.first <= 0) return
        navigateToNextItem()
    }

    private fun navigateToNextItem() {
        val position = currentItemPositionValue ?: return
        val data = _game.value?.data ?: emptyList()

        // Suppose the current position is 4 and items 1 and 6 are flagged to repeat. Then
        // nextPosition becomes 1 rather than 5.
        var nextPosition = position + 1
        // Items flagged to repeat come before the next item in order.
        if (data.any { it.repeat }) nextPosition = data.indexOfFirst { it.repeat }

        // With 10 items and 8 correct, 0.8 exceeds the threshold and the game completes. With 7
        // correct, or exactly 0.75, the wrong items are reset and play jumps to the first one. If
        // no item gets flagged, nextPosition may stay at data.size, and updateCurrentItem then
        // reports completion.
        if (data.all { it.isAnswered } || nextPosition == data.size) {
            val correct = data.count { it.isCorrectAnswered }
            val result = correct.toDouble() / data.size
            if (result > SUCCESS_PERCENTAGE) {
                _gameCompleted.value = true
                return
            }
            markWrongAnswers(data)
            if (data.any { it.repeat }) {
                updateScoreAndIndicator()
                nextPosition = data.indexOfFirst { it.repeat }
            }
        }
        updateCurrentItem(nextPosition)
    }

    /**
     * Only items answered wrongly are touched. Their options lose their answered state and repeat
     * is set, which both the score and navigation read afterwards.
     */
    private fun markWrongAnswers(data: List<HitTheWordItem>) {
        data
            .filter { it.isAnswered && !it.isCorrectAnswered }
            .forEach { it.options.forEach { option -> option.isAnswered = false }; it.repeat = true }
    }

    /**
     * A negative position is ignored. A position at or past the end of the list counts as
     * finishing the game instead of selecting an item.
     */
    private fun updateCurrentItem(position: Int) {
        val items = _game.value?.data ?: return
        if (position < 0) return
        if (position >= items.size) {
            _gameCompleted.value = true
            return
        }
        _currentItemPosition.value = position
        _currentItem.value = items[position]
    }

    /**
     * The score is the count of correct items paired with the total item count. The indicator list
     * holds one entry per item, in list order.
     */
    private fun updateScoreAndIndicator() {
        val items = _game.value?.data ?: return
        val current = items.count { it.isCorrectAnswered }
        _score.value = current to items.size
        _indicator.value = items.map {
            QuizGameIndicator(
                id = it.id,
                isAnswered = it.isAnswered,
                isCorrectAnswered = it.isCorrectAnswered
            )
        }
    }

    companion object {
        // Share of correct answers above which the game counts as completed
        private const val SUCCESS_PERCENTAGE = 0.75
    }
}
