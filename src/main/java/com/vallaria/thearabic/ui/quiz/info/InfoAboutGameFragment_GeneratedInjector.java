package com.vallaria.thearabic.ui.quiz.info;

/**
 * The fragment component must implement this, because inject() casts the component to it.
 */
public interface InfoAboutGameFragment_GeneratedInjector {
  void injectInfoAboutGameFragment(InfoAboutGameFragment infoAboutGameFragment);
}
