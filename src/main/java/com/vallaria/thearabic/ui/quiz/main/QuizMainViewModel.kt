/*
 * Holds the quiz game list as a Resource in LiveData for the main quiz screen. loadGames first
 * publishes a loading state, then publishes the repository's result converted by toResource. The
 * games getter exposes the mutable holder as read-only.
 */
package com.vallaria.thearabic.ui.quiz.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizGame
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.QuizViewModel

import kotlinx.coroutines.launch

class QuizMainViewModel(
    override val quizRepository: QuizRepository,
    override val googleAdManager: GoogleAdManager
) : QuizViewModel() {

    // List of all quiz games
    private val _games = MutableLiveData<Resource<List<QuizGame>>>()
    val games: LiveData<Resource<List<QuizGame>>>
        get() = _games

    // region Data Load

    fun loadGames() = viewModelScope.launch {
        // Setting value directly works because viewModelScope runs on the main thread; each call
        // to loadGames launches a separate coroutine.
        _games.value = Resource.loading()
        _games.value = quizRepository.getGames().toResource()
    }

    // endregion
}
