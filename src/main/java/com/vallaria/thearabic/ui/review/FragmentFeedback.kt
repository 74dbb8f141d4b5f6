/*
 * Screen that asks whether the user wants to send feedback. Yes opens an email draft to the
 * feedback address and then leaves, while No just leaves. Either way, close pops this screen and
 * gives the screen below a "review" bundle with closed=true.
 */
package com.vallaria.thearabic.ui.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentFeedback : Hilt_FragmentFeedback(R.layout.fragment_feedback) {

    private fun close() {
        activity?.also {
            it.findNavController(R.id.nav_host_fragment).apply {
                // The screen below receives closed=true under "review" whichever button was
                // pressed. It is set after popBackStack, when the caller is current again.
                popBackStack()
                currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("review")
                        ?.value = bundleOf("closed" to true)
            }
        }
    }

    private fun feedback() {
        // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in a
        // one-element array.
        val email = arrayOf(getString(R.string.feedback_email))
        // ACTION_SENDTO with a bare mailto: URI targets email apps; the recipient and subject come
        // from the extras.
        val intent = Intent(Intent.ACTION_SENDTO)
            .setData(Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, email)
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_title))
        // Checked before starting, so a device without an email app shows a toast instead of
        // failing to launch.
        if (intent.resolveActivity(activity?.packageManager!!) != null) {
            startActivity(intent)
        } else {
            showToast(R.string.intent_cannot_resolve)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.button_yes).setOnClickListener {
            feedback()
            // close runs right after the mail intent is launched, so on return the user lands on
            // the screen below, not here.
            close()
        }
        view.findViewById<MaterialButton>(R.id.button_no).setOnClickListener {
            close()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
