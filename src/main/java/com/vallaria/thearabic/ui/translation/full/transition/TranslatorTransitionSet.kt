package com.vallaria.thearabic.ui.translation.full.transition

import androidx.transition.TransitionSet
import androidx.transition.d_2
import androidx.transition.e_2

class TranslatorTransitionSet : TransitionSet() {
    init {
        // Both transitions are added to one set; with the default ordering they play together.
        addTransition(d_2())
            .addTransition(e_2())
    }
}
