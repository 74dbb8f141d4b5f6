/*
 * Wraps an inflated indicator row view and adds no behavior beyond its base class.
 */
package com.vallaria.thearabic.ui.quiz.core.adapter

import android.view.View
import com.vallaria.thearabic.entity.quiz.QuizGameIndicator
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder

class GameIndicatorViewHolder(view: View): BaseViewHolder<QuizGameIndicator>(view)
