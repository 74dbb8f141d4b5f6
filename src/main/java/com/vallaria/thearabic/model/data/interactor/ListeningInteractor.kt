/*
 * Loads listening categories from the Firebase repository on the IO dispatcher, each load wrapped
 * by safeCall into a Result.
 */
package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.model.data.repository.FirebaseRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import kotlinx.coroutines.Dispatchers

class ListeningInteractor(private val firebaseRepository: FirebaseRepository) {

    suspend fun getAllCategories(): Result<List<ListenCategory>> = safeCall(Dispatchers.IO) {
        firebaseRepository.loadAllListenCategories()
    }

    suspend fun getCategory(categoryId: String): Result<ListenCategory> = safeCall(Dispatchers.IO) {
        // An id with no category makes !! throw inside safeCall, so the Result type can stay
        // non-null.
        firebaseRepository.loadListenCategory(categoryId)!!
    }
}
