/*
 * View contract for the quiz game. It covers question display, a rating bar of misses, timer
 * ticks, end-of-game dialogs and answer feedback by option index.
 */
package com.vallaria.thearabic.presentation.game

import com.vallaria.thearabic.entity.GameModel
import com.vallaria.thearabic.presentation.core.IView

interface GameView : IView {
    fun updateQuestion(gameModel: GameModel)
    fun updateRatingBar(counter: Int)
    fun onTick(millisUntilFinished: Long)
    fun gameOver(score: Int)
    fun showCongratulationDialog(score: Int)
    fun onCorrectAnswerClicked(view: Int)
    fun onWrongAnswerClicked(view: Int, correctAnswer: Int)
}
