/*
 * Chooses the daily quiz to practise next and builds short vocabulary tests. Day selection reads
 * the quiz list from DailyQuizInteractor, while test loading reads the repository directly, both
 * on the IO dispatcher through safeCall.
 */
package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.DailyQuiz
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.model.data.repository.FirebaseRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import kotlinx.coroutines.Dispatchers

class PairingTestInteractor(
    private val databaseRepository: FirebaseRepository,
    private val dailyQuizInteractor: DailyQuizInteractor
) {
    suspend fun getFirstUncompletedDay(): Result<DailyQuiz?> = safeCall(Dispatchers.IO) {
        // getOrNull turns a failed quiz load into null, so that case yields no day instead of
        // throwing here.
        val quizzes = dailyQuizInteractor.getAll().getOrNull()
        // Takes the first unchecked quiz, else a random one. A null or empty list gives null.
        quizzes?.firstOrNull { !it.isChecked } ?: quizzes?.shuffled()?.firstOrNull()
    }

    suspend fun loadTest(categoryId: String?): Result<List<Vocabulary>> = safeCall(Dispatchers.IO) {
        return@safeCall if (categoryId == null) {
            databaseRepository.loadVocabularies()
        } else {
            databaseRepository.loadVocabularies(categoryId)
        }.shuffled().take(5)
    }
}
