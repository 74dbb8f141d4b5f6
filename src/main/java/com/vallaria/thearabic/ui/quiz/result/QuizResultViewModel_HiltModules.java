package com.vallaria.thearabic.ui.quiz.result;

import androidx.lifecycle.q0_2;

public final class QuizResultViewModel_HiltModules {
   private QuizResultViewModel_HiltModules() {}

   public static final class KeyModule {
      private KeyModule() {}

      public static String provide() {
         // Hard-coded fully qualified name of the view model. It does not follow a rename or move
         // of the class.
         return "com.vallaria.thearabic.ui.quiz.result.QuizResultViewModel";
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {}

      public abstract q0_2 binds(QuizResultViewModel viewmodel);
   }
}
