/*
 * Shows the splash for 1.8 seconds, then lets SplashViewModel choose between the language dialog
 * and the dashboard, and navigates to whichever event fires. A back-press callback stops the
 * system back action from leaving the splash. The language dialog reports back through this
 * back-stack entry's saved state under "language", which reruns the view model's check.
 */
package com.vallaria.thearabic.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import kotlinx.coroutines.delay

class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    private val viewModel: SplashViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as owner, so the callback is active only while the fragment
        // is started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun onBackPressed() {
        // back presses are swallowed while the splash is shown
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launch {
            // Time in milliseconds before any routing happens.
            delay(1800)
            // A notification may have opened a section meanwhile, and the splash's view is gone.
            if (this@SplashFragment.view == null) return@launch
            viewModel.languageDialog.observe(viewLifecycleOwner) { showLanguageDialog() }
            viewModel.launchNextScreen.observe(viewLifecycleOwner) { launchNextScreen() }
            // When the dialog stores a Bundle under this key, the check runs again, and
            // getLiveData fires at once if the key already holds a value.
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Bundle>("language")
                ?.observe(viewLifecycleOwner) { viewModel.launchNextScreen() }
            // Observers are attached first, so the one-shot event this call sets already has a
            // receiver.
            viewModel.launchNextScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showLanguageDialog() {
        findNavController().navigateSafe(SplashFragmentDirections.actionToLanguageDialog())
    }

    private fun launchNextScreen() {
        findNavController().navigateSafe(SplashFragmentDirections.actionToDashboard())
    }

}
