/*
 * Loads conversation categories and their conversations from the Firebase repository on the IO
 * dispatcher, wrapping each load in safeCall so callers receive a Result.
 */
package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.Conversation
import com.vallaria.thearabic.entity.ConversationCategory
import com.vallaria.thearabic.model.data.repository.FirebaseRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import kotlinx.coroutines.Dispatchers

class ConversationInteractor(private val firebaseRepository: FirebaseRepository) {

    suspend fun getAllCategories(): Result<List<ConversationCategory>> = safeCall(Dispatchers.IO) {
        firebaseRepository.loadAllConversationCategories()
    }

    suspend fun getCategory(categoryId: String): Result<ConversationCategory> = safeCall(Dispatchers.IO) {
        // The !! makes an unknown category id throw inside safeCall instead of returning a null
        // category.
        firebaseRepository.loadConversationCategory(categoryId)!!
    }

    suspend fun getConversations(categoryId: String): Result<List<Conversation>> = safeCall(Dispatchers.IO) {
        firebaseRepository.loadConversations(categoryId)
    }
}
