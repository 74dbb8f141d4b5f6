/*
 * Shows the strings passed under the "audios" argument as a tappable list dialog. A tap hands the
 * chosen string back to the parent fragment as a "sentence" extra, through that fragment's
 * onActivityResult with TranslationFragment.RC_AUDIO_LIST and RESULT_OK.
 */
package com.vallaria.thearabic.ui.translation.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui.translation.TranslationFragment

class AudioListDialogFragment: DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        // The "audios" list must be supplied; the !! throws if the arguments or that key are
        // missing.
        val playList = arguments?.getStringArrayList("audios")!!
        val adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, playList)
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.select_sentence)
            .setAdapter(adapter) { _, which ->
                val returnIntent = Intent()
                returnIntent.putExtra("sentence", playList[which])
                // `which` indexes playList in the same order as the adapter rows. With no parent
                // fragment, the selection is dropped.
                parentFragment?.onActivityResult(TranslationFragment.RC_AUDIO_LIST, Activity.RESULT_OK, returnIntent)
            }.create()
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}
