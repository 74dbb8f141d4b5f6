/*
 * View contract that adds delivery of the loaded daily quiz list.
 */
package com.vallaria.thearabic.presentation.daily_quiz

import com.vallaria.thearabic.entity.DailyQuiz
import com.vallaria.thearabic.presentation.core.IView

interface DailyQuizView : IView {
    fun onDataLoaded(data: List<DailyQuiz>)
}
