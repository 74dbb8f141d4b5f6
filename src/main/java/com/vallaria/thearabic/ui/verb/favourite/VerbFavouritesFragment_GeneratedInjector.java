/*
 * Lets Hilt_VerbFavouritesFragment.inject have the component fill VerbFavouritesFragment's
 * members.
 */
package com.vallaria.thearabic.ui.verb.favourite;

public interface VerbFavouritesFragment_GeneratedInjector {
  void injectVerbFavouritesFragment(VerbFavouritesFragment verbFavouritesFragment);
}
