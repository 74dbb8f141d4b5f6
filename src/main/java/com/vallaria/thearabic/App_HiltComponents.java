/*
 * Declares one Hilt component per scope as an abstract class whose interface list decides what it
 * can inject and which child builders it exposes. Components nest from SingletonC through
 * ActivityRetainedC and ActivityC down to FragmentC and the view components. ServiceC is built
 * from SingletonC, and ViewModelC's builder is reached from ActivityC. Hilt's managers reach a
 * parent through its entry point, ask it for the child Builder, then cast the built child to the
 * *_GeneratedInjector interface of the Android class being injected. An Android class whose
 * injector is not on the right list cannot be injected.
 */
package com.vallaria.thearabic;

import com.vallaria.thearabic.ui.AppActivity_GeneratedInjector;
import com.vallaria.thearabic.ui.conversation.ConversationsFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.conversation.detail.ConversationDetailFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.daily_quiz.DailyQuizFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.DailyRewardDialog_GeneratedInjector;
import com.vallaria.thearabic.ui.game.GameFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.listen.ListenFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.listen.detail.ListenDetailFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.pairing_test.PairingTestFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.categories.QuizCategoriesFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.categories.dialog.UnlockCategoryDialogFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.hear_and_choose.QuizHearAndChooseFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.hit_the_word.QuizHitTheWordFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.info.InfoAboutGameFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.info.QuizInfoDialogFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.lives.QuizLivesFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.lives.dialog.QuizLivesInfoDialogFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.main.QuizMainFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.quiz_time.QuizTimeFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.quiz_time.adapter.QuizTimeItemFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.result.QuizOutOfLivesFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.result.QuizResultFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.settings.QuizSettingsDialogFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.true_or_false.QuizTrueOrFalseFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.true_or_false.adapter.QuizTrueOrFalseItemFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.quiz.welcome.QuizWelcomeFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.reading.ReadingMainFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.reading.detail.ReadingDetailFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.review.FragmentFeedback_GeneratedInjector;
import com.vallaria.thearabic.ui.review.FragmentLikeApp_GeneratedInjector;
import com.vallaria.thearabic.ui.review.FragmentRateApp_GeneratedInjector;
import com.vallaria.thearabic.ui.review.ReviewDialogFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.settings.SettingsFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.settings.dialog.TtsSpeedDialogFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.splash.SplashFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.splash.dialog.LanguageDialogFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.translation.TranslationFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.translation.full.TranslationFullFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.verb.VerbMainFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.verb.detail.VerbDetailFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.verb.detail_on_back.VerbDetailOnBackFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.verb.favourite.VerbFavouritesFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.vocabulary.VocabularyMainFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.vocabulary.detail.VocabularyDetailFragment_GeneratedInjector;
import com.vallaria.thearabic.ui.vocabulary.detail_on_back.VocabularyDetailOnBackFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types that DaggerApp_HiltComponents_SingletonC implements, one per Hilt scope, with
 * the entry points Hilt's managers look up on each.
 */
public final class App_HiltComponents {
  /**
   * Private and never called, so the class is only a namespace for the nested component types.
   */
  private App_HiltComponents() {
  }

  /**
   * Root component, created once by Hilt_App's component manager. Besides injecting App, it
   * exposes the builders for ActivityRetainedC and ServiceC. It also exposes the entry point that
   * FragmentGetContextFix reads its flag from.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes of one activity. ActivityComponentManager gets ActivityC's
   * builder from it, and Hilt reads the ActivityRetainedLifecycle through the lifecycle entry
   * point listed here.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Reached through the builder entry point on SingletonC; the activity-retained manager builds
     * this component with it.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per AppActivity instance. It injects AppActivity and hands out the builders for FragmentC
   * and ViewC. Through the HiltViewModelFactory entry point it also provides the ViewModelC
   * builder and the ViewModel keys. The default ViewModel factory used by the activity comes from
   * DefaultViewModelFactories.ActivityEntryPoint.
   */
  public abstract static class ActivityC implements AppActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Takes the Activity instance before build, so activity-scoped bindings can depend on it.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per fragment instance. Each *_GeneratedInjector listed lets FragmentComponentManager cast
   * this component and inject that fragment or dialog, so a fragment class that needs injection
   * must have its injector in this list. It also supplies the fragment's default ViewModel
   * factory. Through the ViewWithFragment entry point it provides the builder for views created
   * with this fragment's context.
   */
  public abstract static class FragmentC implements ConversationDetailFragment_GeneratedInjector,
      ConversationsFragment_GeneratedInjector,
      DailyQuizFragment_GeneratedInjector,
      DailyRewardDialog_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      FragmentFeedback_GeneratedInjector,
      FragmentLikeApp_GeneratedInjector,
      FragmentRateApp_GeneratedInjector,
      GameFragment_GeneratedInjector,
      InfoAboutGameFragment_GeneratedInjector,
      LanguageDialogFragment_GeneratedInjector,
      ListenDetailFragment_GeneratedInjector,
      ListenFragment_GeneratedInjector,
      PairingTestFragment_GeneratedInjector,
      QuizCategoriesFragment_GeneratedInjector,
      QuizHearAndChooseFragment_GeneratedInjector,
      QuizHitTheWordFragment_GeneratedInjector,
      QuizInfoDialogFragment_GeneratedInjector,
      QuizLivesFragment_GeneratedInjector,
      QuizLivesInfoDialogFragment_GeneratedInjector,
      QuizMainFragment_GeneratedInjector,
      QuizOutOfLivesFragment_GeneratedInjector,
      QuizResultFragment_GeneratedInjector,
      QuizSettingsDialogFragment_GeneratedInjector,
      QuizTimeFragment_GeneratedInjector,
      QuizTimeItemFragment_GeneratedInjector,
      QuizTrueOrFalseFragment_GeneratedInjector,
      QuizTrueOrFalseItemFragment_GeneratedInjector,
      QuizWelcomeFragment_GeneratedInjector,
      ReadingDetailFragment_GeneratedInjector,
      ReadingMainFragment_GeneratedInjector,
      ReviewDialogFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TranslationFragment_GeneratedInjector,
      TranslationFullFragment_GeneratedInjector,
      TtsSpeedDialogFragment_GeneratedInjector,
      UnlockCategoryDialogFragment_GeneratedInjector,
      VerbDetailFragment_GeneratedInjector,
      VerbDetailOnBackFragment_GeneratedInjector,
      VerbFavouritesFragment_GeneratedInjector,
      VerbMainFragment_GeneratedInjector,
      VocabularyDetailFragment_GeneratedInjector,
      VocabularyDetailOnBackFragment_GeneratedInjector,
      VocabularyMainFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes the Fragment instance before build; its parent is the ActivityC of the hosting
    // activity.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves views whose context wraps a fragment. No view injector is listed, so it injects no view
   * class directly.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes the View before build; the parent is the owning fragment's FragmentC.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Serves views whose context is the activity. It is built from ActivityC's view entry point and,
   * like ViewWithFragmentC, lists no injectors.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Takes the View before build.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per ViewModel. HiltViewModelFactory reads the ViewModel providers from it through
   * ViewModelFactoriesEntryPoint.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Takes the ViewModel's SavedStateHandle before build, so injected ViewModels can receive it.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One per Service, built through the builder entry point on SingletonC. It lists no service
   * injector.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Takes the Service instance before build.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
