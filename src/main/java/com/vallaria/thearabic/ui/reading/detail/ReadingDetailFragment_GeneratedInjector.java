/*
 * Lets a component fill ReadingDetailFragment's members; Hilt_ReadingDetailFragment casts its
 * component to this type.
 */
package com.vallaria.thearabic.ui.reading.detail;

public interface ReadingDetailFragment_GeneratedInjector {
  void injectReadingDetailFragment(ReadingDetailFragment readingDetailFragment);
}
