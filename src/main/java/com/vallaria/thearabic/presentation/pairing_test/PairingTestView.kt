/*
 * Callbacks the pairing test drives: English and Arabic word lists once loaded, marks for right or
 * wrong pairs, end dialogs and a selection reset.
 */
package com.vallaria.thearabic.presentation.pairing_test

import com.vallaria.thearabic.presentation.core.IView

interface PairingTestView : IView {

    fun onDataLoaded(valuesEn: List<String>, valuesAr: List<String>)
    fun onCorrectAnswered(engTextViewId: Int, arTextViewId: Int)
    fun onWrongAnswered(engTextViewId: Int, arTextViewId: Int)
    fun showTestCompletedDialog()
    fun showTestFailedDialog()
    fun clearResultSelection()

}
