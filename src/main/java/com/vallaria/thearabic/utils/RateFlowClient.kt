/*
 * Runs the Play In-App Review flow for the given activity. It first requests a ReviewInfo, and
 * only if that task succeeds does it launch the review and call onFlowShow at once. onFlowCompete
 * runs when the launch task completes. If the request fails, the error is logged and neither
 * callback runs.
 */
package com.vallaria.thearabic.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

class RateFlowClient(private val activity: Activity) {

    private var manager: ReviewManager = ReviewManagerFactory.create(activity)

    fun showReviewFlow(
        onFlowCompete: () -> Unit,
        onFlowShow: () -> Unit,
    ) {
        val requestReviewFlow = manager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                Timber.d("RateFlowClient info $reviewInfo")
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // This runs right after launching, before the review task has finished.
                onFlowShow()
                flow.addOnCompleteListener { launch ->
                    Timber.d("RateFlowClient isComplete ${launch.isComplete}")
                    onFlowCompete()
                }
            } else {
                Timber.d("RateFlowClient error ${request.exception}")
            }
        }
    }
}
