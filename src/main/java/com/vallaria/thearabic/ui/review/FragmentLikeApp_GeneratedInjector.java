/*
 * The hook through which Hilt_FragmentLikeApp has its component fill FragmentLikeApp's fields.
 */
package com.vallaria.thearabic.ui.review;

public interface FragmentLikeApp_GeneratedInjector {
  void injectFragmentLikeApp(FragmentLikeApp fragmentLikeApp);
}
