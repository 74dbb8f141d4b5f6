/*
 * Builds the vocabulary game's questions from the word list and records correctly answered words.
 * Each piece of work is passed to safeCall with Dispatchers.IO.
 */
package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.GameModel
import com.vallaria.thearabic.entity.GameOption
import com.vallaria.thearabic.model.data.repository.FirebaseRepository
import com.vallaria.thearabic.model.data.repository.GameResultRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import kotlinx.coroutines.Dispatchers

class GameInteractor(
    private val databaseRepository: FirebaseRepository,
    private val gameResultRepository: GameResultRepository
) {

    /**
     * One question per word in random order: the English word and four Arabic options, one of them
     * right. Words already answered correctly are left out until every word has been.
     */
    suspend fun loadTest(): Result<List<GameModel>> = safeCall(Dispatchers.IO) {
        val vocabularies = databaseRepository.loadVocabularies()
        // Keys on the pair of category id and word id, so equal word ids in different categories
        // stay apart.
        val answered = gameResultRepository.getAllCorrectAnswered().map { it.categoryId to it.wordId }.toSet()
        vocabularies.filter { (it.categoryId to it.id) !in answered }.ifEmpty { vocabularies }.shuffled().map { word ->
            val options = (vocabularies.filter { it.valueAr != word.valueAr }.distinctBy { it.valueAr }
                .shuffled().take(3) + word).shuffled()
            // Distractors exclude any word with the same Arabic text and repeat no text, so fewer
            // than three other distinct texts gives fewer options. The answer index is the word's
            // position after the final shuffle, for example 2 for [a, b, word, c].
            GameModel(word.categoryId, word.id, options.map { GameOption(it.valueAr) }, word.valueEn, options.indexOf(word))
        }
    }

    /**
     * Passes categoryId first to the repository, the reverse of this method's parameter order.
     */
    suspend fun markAsCompleted(wordId: Long, categoryId: Long): Result<Long> = safeCall(Dispatchers.IO) {
        gameResultRepository.markAsCompleted(categoryId, wordId)
    }
}
