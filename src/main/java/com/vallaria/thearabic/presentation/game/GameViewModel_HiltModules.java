/*
 * Holds two nested classes for GameViewModel. BindsModule declares an abstract binds that takes a
 * GameViewModel and returns it typed as ViewModel. KeyModule returns the view model's fully
 * qualified class name as a string.
 */
package com.vallaria.thearabic.presentation.game;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal must match the package and class name of GameViewModel, so moving or renaming
     * the class means editing it here.
     */
    public static String provide() {
      return "com.vallaria.thearabic.presentation.game.GameViewModel";
    }
  }
}
