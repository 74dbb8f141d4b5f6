/*
 * Declares the one call through which a Hilt component fills ReadingMainFragment's injected
 * members.
 */
package com.vallaria.thearabic.ui.reading;

public interface ReadingMainFragment_GeneratedInjector {
  void injectReadingMainFragment(ReadingMainFragment readingMainFragment);
}
