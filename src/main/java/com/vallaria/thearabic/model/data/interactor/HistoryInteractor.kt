/*
 * Hands each history operation to HistoryRepository inside safeCall with Dispatchers.IO, returning
 * a Result rather than the bare value.
 */
package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.model.data.repository.HistoryRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import kotlinx.coroutines.Dispatchers

class HistoryInteractor(private val historyRepository: HistoryRepository) {

    suspend fun insert(history: History): Result<Long> = safeCall(Dispatchers.IO) {
        historyRepository.insert(history)
    }

    suspend fun delete(id: Long): Result<Unit> = safeCall(Dispatchers.IO) {
        historyRepository.delete(id)
    }

    /**
     * Arguments go through in the same order, startingIndex then pageSize. The repository maps
     * them onto the paged query.
     */
    suspend fun getAll(startingIndex: Int, pageSize: Int): Result<List<History>> = safeCall(Dispatchers.IO) {
        historyRepository.getAll(startingIndex, pageSize)
    }

    suspend fun getAllHistoryInReverse(): Result<List<History>> = safeCall(Dispatchers.IO) {
        historyRepository.getAllHistoryInReverse()
    }
}
