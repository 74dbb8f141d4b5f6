/*
 * Second step of the review prompt, offering to rate the app in the store. Yes tries to open the
 * store listing, marks the like-app prompt done and leaves, while No goes on to the feedback
 * screen. Leaving pops this screen and posts closed=true under "review" to the screen below.
 */
package com.vallaria.thearabic.ui.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.ui._core.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentRateApp : Hilt_FragmentRateApp(R.layout.fragment_rate_app) {

    @Inject
    lateinit var prefs: Prefs

    private fun close() {
        activity?.also {
            it.findNavController(R.id.nav_host_fragment).apply {
                popBackStack()
                currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("review")
                        ?.value = bundleOf("closed" to true)
            }
        }
    }

    private fun openPlayStoreForRating() {
        try {
            // The market scheme opens the store app's details page for the package named after
            // id=.
            val uri = Uri.parse("market://details?id=${activity?.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no app handles the market URI, startActivity throws ActivityNotFoundException and
            // the catch shows a toast, so rateAppDialog stays true.
            startActivity(intent)
            prefs.rateAppDialog = false
        } catch (e: Exception) {
            showToast(R.string.no_app_store)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.button_yes).setOnClickListener {
            openPlayStoreForRating()
            // Cleared even when the store could not be opened, unlike rateAppDialog, which is
            // cleared only after a successful launch.
            prefs.likeAppDialog = false
            close()
        }

        view.findViewById<MaterialButton>(R.id.button_no).setOnClickListener {
            findNavController().navigate(R.id.feedback_fragment)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
