/*
 * Shows one reading category's styled HTML in a web view, along with a label button and an
 * optional banner ad. onViewCreated hands the arguments to the view model, prepares the web view,
 * then starts loading. The view model answers through the ReadingDetailView callbacks:
 * onDataLoaded with content and showReviewDialog for the review prompt. The review dialog's result
 * comes back through the back stack's saved state, and a closed result navigates up, as the back
 * button does.
 */
package com.vallaria.thearabic.ui.reading.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ReadingCategory
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.presentation.reading.detail.ReadingDetailView
import com.vallaria.thearabic.presentation.reading.detail.ReadingDetailViewModel
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.reading.detail.widget.ObservableWebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReadingDetailFragment :
    Hilt_ReadingDetailFragment<ReadingDetailView>(R.layout.fragment_reading_detail),
    ReadingDetailView {

    override val viewModel: ReadingDetailViewModel by viewModels()
    override val viewState: ReadingDetailView
        get() = this

    /**
     * Set in onViewCreated and cleared in onDestroyView; every use is a safe call, so callbacks
     * that arrive after clearing do nothing.
     */
    private var webView: ObservableWebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.displayZoomControls = false

        // A growing scrollY (say 80 to 120) shows the label button and a shrinking one hides it;
        // equal values change nothing.
        webView?.onScroll = { scrollX, scrollY, oldX, oldScrollY ->
            if (scrollY > oldScrollY) {
                // down
                requireView().findViewById<MaterialButton?>(R.id.text_view_label)?.apply {
                    visibility = View.VISIBLE
                }
            }
            if (scrollY < oldScrollY) {
                // up
                requireView().findViewById<MaterialButton?>(R.id.text_view_label)?.apply {
                    visibility = View.GONE
                }
            }
        }

        webView?.webViewClient = object : WebViewClient() {

            private var loadingFinished = true
            private var redirect = false

            override fun onPageFinished(view: WebView?, urlNewString: String?) {
                // A finish that follows a redirect only clears the flag, so the progress bar stays
                // up until the redirected page finishes.
                if (!redirect) {
                    loadingFinished = true
                    hideProgressBar()
                } else {
                    redirect = false
                }
            }

            override fun onPageStarted(view: WebView?, urlNewString: String?, favicon: Bitmap?) {
                super.onPageStarted(view, urlNewString, favicon)
                loadingFinished = false
                showProgressBar()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // A URL change while a page is still loading counts as a redirect: started, then
                // overridden before finishing, sets redirect so the next onPageFinished is
                // skipped.
                if (!loadingFinished) {
                    redirect = true
                }
                loadingFinished = false
                // The web view loads the requested URL itself and true is always returned, so
                // below Lollipop or with a null request nothing loads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request != null) {
                        request.url?.let {
                            webView?.loadUrl(
                               it.toString()
                            )
                        }
                    }
                }
                return true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    override fun onDestroyView() {
        // The reference is cleared after destroying so later callbacks find null.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onDataLoaded(readingCategory: ReadingCategory) {
        runOnUiThreadSafe {
            // Empty styled content loads nothing and leaves any page already shown; otherwise it
            // loads as UTF-8 HTML with no base or history URL.
            if (readingCategory.contentWithStyle().isNotEmpty()) {
                webView?.loadDataWithBaseURL(
                    null,
                    readingCategory.contentWithStyle(),
                    "text/html",
                   "utf-8",
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model and the web view is configured before prepareData is
        // launched, so content sent to onDataLoaded has a view to load into.
        viewModel.handleData(arguments)
        webView = this.view?.findViewById(R.id.web_view)
        configureWebView()
        lifecycleScope.launch { viewModel.prepareData() }
        requireView().findViewById<MaterialButton?>(R.id.text_view_label)?.apply {
            setOnClickListener {
                viewModel.onLabelClicked()
            }
        }
        // The ad and its progress indicator are set up only when the layout has an ad view; the
        // listener looks views up through the fragment's current view, so late callbacks after the
        // view is gone do nothing.
        if (requireView().findViewById<AdView?>(R.id.ad_view) != null) {
            requireView().findViewById<View?>(R.id.ad_progress_dialog)?.apply {
                visibility = View.VISIBLE
            }
            viewModel.loadAdView(
                requireView().findViewById<AdView>(R.id.ad_view),
                object : AdManager.AdLoadedListener() {

                    override fun onAdFailedToLoad(error: String) {
                        super.onAdFailedToLoad(error)
                        view?.findViewById<View?>(R.id.ad_progress_dialog)?.apply {
                            visibility = View.GONE
                        }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        view?.findViewById<AdView?>(R.id.ad_view)?.apply {
                            visibility = View.VISIBLE
                        }
                        view?.findViewById<View?>(R.id.ad_progress_dialog)?.apply {
                            visibility = View.GONE
                        }
                    }
                }
            )
        }
        // The review result arrives as a Bundle under the key review; observing with the view
        // lifecycle stops delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("review")
            ?.observe(
                viewLifecycleOwner,
                BundleObserver(::handleReviewResult)
            )
    }

    private fun handleReviewResult(bundle: Bundle) {
        // A missing closed key reads as false, so only an explicit closed result navigates up.
        if (bundle.getBoolean("closed")) {
            onBackPressed()
        }
    }

    override fun showReviewDialog() {
        findNavController().navigateSafe(
            ReadingDetailFragmentDirections.actionGlobalReviewDialog()
        )
    }
}
