/*
 * Supplies the string key and the abstract ViewModel binding for QuizResultViewModel; the private
 * constructors stop these holder classes from being instantiated.
 */
package com.vallaria.thearabic.ui.quiz.result;

import androidx.lifecycle.ViewModel;

public final class QuizResultViewModel_HiltModules {
   private QuizResultViewModel_HiltModules() {}

   public static final class KeyModule {
      private KeyModule() {}

      public static String provide() {
         return "com.vallaria.thearabic.ui.quiz.result.QuizResultViewModel";
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {}

      public abstract ViewModel binds(QuizResultViewModel viewmodel);
   }
}
