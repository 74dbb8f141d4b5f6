/*
 * The hook through which Hilt_ReviewDialogFragment's component fills ReviewDialogFragment's
 * members.
 */
package com.vallaria.thearabic.ui.review;

public interface ReviewDialogFragment_GeneratedInjector {
  void injectReviewDialogFragment(ReviewDialogFragment reviewDialogFragment);
}
