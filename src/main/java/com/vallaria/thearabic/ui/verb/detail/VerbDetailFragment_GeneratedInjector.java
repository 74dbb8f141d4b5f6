/*
 * Declares the injection method for VerbDetailFragment's fields.
 */
package com.vallaria.thearabic.ui.verb.detail;

public interface VerbDetailFragment_GeneratedInjector {
  void injectVerbDetailFragment(VerbDetailFragment verbdetailfragment);
}
