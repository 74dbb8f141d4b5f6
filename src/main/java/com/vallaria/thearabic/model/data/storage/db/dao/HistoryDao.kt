/*
 * Reads, pages, inserts, updates and deletes history rows.
 */
package com.vallaria.thearabic.model.data.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.vallaria.thearabic.entity.History

@Dao
interface HistoryDao {
    /**
     * Rows are ordered by id, newest first.
     */
    @Query("SELECT * FROM history ORDER BY id DESC")
    suspend fun getAllHistoryInReverse(): List<History>

    /**
     * Pages through rows, so limit 20 with offset 40 returns at most rows 41 to 60. With no ORDER
     * BY, the order is whatever SQLite returns.
     */
    @Query("SELECT * FROM history LIMIT :limit OFFSET :offset")
    suspend fun getAll(limit: Int, offset: Int): List<History>

    @Insert
    suspend fun insert(history: History): Long

    /**
     * Matches the row by primary key.
     */
    @Update
    suspend fun update(history: History)

    /**
     * An id with no row deletes nothing.
     */
    @Query("DELETE FROM history WHERE id = :id")
    suspend fun delete(id: Long)
}
