/*
 * Loads a category's vocabulary into the view and plays one item at a time through TtsManager.
 * handleData has to run before prepareData, because prepareData reads the category id that
 * handleData stored. ttsSpeak keeps a shared playing flag and the last started item, so a new
 * request first stops that item and resets its button. The listener callbacks set both flags, then
 * post the button change through handler.
 */
package com.vallaria.thearabic.presentation.vocabulary.detail_back

import android.os.Bundle
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel

class VocabularyDetailOnBackViewModel (
        private val vocabularyInteractor: VocabularyInteractor,
        val ttsManager: TtsManager) : BaseViewModel<VocabularyDetailOnBackView>() {

    private var categoryId: String? = null

    private var isTtsPlaying = false

    /**
     * Holds the last item passed to ttsSpeak and its list position; -1 means none.
     */
    private var previousItem: Vocabulary? = null

    private var previousPosition: Int = -1

    fun handleData(bundle: Bundle?) {
        categoryId = bundle?.getString("category_id")
    }

    suspend fun prepareData() {
        val categoryId = categoryId ?: return

        viewState?.showProgressBar()

        // The numeric category index follows the first underscore
        val parts = categoryId.split("_")
        // For "cat_3", parts[1] is "3". An id with no underscore throws IndexOutOfBoundsException,
        // and a non-numeric segment throws NumberFormatException.
        val index = parts[1].toInt()

        // A failed list fetch becomes null here and is shown as an empty list.
        val categories = vocabularyInteractor.getAllByCategoryId(index).getOrNull()

        // The category record is fetched by the full id string. If that fetch fails, onDataLoaded
        // is skipped and only the progress bar is hidden.
        vocabularyInteractor.getById(categoryId).run {
            if (isSuccess) {
                viewState?.onDataLoaded(
                    categories?.toMutableList() ?: mutableListOf(),
                    getOrNull()?.valueEn.orEmpty())
                viewState?.hideProgressBar()
            } else {
                viewState?.hideProgressBar()
            }
        }
    }

    fun stopTts() {
        ttsManager.stop()
    }

    fun ttsSpeak(item: Vocabulary, position: Int) {
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false

            // Inside run, bare isTtsPlaying resolves to the item's own flag, which is already
            // false here.
            previousItem?.run {
                this.isTtsPlaying = false
                viewState?.updatePlayButton(this, isTtsPlaying, previousPosition)
                previousItem = null
                previousPosition = -1
            }

            // isTtsPlaying is now false, so this recursive call takes the start branch once.
            // Tapping the item that is playing therefore restarts it.
            ttsSpeak(item, position)
            return
        }
        previousItem = item
        previousPosition = position
        ttsManager.textToSpeech(mapOf(TtsManager.Locale.EN_US to item.valueEn), object: TtsManager.TextToSpeechListener() {
            override fun onDone() {
                super.onDone()
                isTtsPlaying = false
                item.isTtsPlaying = isTtsPlaying

                handler.post {
                    viewState?.updatePlayButton(item, false, position)
                }
            }

            override fun onError(utteranceId: String) {
                super.onError(utteranceId)
                isTtsPlaying = false
                item.isTtsPlaying = isTtsPlaying

                handler.post {
                    viewState?.updatePlayButton(item, false, position)
                    viewState?.showError(utteranceId)
                }
            }

            override fun onStart() {
                super.onStart()
                isTtsPlaying = true
                item.isTtsPlaying = isTtsPlaying

                handler.post {
                    viewState?.updatePlayButton(item, true, position)
                }
            }

            override fun onStop() {
                super.onStop()
                isTtsPlaying = false
                item.isTtsPlaying = isTtsPlaying

                handler.post {
                    viewState?.updatePlayButton(item, false, position)
                }
            }
        })
    }

    suspend fun updateVocabularyCategory(vocabulary: Vocabulary) {
        vocabularyInteractor.update(vocabulary)
    }
}
