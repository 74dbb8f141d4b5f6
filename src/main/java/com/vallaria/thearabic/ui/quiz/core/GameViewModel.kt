/*
 * Base view model for quiz games. Subclasses supply lives, progress-indicator and score streams,
 * while this class reads quiz settings from the repository and resumes a session.
 * continueGameSession marks the game as continued and lets the subclass react. It then waits half
 * a second and publishes the repository's result on gameSession. The vocabulary category id is
 * read from saved state and must be present.
 */
package com.vallaria.thearabic.ui.quiz.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui._core.extensions.toResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class GameViewModel : QuizViewModel() {

    /**
     * In each pair, first is the current value and second the total or maximum, as GameFragment
     * reads them.
     */
    abstract val gameLives: LiveData<Pair<Int, Int>>
    abstract val indicator: LiveData<List<QuizGameIndicator>>
    abstract val score: LiveData<Pair<Int, Int>>

    abstract val savedStateHandle: SavedStateHandle

    /**
     * Written only by continueGameSession and exposed read-only through gameSession.
     */
    private val _gameSession = SingleLiveEvent<Resource<Unit>>()

    protected var continueGame: Boolean = false

    abstract fun continueGame()

    /**
     * The flags are set before continueGame() so the subclass override can read them; the
     * repository call follows a 500 ms delay.
     */
    fun continueGameSession(animateLives: Boolean) = viewModelScope.launch {
        continueGame = true
        this@GameViewModel.animateLives = animateLives
        continueGame()
        delay(500)
        val session = quizRepository.continueGameSession().toResource()
        _gameSession.value = session
    }

    val quizMusic: Boolean
        get() = quizRepository.isQuizMusicEnabled()

    val quizSound: Boolean
        get() = quizRepository.isQuizSoundEnabled()

    val quizVibration: Boolean
        get() = quizRepository.isQuizVibrationEnabled()

    abstract fun loadGame()

    abstract fun loadGamesLives()

    val vocabularyCategoryId: Long
        get() = savedStateHandle["vocabulary_category_id"]
            ?: throw IllegalArgumentException("vocabulary_category_id cannot be null")

    val gameSession: LiveData<Resource<Unit>>
        get() = _gameSession
}
