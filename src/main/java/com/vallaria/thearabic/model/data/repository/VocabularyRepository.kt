/*
 * Forwards vocabulary reads and writes to the vocabulary DAO, fetched from the database on first
 * use; words are read by category id, and insert takes one item or a list.
 */
package com.vallaria.thearabic.model.data.repository

import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.model.data.storage.db.AppDatabase

class VocabularyRepository(private val db: AppDatabase) {
    private val vocabularyDao by lazy { db.vocabularyDao() }

    suspend fun getAllByCategoryId(categoryId: Int) =
        vocabularyDao.getAllByCategoryId(categoryId)

    suspend fun insert(vocabulary: Vocabulary) = vocabularyDao.insert(vocabulary)

    suspend fun update(vocabulary: Vocabulary) = vocabularyDao.update(vocabulary)

    suspend fun insert(list: List<Vocabulary>) = vocabularyDao.insert(list)
}
