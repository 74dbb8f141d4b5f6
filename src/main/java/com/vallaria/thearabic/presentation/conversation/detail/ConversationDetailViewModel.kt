/*
 * Loads every conversation category, starts at the one whose id came in the arguments, and shows
 * that category's phrases as two index-aligned lists, English and Arabic. Back and next stop
 * speech, move the index one step within the category list, and reload the phrases. The two play
 * methods speak one phrase at a time: a listener counts completions, scrolls the matching list and
 * queues the next phrase. English playback hands over to Arabic when it ends. The shared
 * isPlayingTts flag makes a second tap on play stop playback. handleData sets the id that loadData
 * looks up, so it must be called first.
 */
package com.vallaria.thearabic.presentation.conversation.detail

import android.os.Bundle

import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Conversation
import com.vallaria.thearabic.entity.ConversationCategory
import com.vallaria.thearabic.entity.ConversationItem
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.model.data.interactor.ConversationInteractor
import com.vallaria.thearabic.presentation.core.BaseViewModel

class ConversationDetailViewModel(
    val ttsManager: TtsManager,
    private val conversationInteractor: ConversationInteractor
) : BaseViewModel<ConversationDetailView>() {

    private var categoryId: String? = null
    private var categories: MutableList<ConversationCategory>? = null
    /**
     * Index into categories of the category on screen; size holds the category count.
     */
    private var position: Int = 0
    private var size: Int = 0
    /**
     * Phrases of the current category, used as the text both play methods speak.
     */
    private var selectedConversations: List<Conversation>? = null
    /**
     * True from the start of playback until stopTts runs, an error occurs, or the last phrase
     * finishes.
     */
    var isPlayingTts = false

    fun handleData(arguments: Bundle) {
        categoryId = arguments.getString("category_id")
    }

    suspend fun loadData() {
        // Get the list of all conversation categories
        val result = conversationInteractor.getAllCategories()
        if (result.isSuccess) {
            categories = result.getOrNull()?.toMutableList() ?: mutableListOf()
            size = categories?.size ?: 0
            // With ids [a, b, c] and categoryId "b" this gives 1; an unknown id gives -1, which is
            // coerced to 0.
            position = categories?.indexOfFirst { it.categoryId == categoryId }?.coerceAtLeast(0) ?: 0

            // Navigation is configured before phrases are fetched; if categories fail to load,
            // only the progress bar is hidden.
            viewState?.configureNavigation(position, size)
            prepareData()
        } else {
            viewState?.hideProgressBar()
        }
    }

    /**
     * Speech stops even when the press does not move the position.
     */
    suspend fun onBackClicked() {
        stopTts()

        // The range is checked before position changes, so a press at either end keeps it.
        if (position <= 0) return
        position--
        prepareData()
        viewState?.configureNavigation(position, size)
    }

    suspend fun onNextClicked() {
        stopTts()

        // With size 3 the last index is 2; with size 0 the limit is -1, so no move happens.
        if (position >= size - 1) return
        position++
        prepareData()
        viewState?.configureNavigation(position, size)
    }

    suspend fun prepareData() {
        // If there are no categories or the index is out of range, this returns without updating
        // the view.
        val category = categories?.getOrNull(position) ?: return

        // A category with a null id is queried with an empty string.
        val result = conversationInteractor.getConversations(category.categoryId ?: "")
        if (result.isSuccess) {
            val conversations = result.getOrNull() ?: return
            selectedConversations = conversations.toMutableList()

            // Each conversation yields one item in each list at the same index, so the speech
            // counter can scroll either list to the phrase being spoken.
            viewState?.updateData(
                conversations.map { ConversationItem(it.valueEn) }.toMutableList(),
                conversations.map { ConversationItem(it.valueAr) }.toMutableList(),
                category.title,
                category.titleAr
            )
            viewState?.hideProgressBar()
        } else {
            viewState?.hideProgressBar()
        }
    }

    fun speakAllArabic() {

        if (position >= (categories?.size ?: 0) || position < 0) {
            position = 0
        }

        // A second tap while speaking stops playback instead of starting it again.
        if (isPlayingTts) {
            stopTts()
        } else {
            isPlayingTts = true
            viewState?.updatePlayButton(R.drawable.ic_pause)
            // The listener captures this counter and advances it in onDone. With 3 phrases: speak
            // 0, done → 1, done → 2, done → 3, which ends playback and resets the icon.
            var counter = 0
            viewState?.scrollToArabicPosition(counter)
            selectedConversations?.map { it.valueAr }?.takeIf { it.isNotEmpty() }?.let { listToSpeak ->
                speakText(listToSpeak[counter], TtsManager.Locale.AR,
                    object : TtsManager.TextToSpeechListener() {
                        override fun onError(utteranceId: String) {
                            super.onError(utteranceId)
                            isPlayingTts = false
                            viewState?.updatePlayButton(R.drawable.ic_speaker_conversation_white)
                        }

                        override fun onDone() {
                            super.onDone()
                            counter++
                            if (counter < listToSpeak.size) {
                                // SPEAK AGAIN
                                viewState?.scrollToArabicPosition(counter)
                                // Passing this listener again keeps the same counter going for the
                                // next phrase.
                                speakText(listToSpeak[counter], TtsManager.Locale.AR, this)
                            } else {
                                isPlayingTts = false
                                viewState?.updatePlayButton(R.drawable.ic_speaker_conversation_white)
                            }
                        }
                    })
            }
        }
    }

    fun speakAllEnglish() {

        if (position >= (categories?.size ?: 0) || position < 0) {
            position = 0
        }

        if (isPlayingTts) {
            stopTts()
        } else {
            isPlayingTts = true
            viewState?.updatePlayButton(R.drawable.ic_pause)
            var counter = 0
            viewState?.scrollToPosition(counter)
            selectedConversations?.map { it.valueEn }?.takeIf { it.isNotEmpty() }?.let { listToSpeak ->
                speakText(listToSpeak[counter], TtsManager.Locale.EN_US,
                    object : TtsManager.TextToSpeechListener() {
                        override fun onError(utteranceId: String) {
                            super.onError(utteranceId)
                            isPlayingTts = false
                            viewState?.updatePlayButton(R.drawable.ic_speaker_conversation_white)
                        }

                        override fun onDone() {
                            super.onDone()
                            counter++
                            if (counter < listToSpeak.size) {
                                // SPEAK AGAIN
                                viewState?.scrollToPosition(counter)
                                speakText(listToSpeak[counter], TtsManager.Locale.EN_US, this)
                            } else {
                                isPlayingTts = false
                                viewState?.updatePlayButton(R.drawable.ic_speaker_conversation_white)
                                // The flag was cleared just above, so speakAllArabic takes its
                                // start branch and does not stop.
                                speakAllArabic()
                            }
                        }
                    })
            }
        }
    }

    fun speakText(text: String, locale: TtsManager.Locale, listener: TtsManager.TextToSpeechListener?) {
        // Each call sends a one-entry map from locale to text.
        ttsManager.textToSpeech(mapOf(Pair(locale, text)), listener)
    }

    /**
     * Also called on back and next, so it resets the icon even when nothing is playing.
     */
    fun stopTts() {
        ttsManager.stop()
        isPlayingTts = false
        viewState?.updatePlayButton(R.drawable.ic_speaker_conversation_white)
    }
}
