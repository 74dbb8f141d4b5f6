/*
 * Serves verb categories from a DAO fetched lazily from the database, adding a derived categoryId
 * to the full list only.
 */
package com.vallaria.thearabic.model.data.repository

import com.vallaria.thearabic.entity.VerbCategory
import com.vallaria.thearabic.model.data.storage.db.AppDatabase

class VerbCategoryRepository(private val db: AppDatabase) {
    private val verbCategoryDao by lazy { db.verbCategoryDao() }

    /**
     * Mutates each entity in place, setting categoryId from its id, so id 3 becomes "category_3";
     * getById and getAllFavourite return entities without this step.
     */
    suspend fun getAll() = verbCategoryDao.getAll().map {
        it.apply { categoryId = "category_$id" }
    }

    suspend fun getById(id: Int) = verbCategoryDao.getById(id)

    suspend fun getAllFavourite() = verbCategoryDao.getAllFavourite()

    suspend fun insert(category: VerbCategory) = verbCategoryDao.insert(category)

    suspend fun update(category: VerbCategory) = verbCategoryDao.update(category)

    suspend fun insert(list: List<VerbCategory>) = verbCategoryDao.insert(list)
}
