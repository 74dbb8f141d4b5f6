/*
 * Serves vocabulary categories through a DAO fetched lazily from the database; each list query
 * tags its results with a derived categoryId, while getById and the writes pass straight through.
 */
package com.vallaria.thearabic.model.data.repository

import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.model.data.storage.db.AppDatabase

class VocabularyCategoryRepository(private val db: AppDatabase) {
    private val vocabularyCategoryDao by lazy { db.vocabularyCategoryDao() }

    /**
     * Sets categoryId in place on each entity from its numeric id, so id 7 becomes "category_7".
     */
    suspend fun getAll() = vocabularyCategoryDao.getAll().map {
        it.apply { categoryId = "category_$id" }
    }

    suspend fun getById(id: Int) = vocabularyCategoryDao.getById(id)

    suspend fun getAllChecked() = vocabularyCategoryDao.getAllChecked().map {
        it.apply { categoryId = "category_$id" }
    }

    suspend fun getAllFavourite() = vocabularyCategoryDao.getAllFavourite().map {
        it.apply { categoryId = "category_$id" }
    }

    suspend fun insert(category: VocabularyCategory) = vocabularyCategoryDao.insert(category)

    suspend fun update(category: VocabularyCategory) = vocabularyCategoryDao.update(category)

    suspend fun insert(list: List<VocabularyCategory>) = vocabularyCategoryDao.insert(list)
}
