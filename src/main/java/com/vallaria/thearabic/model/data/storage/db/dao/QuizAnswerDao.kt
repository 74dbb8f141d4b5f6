/*
 * Reads and writes quiz answers scoped by day, category and, optionally, type.
 */
package com.vallaria.thearabic.model.data.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.vallaria.thearabic.model.data.storage.db.dao.entity.QuizAnswerEntity

@Dao
interface QuizAnswerDao {

    /**
     * Both the category and the day must match.
     */
    @Query("SELECT * FROM quiz_answers WHERE quizCategoryId = :categoryId AND dayId = :dayId")
    suspend fun getAll(categoryId: String, dayId: Long): List<QuizAnswerEntity>

    /**
     * Adds a type filter on top of the day and category match.
     */
    @Query("SELECT * FROM quiz_answers WHERE dayId = :dayId AND quizCategoryId = :categoryId AND type = :type")
    suspend fun getBy(dayId: Long, categoryId: Long, type: String): List<QuizAnswerEntity>

    /**
     * Uses the default ABORT conflict strategy, so one duplicate primary key makes the whole list
     * insert fail.
     */
    @Insert
    suspend fun insert(answers: List<QuizAnswerEntity>)

    /**
     * Matches the answer by primary key.
     */
    @Update
    suspend fun update(answer: QuizAnswerEntity)
}
