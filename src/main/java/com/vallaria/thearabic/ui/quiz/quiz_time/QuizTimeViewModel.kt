/*
 * Runs a timed two-option quiz, with a countdown for each item. loadGame fetches the items from
 * QuizRepository, restores the saved position and shows that item through the LiveData fields.
 * Each answer, or a countdown that runs out, goes through onCorrectAnswer or onWrongAnswer. These
 * persist the result, refresh the score and indicator, wait, then call navigateToNextItem.
 * Navigation replays items flagged repeat and checks the passing score at the end; it shares the
 * item list from _game, changed in place, with timer and lastSavedSecond.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.quiz_time.QuizTimeItem
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.GameViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizTimeViewModel(
    override val savedStateHandle: SavedStateHandle,
    override val quizRepository: QuizRepository,
    override val googleAdManager: GoogleAdManager
) : GameViewModel() {

    /**
     * Elapsed seconds on the 10-second scale, written on every tick and reset to 0 when a
     * countdown finishes; resumeTimer uses it to work out the seconds left.
     */
    private var lastSavedSecond: Int = 0
    /**
     * The one running countdown; startTimer cancels it before launching another, so a replaced
     * countdown never fires its timeout.
     */
    private var timer: Job? = null

    private val _gameLives = MutableLiveData<Pair<Int, Int>>()
    override val gameLives: LiveData<Pair<Int, Int>> get() = _gameLives

    private val _score = MutableLiveData<Pair<Int, Int>>()
    override val score: LiveData<Pair<Int, Int>> get() = _score

    private val _indicator = MutableLiveData<List<QuizGameIndicator>>()
    override val indicator: LiveData<List<QuizGameIndicator>> get() = _indicator

    private val _game = MutableLiveData<Resource<List<QuizTimeItem>>>()
    val game: LiveData<Resource<List<QuizTimeItem>>> get() = _game

    private val _currentItemPosition = SingleLiveEvent<Int>()
    private fun getCurrentItemPositionValue() = _currentItemPosition.proceedValue()
    val currentItemPosition: LiveData<Int> get() = _currentItemPosition

    private val _currentItem = SingleLiveEvent<QuizTimeItem>()
    private fun getCurrentItemValue() = _currentItem.proceedValue()
    val currentItem: LiveData<QuizTimeItem> get() = _currentItem

    private val _timerLabel = SingleLiveEvent<String>()
    val timerLabel: LiveData<String> get() = _timerLabel

    private val _gameCompleted = SingleLiveEvent<Boolean>()
    val gameCompleted: LiveData<Boolean> get() = _gameCompleted

    /**
     * Loading starts at construction; _gameLives stays unset until loadGamesLives is called, and
     * until then onWrongAnswer returns before persisting anything.
     */
    init {
        loadGame()
    }

    override fun loadGamesLives() {
        _gameLives.value = quizRepository.loadGameLives()
    }

    override fun loadGame() {
        viewModelScope.launch {
            _game.value = Resource.loading()
            val vocabularyCategoryId = vocabularyCategoryId
            val result =
                quizRepository.loadQuizTimeGame(vocabularyCategoryId, continueGame = continueGame)
            val activity = result.toResource()
            var lastPlayedItemPosition =
                quizRepository.loadGamePosition(QuizGameType.QUIZ_TIME, vocabularyCategoryId, continueGame = continueGame)

            // A saved position of 0 starts at item 0. Otherwise play resumes one past the saved
            // item, and options from there on are cleared: with 10 items and 3 saved, play starts
            // at 4 and items 4 to 9 are reset. A saved 9 stays at 9 and resets nothing.
            if (lastPlayedItemPosition != 0) {
                val currentGameSize = activity.data?.size ?: 0
                if (lastPlayedItemPosition != currentGameSize - 1) {
                    lastPlayedItemPosition += 1
                    // mark preloaded data as not played
                    val loadedItems = activity.data ?: emptyList()
                    markAsUnPlayedItems(loadedItems.subList(lastPlayedItemPosition, loadedItems.size))
                }
            }

            // Must be set before updateCurrentItem, which reads the list back from _game.
            _game.value = activity

            updateCurrentItem(lastPlayedItemPosition)

            updateScoreAndIndicator()
        }
    }

    /**
     * Ignores taps when no item is shown or it is already answered, so double taps don't count
     * twice. Assigning a copy makes _currentItem emit a fresh value.
     */
    fun onFirstOptionClicked() = viewModelScope.launch {
        val currentItem = getCurrentItemValue() ?: return@launch
        if (currentItem.isAnswered) return@launch

        // stop timer
        stopTimer()
        // reset item repeat status
        currentItem.repeat = false

        // update option
        val copy = currentItem.copy()
        copy.firstOption.isAnswered = true
        _currentItem.value = copy

        // Correctness comes from the tapped option's own flag, not from the item.
        if (copy.firstOption.isCorrectAnswered) {
            onCorrectAnswer()
        } else {
            onWrongAnswer()
        }
    }

    fun onSecondOptionClicked() = viewModelScope.launch {
        val currentItem = getCurrentItemValue() ?: return@launch
        if (currentItem.isAnswered) return@launch

        // stop timer
        stopTimer()
        // reset item repeat status
        currentItem.repeat = false

        // update option
        val copy = currentItem.copy()
        copy.secondOption.isAnswered = true
        _currentItem.value = copy

        if (copy.secondOption.isCorrectAnswered) {
            onCorrectAnswer()
        } else {
            onWrongAnswer()
        }
    }

    /**
     * Timeout path: flags the item's wrongAnswer option, if it has one, and sets needToShowResult
     * false, then charges a life like a wrong tap.
     */
    private fun markCurrentAsAnsweredWrong() = viewModelScope.launch {
        val currentItem = getCurrentItemValue() ?: return@launch
        if (currentItem.isAnswered) return@launch

        // stop timer
        stopTimer()
        // reset item repeat status
        currentItem.repeat = false

        // update option
        val copy = currentItem.copy()
        val incorrectAnswer = copy.wrongAnswer
        incorrectAnswer?.isAnswered = true

        // update item
        copy.needToShowResult = false
        _currentItem.value = copy

        onWrongAnswer()
    }

    /**
     * Without an item id or position this returns silently, so nothing is saved and play does not
     * advance.
     */
    private suspend fun onCorrectAnswer() {
        val currentItem = getCurrentItemValue() ?: return
        val currentItemId = currentItem.id ?: return
        val currentItemPosition = getCurrentItemPositionValue() ?: return

        quizRepository.markAsCorrectAnswered(currentItemId, currentItemPosition, vocabularyCategoryId, QuizGameType.QUIZ_TIME)

        // update score and indicator
        updateScoreAndIndicator()

        // move to next item
        delay(QuizRepository.DELAY_AFTER_CORRECT_ANSWER)
        navigateToNextItem()
    }

    private suspend fun onWrongAnswer() {
        // Lives are a (left, total) pair; one wrong answer turns (3, 5) into (2, 5).
        val lives = _gameLives.value ?: return
        val updatedLivesValue = lives.first - 1

        val currentItem = getCurrentItemValue() ?: return
        val currentItemId = currentItem.id ?: return
        val currentItemPosition = getCurrentItemPositionValue() ?: return
        quizRepository.markAsWrongAnswered(currentItemId, currentItemPosition, vocabularyCategoryId, QuizGameType.QUIZ_TIME)

        // update local lives
        _gameLives.value = Pair(updatedLivesValue, lives.second)

        // update score and indicator
        updateScoreAndIndicator()

        // The pause lets the result show before moving on. At 0 lives there is no navigation and
        // no new countdown, so play stops on this item.
        delay(QuizRepository.DELAY_AFTER_WRONG_ANSWER)
        // move to next item while lives remain
        if (updatedLivesValue > 0) {
            navigateToNextItem()
        }
    }

    /**
     * A negative position, which indexOfFirst gives when nothing matches, is ignored. A position
     * at or past the end reports completion instead of showing an item. Otherwise it emits the
     * position and item and starts a fresh 10-second countdown.
     */
    private fun updateCurrentItem(position: Int) {
        val currentGame = getGameValue()?.data ?: return
        val currentGameSize = currentGame.size

        if (position < 0) {
            return
        } else if (position >= currentGameSize) {
            // game completed
            _gameCompleted.value = true
            return
        }

        _currentItemPosition.value = position
        _currentItem.value = currentGame[position]
// start timer
        startTimer()
    }

    /**
     * Repeat items win over order: the next item is the first repeat item from the start of the
     * list, not from after the current one.
     */
    private fun navigateToNextItem() {
        // check remaining items
        val currentItemPosition = getCurrentItemPositionValue() ?: return
        val currentGame = _game.value?.data ?: listOf()
        // check for repeat game
        val isAnyItemOnRepeat = currentGame.any { it.repeat }
        // get next item position
        var updatedPosition = if (isAnyItemOnRepeat) {
            currentGame.indexOfFirst { it.repeat }
        } else {
            currentItemPosition + 1
        }

        // Completion is checked even before the last index, since a fully answered list also ends
        // the round.
        val isGameCompleted =
            currentGame.all { it.isAnswered } || updatedPosition == currentGame.size
        // check game completed
        if (isGameCompleted) {
            // get score percentage
            val correctAnsweredItems = currentGame.count { it.isCorrectAnswered }
            // Example: 8 correct of 10 items gives 0.8, which must be strictly greater than
            // PASSING_SCORE to win.
            val correctAnswerPercentage = correctAnsweredItems.toDouble() / currentGame.size

            // game won
            if (correctAnswerPercentage > QuizRepository.PASSING_SCORE) {
                _gameCompleted.value = true
                return
            }
            // game lost because correct answers are less than 75%

            // check repeat items
            markWrongAnswers(currentGame)
            // If marking finds no wrong items, updatedPosition is unchanged; at the list end,
            // updateCurrentItem then reports completion.
            val isAnyItemOnRepeatAfterMarking = currentGame.any { it.repeat }
            if (isAnyItemOnRepeatAfterMarking) {
                // update score and indicator
                updateScoreAndIndicator()

                // select first wrongly answered item
                updatedPosition = currentGame.indexOfFirst { it.repeat }
            }
        }

        updateCurrentItem(updatedPosition)
    }

    /**
     * Score is (correct, total) over the whole list; the indicator has one entry per item in list
     * order.
     */
    private fun updateScoreAndIndicator() {
        val currentGame = getGameValue()?.data ?: return
        val totalItems = currentGame.size
        val correctAnsweredItems = currentGame.count { it.isCorrectAnswered }

        // update score
        _score.value = Pair(correctAnsweredItems, totalItems)

        // update indicator
        _indicator.value = currentGame.map {
            QuizGameIndicator(it.id, it.isAnswered, it.isCorrectAnswered)
        }
    }

    fun resumeTimer() {
        // Resumes with the seconds left of the 10-second countdown. For example, stopped at second
        // 3 it restarts from 7. An answered item has no countdown, so nothing restarts.
        if (getCurrentItemValue()?.isAnswered == false) startTimer(10 - lastSavedSecond)
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * The loop ticks defaultSecond + 1 times, counting down to 0 one second apart; pending 7 shows
     * "00:07" and 10 shows "00:10". Resumed with 7, it saves 3 at the first tick, so the elapsed
     * count carries on.
     */
    private fun startTimer(defaultSecond: Int = 10) {
        stopTimer()
        timer = viewModelScope.launch {
            for (second in 0..defaultSecond) {
                val pending = defaultSecond - second
                lastSavedSecond = 10 - pending
                val start = if (pending < 10) "0" else ""
                _timerLabel.value = "00:$start$pending"
                delay(1_000)
            }

            // After "00:00" and one more second the item times out, and the count resets for the
            // next item.
            lastSavedSecond = 0

            // mark current item as answered
            markCurrentAsAnsweredWrong()
        }
    }

    private fun getGameValue() = _game.value
    /**
     * Changes the items in place: each item answered wrongly has all its options cleared and is
     * flagged repeat. Navigation then picks it up, and the indicator shows it as unanswered.
     */
    private fun markWrongAnswers(list: List<QuizTimeItem>) {
        val wrongAnswers = ArrayList<QuizTimeItem>()

        list.forEach {
            if (it.isAnswered && !it.isCorrectAnswered) {
                wrongAnswers.add(it)
            }
        }

        wrongAnswers.forEach {
            it.options.forEach { option -> option.isAnswered = false }
            it.repeat = true
        }
    }

    /**
     * Clears only option flags and leaves repeat as it was.
     */
    private fun markAsUnPlayedItems(list: List<QuizTimeItem>) {
        list.forEach { item ->
            item.options.forEach { option -> option.isAnswered = false }
        }
    }

    /**
     * Works only when continuing. If every item is answered, wrong ones are reset for replay
     * first. navigateToNextItem needs the position set by loadGame and does nothing before it; the
     * score is refreshed afterwards so the reset shows.
     */
    override fun continueGame() {
        val continueGame = continueGame
        if (!continueGame) return

        val currentGame = _game.value?.data ?: listOf()
        val isAllItemsAnswered = currentGame.all { it.isAnswered }

        if (isAllItemsAnswered) markWrongAnswers(currentGame)

        navigateToNextItem()
        updateScoreAndIndicator()
    }
}
