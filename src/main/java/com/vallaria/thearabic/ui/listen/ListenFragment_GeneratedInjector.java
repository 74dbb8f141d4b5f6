/*
 * Declares how a ListenFragment instance receives its dependencies from the fragment component.
 */
package com.vallaria.thearabic.ui.listen;

public interface ListenFragment_GeneratedInjector {
  void injectListenFragment(ListenFragment listenFragment);
}
