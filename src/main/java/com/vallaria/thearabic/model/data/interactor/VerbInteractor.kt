/*
 * Serves verb categories and verbs local-first: each read runs through safeCall on Dispatchers.IO
 * and queries the local repositories. Only when the local result is empty does it fetch from the
 * Firebase repository and store that list locally. Favourites come only from local storage, single
 * categories only from Firebase, and updates go only to the local verb repository.
 */
package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.entity.VerbCategory
import com.vallaria.thearabic.model.data.repository.FirebaseRepository
import com.vallaria.thearabic.model.data.repository.VerbCategoryRepository
import com.vallaria.thearabic.model.data.repository.VerbRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import kotlinx.coroutines.Dispatchers

class VerbInteractor(private val verbCategoryRepository: VerbCategoryRepository, private val verbRepository: VerbRepository, private val firebaseRepository: FirebaseRepository) {
    private suspend fun loadCategoryFromFirebase(): List<VerbCategory> {
        val categories = firebaseRepository.loadAllVerbCategories()
        val localCategories = verbCategoryRepository.getAll()
        // Inserts only while the local table is still empty, so a repeated fetch does not store
        // the remote list twice; the remote list is returned either way.
        if (localCategories.isEmpty())verbCategoryRepository.insert(categories)
        return categories
    }

    private suspend fun loadFromFirebase(categoryId: Int): List<Verb> {
        // The remote key is the numeric id with a prefix, so categoryId 5 becomes "category_5".
        val id = "category_$categoryId"
        val verbs = firebaseRepository.loadVerbs(id)
        val localVerbs = verbRepository.getAllByCategoryId(categoryId)
        if (localVerbs.isEmpty()) verbRepository.insert(verbs)
        return verbs
    }

    suspend fun getAll(): Result<List<VerbCategory>> = safeCall(Dispatchers.IO) {
        val categories = verbCategoryRepository.getAll()
        if (categories.isEmpty()) loadCategoryFromFirebase() else categories
    }

    suspend fun getAllByCategoryId(categoryId: Int): Result<List<Verb>> = safeCall(Dispatchers.IO) {
        val verbs = verbRepository.getAllByCategoryId(categoryId)
        if (verbs.isEmpty()) loadFromFirebase(categoryId) else verbs
    }

    suspend fun getAllFavourite(): Result<List<VerbCategory>> = safeCall(Dispatchers.IO) {
        verbCategoryRepository.getAllFavourite()
    }

    suspend fun getAllFavouriteVerbs(): Result<List<Verb>> = safeCall(Dispatchers.IO) {
        verbRepository.getAllFavourite()
    }

    suspend fun getById(categoryId: String) : Result<VerbCategory> = safeCall(Dispatchers.IO) {
        // A null result from Firebase throws NullPointerException here, inside the safeCall block.
        firebaseRepository.loadVerbCategory(categoryId)!!
    }

    suspend fun update(verb: Verb) : Result<Unit> = safeCall(Dispatchers.IO) {
        verbRepository.update(verb)
    }

}
