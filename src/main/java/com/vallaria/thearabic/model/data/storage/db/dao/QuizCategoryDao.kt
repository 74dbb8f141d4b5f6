/*
 * Seeds quiz categories and flips their completed, lives-earned and locked flags by day id.
 */
package com.vallaria.thearabic.model.data.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.vallaria.thearabic.model.data.storage.db.dao.entity.QuizCategoryEntity

@Dao
interface QuizCategoryDao {

    @Query("SELECT * FROM quiz_categories WHERE type = :type")
    suspend fun getAll(type: String): List<QuizCategoryEntity>

    /**
     * Sets the flag on every row with that dayId; if no row has it, nothing changes.
     */
    @Query("UPDATE quiz_categories SET isCompleted = 1 WHERE dayId = :id")
    suspend fun markAsCompleted(id: Long)

    @Query("UPDATE quiz_categories SET isLivesEarned = 1 WHERE dayId = :id")
    suspend fun markAsLivesEarned(id: Long)

    /**
     * IGNORE skips rows whose key already exists, so seeding again keeps the flags already stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(categories: List<QuizCategoryEntity>)

    /**
     * Sets isLocked to 0, the reverse of the other two updates, which set their flag to 1.
     */
    @Query("UPDATE quiz_categories SET isLocked = 0 WHERE dayId = :id")
    suspend fun unlockCategory(id: Long)
}
