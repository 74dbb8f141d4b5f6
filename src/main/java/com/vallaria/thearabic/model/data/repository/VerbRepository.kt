/*
 * Passes verb reads and writes to the verb DAO, fetched from the database only on first use;
 * insert is overloaded to take a single verb or a list.
 */
package com.vallaria.thearabic.model.data.repository

import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.model.data.storage.db.AppDatabase

class VerbRepository(private val db: AppDatabase) {
    private val verbDao by lazy { db.verbDao() }

    suspend fun getAllByCategoryId(categoryId: Int) = verbDao.getAllByCategoryId(categoryId)

    suspend fun getAllFavourite() = verbDao.getAllFavourite()

    suspend fun insert(verb: Verb) = verbDao.insert(verb)

    suspend fun update(verb: Verb) = verbDao.update(verb)

    suspend fun insert(list: List<Verb>) = verbDao.insert(list)
}
