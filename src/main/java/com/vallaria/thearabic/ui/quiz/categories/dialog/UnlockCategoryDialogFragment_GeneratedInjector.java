/*
 * Injection entry point that the dialog's Hilt base class casts its component to.
 */
package com.vallaria.thearabic.ui.quiz.categories.dialog;

public interface UnlockCategoryDialogFragment_GeneratedInjector {
  void injectUnlockCategoryDialogFragment(UnlockCategoryDialogFragment unlockCategoryDialogFragment);
}
