/*
 * Loads reading categories from the Firebase repository on the IO dispatcher, wrapped by safeCall,
 * and stores per-category completion flags in Prefs. Flags written by markCategoryAsCompleted are
 * copied onto every category when the full list is loaded.
 */
package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.ReadingCategory
import com.vallaria.thearabic.model.data.repository.FirebaseRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import com.vallaria.thearabic.model.data.storage.Prefs
import kotlinx.coroutines.Dispatchers

class ReadingInteractor(
        private val firebaseRepository: FirebaseRepository,
        private val prefs: Prefs
) {

    suspend fun getAllCategories() = safeCall(Dispatchers.IO) {
        firebaseRepository.loadAllReadingCategories().onEach { category ->
            category.isCompleted = prefs.isReadingCompleted(category.categoryId ?: "")
        }
    }

    suspend fun getCategory(categoryId: String) = safeCall(Dispatchers.IO) {
        // Unlike getAllCategories, this does not set isCompleted from Prefs.
        firebaseRepository.loadReadingCategory(categoryId)
    }

    fun markCategoryAsCompleted(categoryId: String) {
        prefs.setIsReadingCompleted(categoryId, true)
    }
}
