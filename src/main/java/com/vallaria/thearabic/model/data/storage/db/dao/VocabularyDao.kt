/*
 * Reads vocabulary by category and inserts or updates entries.
 */
package com.vallaria.thearabic.model.data.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.vallaria.thearabic.entity.Vocabulary

@Dao
interface VocabularyDao {

    /**
     * Filters on vocabularyCategoryId; an unknown category yields an empty list.
     */
    @Query("SELECT * FROM vocabulary WHERE vocabularyCategoryId = :categoryId")
    suspend fun getAllByCategoryId(categoryId: Int): List<Vocabulary>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vocabularies: List<Vocabulary>)

    /**
     * Returns -1 instead of a row id when the entry already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vocabulary: Vocabulary): Long

    /**
     * Uses the default ABORT strategy, unlike the other update methods here, so a constraint
     * conflict throws.
     */
    @Update
    suspend fun update(vocabulary: Vocabulary)
}
