/*
 * Records per-word quiz outcomes and reads back the correct ones, passing each call to a DAO
 * fetched lazily from the database.
 */
package com.vallaria.thearabic.model.data.repository

import com.vallaria.thearabic.entity.GameResult
import com.vallaria.thearabic.model.data.storage.db.AppDatabase

class GameResultRepository(private val db: AppDatabase) {
    private val vocabularyDao by lazy { db.gameResultDao() }

    suspend fun getAllCorrectAnswered() = vocabularyDao.getAllCorrectAnswered()

    /**
     * Both marking methods set isAnswered and exactly one of the correct and wrong flags, so the
     * two flags never hold the same value in a row built here.
     */
    suspend fun markAsCompleted(categoryId: Long, id: Long) = vocabularyDao.insert(
        GameResult(0, categoryId = categoryId, wordId = id, isAnswered = true, isCorrectAnswered = true, isWrongAnswered = false)
    )

    suspend fun markAsWrongAnswered(categoryId: Long, id: Long) = vocabularyDao.insert(
        GameResult(0, categoryId = categoryId, wordId = id, isAnswered = true, isCorrectAnswered = false, isWrongAnswered = true)
    )
}
