/*
 * Loads the favourite verbs into a LiveData list and reads a verb's three forms aloud through
 * TtsManager. prepareData has to run before update can edit the list. ttsSpeak and
 * stopTtsAndPauseToVerb share isTtsPlaying, previousItem and previousPosition, so a new reading
 * first stops the current one. Each change in a spoken verb's state is sent on playButton with its
 * row position, and a finished reading marks the verb checked and saves it.
 */
package com.vallaria.thearabic.ui.verb.favourite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.model.data.interactor.VerbInteractor
import com.vallaria.thearabic.ui._core.BaseViewModel
import com.vallaria.thearabic.ui._core.extensions.toResource
import kotlinx.coroutines.launch

class VerbFavouritesViewModel(
    private val verbInteractor: VerbInteractor,
    val ttsManager: TtsManager,
) : BaseViewModel() {


    private val _verbs = MutableLiveData<Resource<List<Verb>>>()
    val verbs: LiveData<Resource<List<Verb>>>
        get() = _verbs

    private val _playButton = MutableLiveData<Pair<Verb, Int>>()
    val playButton: LiveData<Pair<Verb, Int>>
        get() = _playButton
    /**
     * The verb and row position of the last reading started, kept so a stop can clear that row's
     * play flag; -1 means none.
     */
    private var previousItem: Verb? = null
    private var previousPosition = -1
    /**
     * Set by the listener's onStart, and cleared by its end callbacks and by
     * stopTtsAndPauseToVerb.
     */
    private var isTtsPlaying = false



    /**
     * Sends loading before the suspend query, so observers see loading and then the converted
     * result.
     */
    suspend fun prepareData() {
        _verbs.value = Resource.loading()
        val list = verbInteractor.getAllFavouriteVerbs()
        _verbs.value = list.toResource()
    }

    fun stopTts() {
        ttsManager.stop()
    }

    /**
     * Does nothing, action included, unless a reading is under way; the flags are cleared before
     * action runs, so action can start a new reading.
     */
    fun stopTtsAndPauseToVerb(action: (() -> Unit)? = null) {
        if (isTtsPlaying) {
            ttsManager.stop()
            isTtsPlaying = false
            previousItem?.also {
                it.isTtsPlaying = false
                _playButton.value = Pair(it, previousPosition)
                previousItem = null
                previousPosition = -1
            }
            action?.invoke()
        }
    }

    fun ttsSpeak(item: Verb, position: Int) {
        // A running reading is stopped first; the retry then gets past this check because
        // isTtsPlaying is already false.
        if (isTtsPlaying) return stopTtsAndPauseToVerb {
            ttsSpeak(item, position)
        }
        previousItem = item
        previousPosition = position
        // A verb go, went, gone is spoken as "go | went | gone" in US English.
        ttsManager.textToSpeech(
            tts = mapOf(Pair(TtsManager.Locale.EN_US, "${item.infinitive} | ${item.simplePast} | ${item.pastParticiple}")),
            object : TtsManager.TextToSpeechListener() {
                override fun onDone() {
                    super.onDone()
                    isTtsPlaying = false
                    item.isTtsPlaying = false
                    // A completed reading marks the verb checked and saves it with false, so it
                    // stays in the shown list.
                    item.isChecked = true
                    handler.post {
                        viewModelScope.launch { update(item, false) }
                        _playButton.value = Pair(item, position)
                    }
                }

                override fun onError(utteranceId: String) {
                    super.onError(utteranceId)
                    isTtsPlaying = false
                    item.isTtsPlaying = false
                    handler.post {
                        _playButton.value = Pair(item, position)
                    }
                }

                override fun onStart() {
                    super.onStart()
                    isTtsPlaying = true
                    item.isTtsPlaying = true
                    handler.post {
                        _playButton.value = Pair(item, position)
                    }
                }

                override fun onStop() {
                    super.onStop()
                    isTtsPlaying = false
                    item.isTtsPlaying = false
                    handler.post {
                        _playButton.value = Pair(item, position)
                    }
                }
            }
        )
    }

    suspend fun update(verb: Verb, isChecked: Boolean) {
        verbInteractor.update(verb)
        val list = _verbs.value?.data?.toMutableList()
        // True drops the verb from the shown list; removal matches by id, as the row may hold a copy.
        if (isChecked) list?.removeAll { it.id == verb.id }
        // With no loaded data the list becomes empty instead of staying null.
        _verbs.value = Resource.success( list ?: emptyList())
    }
}
