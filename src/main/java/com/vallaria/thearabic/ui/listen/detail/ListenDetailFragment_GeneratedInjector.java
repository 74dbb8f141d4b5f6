/*
 * Declares the injection entry point used for a ListenDetailFragment instance.
 */
package com.vallaria.thearabic.ui.listen.detail;

public interface ListenDetailFragment_GeneratedInjector {
  void injectListenDetailFragment(ListenDetailFragment listenDetailFragment);
}
