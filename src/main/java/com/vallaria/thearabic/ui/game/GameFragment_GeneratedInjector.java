/*
 * Declares the one method through which a GameFragment receives its injected dependencies.
 */
package com.vallaria.thearabic.ui.game;

public interface GameFragment_GeneratedInjector {
  void injectGameFragment(GameFragment gameFragment);
}
