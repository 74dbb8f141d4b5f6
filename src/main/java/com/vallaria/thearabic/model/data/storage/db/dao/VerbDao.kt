/*
 * Reads verbs by category or favourite flag and inserts or updates them while skipping conflicts.
 */
package com.vallaria.thearabic.model.data.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.vallaria.thearabic.entity.Verb

@Dao
interface VerbDao {
    /**
     * Returns an empty list when the category has no verbs.
     */
    @Query("SELECT * FROM verbs WHERE verbCategoryId = :categoryId")
    suspend fun getAllByCategoryId(categoryId: Int): List<Verb>

    /**
     * Searches across all categories, not just one.
     */
    @Query("SELECT * FROM verbs WHERE isFavourite = 1")
    suspend fun getAllFavourite(): List<Verb>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(verbs: List<Verb>)

    /**
     * Returns -1 instead of a row id when the verb already exists and is ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(verb: Verb): Long

    /**
     * An update that hits a constraint conflict is skipped silently.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(verb: Verb)
}
