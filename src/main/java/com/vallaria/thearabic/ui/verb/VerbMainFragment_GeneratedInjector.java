/*
 * Declares the injection method for VerbMainFragment's fields.
 */
package com.vallaria.thearabic.ui.verb;

public interface VerbMainFragment_GeneratedInjector {
  void injectVerbMainFragment(VerbMainFragment verbmainfragment);
}
