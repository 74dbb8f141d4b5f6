/*
 * Combines bounds and transform changes into one transition, so a view's size, position, scale and
 * rotation animate together.
 */
package com.vallaria.thearabic.ui.translation.full.transition

import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform

class TranslatorTransitionSet : TransitionSet() {
    init {
        addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
    }
}
