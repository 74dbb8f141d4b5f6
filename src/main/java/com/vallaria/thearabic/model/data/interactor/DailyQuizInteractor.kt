package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.DailyQuiz
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import com.vallaria.thearabic.model.data.storage.Prefs
import kotlinx.coroutines.Dispatchers

class DailyQuizInteractor(
    private val vocabularyInteractor: VocabularyInteractor,
    private val prefs: Prefs
) {
    suspend fun getAll(): Result<List<DailyQuiz>> = safeCall(Dispatchers.IO) {
        // If the vocabulary Result gives null, the call fails instead of yielding an empty quiz list.
        val categories = vocabularyInteractor.getAll().getOrNull()
            ?: throw IllegalStateException("Vocabulary could not be loaded")
        // One quiz per item, checked when prefs mark its id completed.
        return@safeCall categories.map { DailyQuiz(it.id, prefs.isQuizCompleted(it.id), it.categoryId) }
    }
}
