/*
 * The hook Hilt_FragmentFeedback calls on its component to fill FragmentFeedback's members.
 */
package com.vallaria.thearabic.ui.review;

public interface FragmentFeedback_GeneratedInjector {
  void injectFragmentFeedback(FragmentFeedback fragmentFeedback);
}
