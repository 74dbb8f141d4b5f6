/*
 * First step of the review prompt, asking whether the user likes the app. Yes hands off to
 * rateClient's review flow with two callbacks, No moves on to the store-rating screen, and the
 * close button leaves. Leaving pops this screen and posts closed=true under "review" for the
 * screen below to observe.
 */
package com.vallaria.thearabic.ui.review

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.utils.RateFlowClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentLikeApp : Hilt_FragmentLikeApp(R.layout.fragment_like_app) {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var rateClient: RateFlowClient

    fun close() {

        activity?.also {
            it.findNavController(R.id.nav_host_fragment).apply {
                // Pops first, so the caller is current and can navigate on the "review" result.
                popBackStack()
                currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("review")
                        ?.value = bundleOf("closed" to true)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.button_yes)?.setOnClickListener {
            // The first callback clears both prompt flags in prefs and the second closes this
            // screen; RateFlowClient decides which one runs and when.
            rateClient.showReviewFlow({
                prefs.rateAppDialog = false
                prefs.likeAppDialog = false
            }, {
                close()
            })

        }

        // No goes on to the store page, whose No offers feedback.
        view.findViewById<MaterialButton>(R.id.button_no)?.setOnClickListener {
            // Prefs are not changed on this path, so the flags are cleared only later, by the rate
            // screen's Yes or by the review flow's callback.
            findNavController().navigate(FragmentLikeAppDirections.actionToRateApp())
        }
        view.findViewById<MaterialButton>(R.id.button_close)?.setOnClickListener {
            close()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
