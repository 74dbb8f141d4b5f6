/*
 * Serves vocabulary categories and their vocabularies from local repositories, fetching from
 * Firebase only when the local store is empty. Public methods run their work through safeCall on
 * Dispatchers.IO and return a Result, while the internal methods hold the read-local-then-fetch
 * logic. For both categories and vocabularies, fetched data is inserted only if the local store is
 * still empty, and the fetched list is returned either way. Flag and update methods go straight to
 * the local repositories.
 */
package com.vallaria.thearabic.model.data.interactor

import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.model.data.repository.FirebaseRepository
import com.vallaria.thearabic.model.data.repository.VocabularyCategoryRepository
import com.vallaria.thearabic.model.data.repository.VocabularyRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import kotlinx.coroutines.Dispatchers

class VocabularyInteractor (
    private val vocabularyCategoryRepository: VocabularyCategoryRepository,
    private val vocabularyRepository: VocabularyRepository,
    private val firebaseRepository: FirebaseRepository
) {
    private suspend fun loadCategoryFromFirebase(): List<VocabularyCategory> {
        val vocabularyCategories = firebaseRepository.loadAllVocabularyCategories()

        // The local store is checked again before inserting, so fetched categories never land on
        // top of rows already stored; the caller gets the fetched list even when nothing is
        // inserted.
        if (vocabularyCategoryRepository.getAll().isEmpty()) {
            vocabularyCategoryRepository.insert(vocabularyCategories)
        }

        return vocabularyCategories
    }

    private suspend fun loadFromFirebase(id: Int): List<Vocabulary> {
        // Builds the remote key from the numeric id, e.g. id 5 gives "category_5".
        val categoryId = "category_${id}"
        val vocabularies = firebaseRepository.loadVocabularies(categoryId)

        // Re-checked so fetched vocabularies go only into an empty category, never on top of
        // existing rows.
        if (vocabularyRepository.getAllByCategoryId(id).isEmpty()) {
            vocabularyRepository.insert(vocabularies)
        }

        return vocabularies
    }

    suspend fun getAll(): Result<List<VocabularyCategory>> = safeCall(Dispatchers.IO) { getAllInternal() }

    /**
     * Reads straight from Firebase with no local lookup; a null category makes the !! throw
     * NullPointerException inside the safeCall block.
     */
    suspend fun getById(categoryId: String): Result<VocabularyCategory> =
        safeCall(Dispatchers.IO) { firebaseRepository.loadVocabularyCategory(categoryId)!! }

    suspend fun getAllByCategoryId(categoryId: Int): Result<List<Vocabulary>> =
        safeCall(Dispatchers.IO) { getAllByCategoryIdInternal(categoryId) }

    /**
     * Any non-empty local list is returned without contacting Firebase, so once categories are
     * cached, remote changes are not picked up here.
     */
    internal suspend fun getAllInternal(): List<VocabularyCategory> {
        val vocabularyCategories = vocabularyCategoryRepository.getAll()

        if (vocabularyCategories.isEmpty()) {
            return loadCategoryFromFirebase()
        }
        return vocabularyCategories
    }

    internal suspend fun getAllByCategoryIdInternal(id: Int): List<Vocabulary> {
        val vocabulary = vocabularyRepository.getAllByCategoryId(id)
        // Fall back to Firebase only when the local cache holds no entries
        if (vocabulary.isNotEmpty()) {
            return vocabulary
        }
        // A category with no stored vocabularies is fetched remotely for id and cached if still
        // empty.
        return loadFromFirebase(id)
    }

    suspend fun getAllChecked(): Result<List<VocabularyCategory>> =
        safeCall(Dispatchers.IO) { vocabularyCategoryRepository.getAllChecked() }

    suspend fun getAllFavourite(): Result<List<VocabularyCategory>> =
        safeCall(Dispatchers.IO) { vocabularyCategoryRepository.getAllFavourite() }

    suspend fun update(vocabularyCategory: VocabularyCategory): Result<Unit> =
        safeCall(Dispatchers.IO) { vocabularyCategoryRepository.update(vocabularyCategory) }

    /** Marks the stored row checked, so its other stored flags (favourite) are kept. */
    suspend fun markAsChecked(id: Int): Result<Unit> = safeCall(Dispatchers.IO) {
        // The stored row is read by id first, then written back with isChecked set.
        vocabularyCategoryRepository.update(vocabularyCategoryRepository.getById(id).apply { isChecked = true })
    }

    suspend fun update(vocabulary: Vocabulary): Result<Unit> =
        safeCall(Dispatchers.IO) { vocabularyRepository.update(vocabulary) }
}
