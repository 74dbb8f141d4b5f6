/*
 * Supplies the string key and the abstract ViewModel binding for QuizOutOfLivesViewModel; the
 * private constructors stop these holder classes from being instantiated.
 */
package com.vallaria.thearabic.ui.quiz.result;

import androidx.lifecycle.ViewModel;

public final class QuizOutOfLivesViewModel_HiltModules {
   private QuizOutOfLivesViewModel_HiltModules() {}

   public static final class KeyModule {
      private KeyModule() {}

      public static String provide() {
         return "com.vallaria.thearabic.ui.quiz.result.QuizOutOfLivesViewModel";
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {}

      public abstract ViewModel binds(QuizOutOfLivesViewModel viewmodel);
   }
}
