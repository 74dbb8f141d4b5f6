package com.vallaria.thearabic.ui.quiz.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallaria.thearabic.model.data.repository.QuizRepository

class QuizSettingsViewModel(private val quizRepository: QuizRepository) : ViewModel() {

    /**
     * Each value is read from the repository once, at construction. The setters below write to
     * the repository and update these LiveData to the new value.
     */
    private val _quizSound = MutableLiveData<Boolean>(quizRepository.isQuizSoundEnabled())
    val quizSound: LiveData<Boolean> = _quizSound
    private val _quizMusic = MutableLiveData<Boolean>(quizRepository.isQuizMusicEnabled())
    val quizMusic: LiveData<Boolean> = _quizMusic
    private val _quizVibration = MutableLiveData<Boolean>(quizRepository.isQuizVibrationEnabled())
    val quizVibration: LiveData<Boolean> = _quizVibration

    fun setIsQuizMusicEnabled(enabled: Boolean) {
        quizRepository.setQuizMusicEnabled(enabled)
        _quizMusic.value = enabled
    }

    fun setIsQuizSoundEnabled(enabled: Boolean) {
        quizRepository.setQuizSoundEnabled(enabled)
        _quizSound.value = enabled
    }

    fun setIsQuizVibrationEnabled(enabled: Boolean) {
        quizRepository.setQuizVibrationEnabled(enabled)
        _quizVibration.value = enabled
    }

}
