/*
 * Runs a listen-and-pick quiz: loads items from QuizRepository, speaks the current item's text
 * through TtsManager and records which of two options the player picks. loadGame restores a saved
 * position and calls updateCurrentItem, which publishes the item and starts play. Each click marks
 * an option, reports the result to the repository, refreshes score and indicator, waits, then
 * calls navigateToNextItem. Wrong answers cost a life, and at zero lives navigation stops until
 * continueGame runs. At the end of a round the correct ratio decides between completion and a
 * repeat pass over the wrong items.
 */
package com.vallaria.thearabic.ui.quiz.hear_and_choose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.hear_and_choose.HearAndChooseItem
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.GameViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizHearAndChooseViewModel(
    override val savedStateHandle: SavedStateHandle,
    override val quizRepository: QuizRepository,
    override val googleAdManager: GoogleAdManager,
    val ttsManager: TtsManager,
) : GameViewModel() {

    /**
     * Set by the TTS listener callbacks and cleared by stopPlaying, so play can stop a running
     * utterance before it starts another.
     */
    private var isTtsPlaying: Boolean = false

    /**
     * First is lives left, second is carried over unchanged from the repository value, e.g. (3, 3)
     * becomes (2, 3) after one wrong answer.
     */
    private val _gameLives: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    override val gameLives: LiveData<Pair<Int, Int>> = _gameLives

    /**
     * Correctly answered count paired with the total item count.
     */
    private val _score: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    override val score: LiveData<Pair<Int, Int>> = _score

    private val _indicator: MutableLiveData<List<QuizGameIndicator>> = MutableLiveData()
    override val indicator: LiveData<List<QuizGameIndicator>> = _indicator

    private val _game: MutableLiveData<Resource<List<HearAndChooseItem>>> = MutableLiveData()
    val game: LiveData<Resource<List<HearAndChooseItem>>> = _game

    private val _currentItemPosition = SingleLiveEvent<Int>()
    private val _currentItem = SingleLiveEvent<HearAndChooseItem>()
    val currentItem: LiveData<HearAndChooseItem> = _currentItem

    private val _gameCompleted = SingleLiveEvent<Boolean>()
    val gameCompleted: LiveData<Boolean> = _gameCompleted

    private val currentItemPositionValue: Int? get() = _currentItemPosition.proceedValue()

    private val currentItemValue: HearAndChooseItem? get() = _currentItem.proceedValue()

    init {
        loadGame()
    }

    override fun loadGame() {
        viewModelScope.launch {
            _game.value = Resource.loading()
            val resource = quizRepository.loadHearAndChooseGame(vocabularyCategoryId, continueGame).toResource()

            var gamePosition = quizRepository.loadGamePosition(QuizGameType.HEAR_AND_CHOOSE, vocabularyCategoryId, continueGame)
            // Resumes only for a nonzero saved position that is not the last index: with 10 items,
            // saved 3 resumes at 4 and resets items 4..9, while saved 9 or 0 is used as is.
            if (gamePosition != 0 && gamePosition < (resource.data?.size ?: 0) - 1) {
                // Continue after the saved position and reset the answers of the following items
                gamePosition++
                val items = resource.data ?: listOf()
                // gamePosition is at most size - 1 here, so the subList range is valid.
                items.subList(gamePosition, items.size).forEach { item ->
                    item.options.forEach {
                        it.isAnswered = false
                    }
                }
            }
            _game.value = resource
            // Must run after _game is set, because updateCurrentItem reads game.value.
            updateCurrentItem(gamePosition)

            updateScoreAndIndicator()
        }
    }

    override fun loadGamesLives() {
        _gameLives.value = quizRepository.loadGameLives()
    }

    override fun continueGame() {
        // Does nothing unless the inherited continueGame flag is set.
        if (!continueGame) return
        val items = game.value?.data ?: listOf()
        // If all items are answered, the wrong answers have to be marked for repeating again
        if (items.all { it.isAnswered }) {
            markWrongAnswers(items)
        }
        navigateToNextItem()

        updateScoreAndIndicator()

        // Speaks after 500 ms, giving the UI time to show the new item.
        play(500L)
    }

    fun onFirstOptionClicked() = viewModelScope.launch {
        stopPlaying()
        val currentItem = currentItemValue ?: return@launch

        // Ignores further clicks once the item is answered.
        if (currentItem.isAnswered) return@launch

        // Clears repeat on the held item before copying, so navigateToNextItem does not pick it
        // again as a repeat target.
        currentItem.repeat = false
        val answeredItem = currentItem.copy()
        answeredItem.firstOption.isAnswered = true
        // The new copy is published so observers see the answered state.
        _currentItem.value = answeredItem

        if (answeredItem.firstOption.isCorrectAnswered) {
            onCorrectAnswer()
        } else {
            onWrongAnswer()
        }
    }
    fun onSecondOptionClicked() = viewModelScope.launch {
        stopPlaying()
        val currentItem = currentItemValue ?: return@launch

        if (currentItem.isAnswered) return@launch

        currentItem.repeat = false
        val answeredItem = currentItem.copy()
        answeredItem.secondOption.isAnswered = true
        _currentItem.value = answeredItem

        if (answeredItem.secondOption.isCorrectAnswered) {
            onCorrectAnswer()
        } else {
            onWrongAnswer()
        }
    }

    private suspend fun onCorrectAnswer() {
        // Both answer handlers return without recording anything if there is no current item or
        // position.
        val currentItemId = currentItemValue?.id ?: return
        val currentItemPosition = currentItemPositionValue ?: return
        val vocabularyCategoryId = vocabularyCategoryId
        quizRepository.markAsCorrectAnswered(currentItemId, currentItemPosition, vocabularyCategoryId, QuizGameType.HEAR_AND_CHOOSE)

        updateScoreAndIndicator()
        delay(QuizRepository.DELAY_AFTER_CORRECT_ANSWER)

        navigateToNextItem()
    }

    private suspend fun onWrongAnswer() {
        // Lives must already be loaded through loadGamesLives, otherwise the wrong answer is
        // neither recorded nor charged.
        val lives = _gameLives.value ?: return
        val livesLeft = lives.first - 1

        val currentItemId = currentItemValue?.id ?: return
        val currentItemPosition = currentItemPositionValue ?: return
        val vocabularyCategoryId = vocabularyCategoryId
        quizRepository.markAsWrongAnswered(currentItemId, currentItemPosition, vocabularyCategoryId, QuizGameType.HEAR_AND_CHOOSE)

        _gameLives.value = Pair(livesLeft, lives.second)

        updateScoreAndIndicator()
        delay(QuizRepository.DELAY_AFTER_WRONG_ANSWER)

        // At zero lives the player stays on this item until continueGame is called.
        if (livesLeft > 0) {
            navigateToNextItem()
        }
    }

    private fun navigateToNextItem() {
        val currentItemPosition = currentItemPositionValue ?: return
        val items = game.value?.data ?: listOf()
        // Items flagged for repeat take priority over sequential order.
        var newPosition = if (items.any { it.repeat }) {
            // Go to the first item that has to be repeated
            items.indexOfFirst { it.repeat }
        } else {
            currentItemPosition + 1
        }
        // A round ends when every item is answered or the index runs past the last item.
        if (items.all { it.isAnswered } || newPosition == items.size) {
            // If more than 75% of the answers are correct then the game is considered as completed
            val correctAnswered = items.count { it.isCorrectAnswered }
            // For example, 8 of 10 correct gives 0.8, which is then compared with PASSING_SCORE.
            val percentOfCorrectlyAnswered = correctAnswered.toDouble() / items.size
            if (percentOfCorrectlyAnswered > QuizRepository.PASSING_SCORE) {
                _gameCompleted.value = true
                return
            } else {
                markWrongAnswers(items)
                // With nothing to repeat, newPosition may equal items.size, and updateCurrentItem
                // then reports completion.
                if (items.any { it.repeat }) {
                    updateScoreAndIndicator()
                    // Continue with the first wrongly answered item
                    newPosition = items.indexOfFirst { it.repeat == true }
                }
            }
        }
        updateCurrentItem(newPosition)
    }

    private fun updateCurrentItem(position: Int) {
        val items = game.value?.data ?: return
        // Position cannot be lower than 0
        if (position < 0) return
        // A position past the end also signals that the game is completed.
        if (position >= items.size) {
            _gameCompleted.value = true
            return
        }
        _currentItemPosition.value = position
        _currentItem.value = items[position]

        // Only the first item waits 500 ms before speaking.
        val delay = if (position != 0) 0L else 500L
        play(delay)
    }

    /**
     * Resets the options of each wrongly answered item so it counts as unanswered again, and flags
     * it for repeat.
     */
    private fun markWrongAnswers(items: List<HearAndChooseItem>) {
        items.filter { it.isAnswered && !it.isCorrectAnswered }.forEach { item ->
            item.options.forEach {
                it.isAnswered = false
            }
            item.repeat = true
        }
    }

    fun play(delay: Long = 0L) = viewModelScope.launch {
        if (isTtsPlaying) {
            stopPlaying()
        }
        // The text is read before the delay, so the item spoken is the one current at call time.
        val text = currentItemValue?.text ?: return@launch
        if (delay > 0L) {
            delay(delay)
        }
        // Uses the Arabic locale when the repository reports Arabic, otherwise US English.
        ttsManager.textToSpeech(
            mapOf(
                if (quizRepository.isArabic) TtsManager.Locale.AR to text else TtsManager.Locale.EN_US to text
            ),
            object : TtsManager.TextToSpeechListener() {
                override fun onDone() {
                    super.onDone()
                    isTtsPlaying = false
                }

                override fun onError(utteranceId: String) {
                    super.onError(utteranceId)
                    isTtsPlaying = false
                }

                override fun onStart() {
                    super.onStart()
                    isTtsPlaying = true
                }

                override fun onStop() {
                    super.onStop()
                    isTtsPlaying = false
                }
            }
        )
    }

    private fun stopPlaying() {
        ttsManager.stop()
        // Clears the flag at once instead of waiting for the onStop callback.
        isTtsPlaying = false
    }

    private fun updateScoreAndIndicator() {
        val items = game.value?.data ?: return

        _score.value = Pair(items.count { it.isCorrectAnswered }, items.size)

        // One indicator per item, in list order, mirroring its answered and correct flags.
        _indicator.value = items.map {
            QuizGameIndicator(
                it.id,
                it.isAnswered,
                it.isCorrectAnswered
            )
        }
    }
}
