/*
 * Reads vocabulary categories by checked flag, favourite flag, id or all at once, and inserts or
 * updates them while skipping conflicts.
 */
package com.vallaria.thearabic.model.data.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.vallaria.thearabic.entity.VocabularyCategory

@Dao
interface VocabularyCategoryDao {
    /**
     * Returns only rows the user has checked.
     */
    @Query("SELECT * FROM vocabulary_categories WHERE isChecked = 1")
    suspend fun getAllChecked(): List<VocabularyCategory>

    @Query("SELECT * FROM vocabulary_categories WHERE isFavourite = 1")
    suspend fun getAllFavourite(): List<VocabularyCategory>

    /**
     * Unfiltered, unlike VerbCategoryDao.getAll, which returns only enabled rows.
     */
    @Query("SELECT * FROM vocabulary_categories")
    suspend fun getAll(): List<VocabularyCategory>

    @Query("SELECT * FROM vocabulary_categories WHERE id = :id")
    suspend fun getById(id: Int): VocabularyCategory

    /**
     * Existing rows are skipped, so inserting the same list twice keeps the first copies.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vocabularyCategories: List<VocabularyCategory>)

    /**
     * Returns -1 when the key already exists and the row is ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vocabularyCategory: VocabularyCategory): Long

    /**
     * A conflicting update is ignored rather than thrown.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(vocabularyCategory: VocabularyCategory)
}
