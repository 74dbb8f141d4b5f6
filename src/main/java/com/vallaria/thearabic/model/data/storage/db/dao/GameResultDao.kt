/*
 * Stores game results and reads back the ones marked correct.
 */
package com.vallaria.thearabic.model.data.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.vallaria.thearabic.entity.GameResult

@Dao
interface GameResultDao {
    /**
     * Compares with 1 because Room stores Boolean columns as SQLite integers.
     */
    @Query("SELECT * FROM game_results WHERE isCorrect = 1")
    suspend fun getAllCorrectAnswered(): List<GameResult>

    /**
     * Returns the row id of the inserted result.
     */
    @Insert
    suspend fun insert(gameResult: GameResult): Long
}
