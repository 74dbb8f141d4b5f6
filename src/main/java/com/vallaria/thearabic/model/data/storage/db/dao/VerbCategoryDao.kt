/*
 * Reads verb categories, with filters for enabled and favourite ones, and inserts or updates them
 * while skipping conflicts.
 */
package com.vallaria.thearabic.model.data.storage.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.vallaria.thearabic.entity.VerbCategory

@Dao
interface VerbCategoryDao {
    /**
     * Returns only rows with isEnable set; disabled categories are never returned here.
     */
    @Query("SELECT * FROM verb_categories WHERE isEnable = 1")
    suspend fun getAll(): List<VerbCategory>

    @Query("SELECT * FROM verb_categories WHERE isFavourite = 1")
    suspend fun getAllFavourite(): List<VerbCategory>

    /**
     * Looks up a single row by primary key.
     */
    @Query("SELECT * FROM verb_categories WHERE id = :id")
    suspend fun getById(id: Int): VerbCategory

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(verbCategories: List<VerbCategory>)

    /**
     * Returns the new row id, or -1 when the row was ignored because its key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(verbCategory: VerbCategory): Long

    /**
     * With IGNORE, an update that breaks a constraint leaves the row unchanged instead of
     * throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(verbCategory: VerbCategory)
}
