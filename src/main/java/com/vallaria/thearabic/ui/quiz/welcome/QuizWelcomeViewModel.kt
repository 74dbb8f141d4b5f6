/*
 * Keeps the welcome screen's quiz game in LiveData as a Resource. The game type comes from saved
 * state under "type". loadGame first publishes a loading state, then the repository's result
 * converted by toResource.
 */
package com.vallaria.thearabic.ui.quiz.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizGame
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.QuizViewModel
import kotlinx.coroutines.launch

class QuizWelcomeViewModel (
    private val savedStateHandle: SavedStateHandle,
    override val quizRepository: QuizRepository,
    override val googleAdManager: GoogleAdManager
    ):
    QuizViewModel() {

    private val _game = MutableLiveData<Resource<QuizGame>>()
    val game: LiveData<Resource<QuizGame>> get() = _game

    /**
     * Saved state is read on every access, and a missing key throws IllegalArgumentException
     * instead of returning null.
     */
    val gameType: String get() = savedStateHandle.get<String>("type")
        ?: throw IllegalArgumentException("game type cannot be null")

    fun loadGame() = viewModelScope.launch {
        // Observers see loading first, and that value is then replaced by the success or error
        // resource.
        _game.value = Resource.loading()
        _game.value = quizRepository
            .getGame(gameType)
            .toResource()
    }

}
