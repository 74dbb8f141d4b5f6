/*
 * Declares the injection method for VerbDetailOnBackFragment's fields.
 */
package com.vallaria.thearabic.ui.verb.detail_on_back;

public interface VerbDetailOnBackFragment_GeneratedInjector {
  void injectVerbDetailOnBackFragment(VerbDetailOnBackFragment verbdetailonbackfragment);
}
