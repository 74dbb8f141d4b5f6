/*
 * Loads the quiz categories for one game type and exposes them to the screen as LiveData holding a
 * Resource. The game type comes from the saved state, and the screen starts loading by calling
 * loadCategories.
 */
package com.vallaria.thearabic.ui.quiz.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.QuizViewModel
import kotlinx.coroutines.launch

class QuizCategoriesViewModel(
    private val savedStateHandle: SavedStateHandle,
    override val quizRepository: QuizRepository,
    override val googleAdManager: GoogleAdManager,
) : QuizViewModel() {

    private val _categories = MutableLiveData<Resource<List<QuizCategory>>>()

    val categories: LiveData<Resource<List<QuizCategory>>> get() = _categories

    /**
     * The value is read from the "type" key on every access. If that key is missing, reading it
     * throws, which also fails the coroutine started by loadCategories.
     */
    val gameType: String get() = savedStateHandle["type"] ?: throw IllegalArgumentException("game type cannot be null")

    /**
     * Loading is posted before the suspending repository call, so observers see progress first.
     * Setting value directly works because viewModelScope runs on the main dispatcher.
     */
    fun loadCategories() = viewModelScope.launch {
        _categories.value = Resource.loading()
        val result = quizRepository.getCategories(gameType)
        _categories.value = result.toResource()
    }
}
