package com.vallaria.thearabic.ui.splash.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.vallaria.thearabic.R
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.ui.AppActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Single-choice language picker that cannot be cancelled, so it can be dismissed only through OK.
 */
@AndroidEntryPoint
class LanguageDialogFragment : Hilt_LanguageDialogFragment() {

    @Inject
    lateinit var prefs: Prefs

    override val layoutRes: Int = -1
    /**
     * Starts as "ar" to match the preselected index 0, so pressing OK without touching the list
     * picks Arabic.
     */
    private var language = "ar"
    /**
     * Falls back to the base dialog when no activity is attached, because the builder needs one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Late initialize an alert dialog object
        val alertDialog: AlertDialog

        // Initialize a new instance of alert dialog builder object
        val builder = AlertDialog.Builder(activity ?: return super.onCreateDialog(savedInstanceState))

        // Set a title for alert dialog
        builder.setTitle(R.string.select_language)

        // Initializing an array of languages
        val languages = resources.getStringArray(R.array.languages_options)

        // Set the single choice items for alert dialog
        builder.setSingleChoiceItems(languages, 0) { dialog, which ->
            // Get the dialog selected item
            language = if (which == 0) "ar" else "en"
        }

        // Set the positive button
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            // A new language recreates the activity; the same one is reported back to the previous screen
            val languageKey = prefs.languageKey
            val navBackStack = findNavController()
            val navBackStackEntry = navBackStack.graph
            // Only a different language recreates the activity through updateLocale; the stored
            // key must use the same "ar"/"en" codes for this check to work.
            if (languageKey!=language) {
                // The dialog leaves the back stack first, so the recreated activity doesn't show it again.
                navBackStack.popBackStack()
                (activity as? AppActivity)?.updateLocale(Locale(language))
            } else {
                // The result goes only to the previous back-stack entry; if there is none, nothing
                // is reported.
                navBackStack
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.getLiveData<Bundle>("language")
                    ?.value = bundleOf("changed" to true)
            }
        }


        // Initialize the AlertDialog using builder object
        alertDialog = builder.setCancelable(false).create()
        // DialogFragment applies its own flag over the dialog's.
        isCancelable = false

        // Return the dialog
        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
