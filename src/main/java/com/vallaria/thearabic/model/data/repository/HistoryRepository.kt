/*
 * Passes history calls straight through to the history DAO, which is fetched from the database on
 * first use.
 */
package com.vallaria.thearabic.model.data.repository

import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.model.data.storage.db.AppDatabase

class HistoryRepository(private val db: AppDatabase) {
    private val historyDao by lazy { db.historyDao() }

    suspend fun insert(history: History) = historyDao.insert(history)

    suspend fun update(history: History) = historyDao.update(history)

    suspend fun delete(id: Long) = historyDao.delete(id)

    /**
     * The arguments are forwarded swapped: page size first, starting index second.
     */
    suspend fun getAll(startingIndex: Int, pageSize: Int) = historyDao.getAll(pageSize, startingIndex)

    suspend fun getAllHistoryInReverse() = historyDao.getAllHistoryInReverse()
}
