/*
 * Callback that FlatPairingGroup invokes with a PairingButton after changing selection.
 */
package com.vallaria.thearabic.ui._core.widget

interface OnOptionSelectedListener {

    fun onOptionSelected(option: PairingButton)
}
