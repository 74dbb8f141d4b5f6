/*
 * Wires the app's object graph into nested components: a root, a retained-activity component, and
 * activity, fragment, view, view-with-fragment, service and ViewModel components, each holding
 * references back to its parents. Objects are produced by SwitchingProvider classes whose integer
 * id selects one constructor or module call. Root providers are wrapped in DoubleCheck, so each
 * object is created on first request and reused afterwards, while ViewModel providers build a
 * fresh ViewModel per get(). Fragments receive shared objects through member-injection helpers,
 * and ViewModels are found by class name in a 34-entry map that must match the activity's key set.
 * The root needs an ApplicationContextModule at build time, and initialize() must fill every
 * provider field before any object is requested.
 */
package com.vallaria.thearabic;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallaria.thearabic.di.module.DatabaseModule;
import com.vallaria.thearabic.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.vallaria.thearabic.di.module.FirebaseModule;
import com.vallaria.thearabic.di.module.FirebaseModule_ProvideFirebaseAnalyticFactory;
import com.vallaria.thearabic.di.module.FirebaseModule_ProvideFirebaseDatabaseFactory;
import com.vallaria.thearabic.manager.InternetConnectionManager;
import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.manager.event.FirebaseEventLoggerManager;
import com.vallaria.thearabic.model.data.interactor.ConversationInteractor;
import com.vallaria.thearabic.model.data.interactor.DailyQuizInteractor;
import com.vallaria.thearabic.model.data.interactor.GameInteractor;
import com.vallaria.thearabic.model.data.interactor.HistoryInteractor;
import com.vallaria.thearabic.model.data.interactor.ListeningInteractor;
import com.vallaria.thearabic.model.data.interactor.PairingTestInteractor;
import com.vallaria.thearabic.model.data.interactor.ReadingInteractor;
import com.vallaria.thearabic.model.data.interactor.ShareInteractor;
import com.vallaria.thearabic.model.data.interactor.TranslateApiInteractor;
import com.vallaria.thearabic.model.data.interactor.VerbInteractor;
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor;
import com.vallaria.thearabic.model.data.repository.FirebaseRepository;
import com.vallaria.thearabic.model.data.repository.GameResultRepository;
import com.vallaria.thearabic.model.data.repository.HistoryRepository;
import com.vallaria.thearabic.model.data.repository.QuizRepository;
import com.vallaria.thearabic.model.data.repository.ScreenshotRepository;
import com.vallaria.thearabic.model.data.repository.VerbCategoryRepository;
import com.vallaria.thearabic.model.data.repository.VerbRepository;
import com.vallaria.thearabic.model.data.repository.VocabularyCategoryRepository;
import com.vallaria.thearabic.model.data.repository.VocabularyRepository;
import com.vallaria.thearabic.model.data.server.FirebaseDatabase;
import com.vallaria.thearabic.model.data.storage.Prefs;
import com.vallaria.thearabic.model.data.storage.db.AppDatabase;
import com.vallaria.thearabic.model.system.ResourceManager;
import com.vallaria.thearabic.presentation.conversation.ConversationViewModel;
import com.vallaria.thearabic.presentation.conversation.ConversationViewModel_HiltModules;
import com.vallaria.thearabic.presentation.conversation.detail.ConversationDetailViewModel;
import com.vallaria.thearabic.presentation.conversation.detail.ConversationDetailViewModel_HiltModules;
import com.vallaria.thearabic.presentation.daily_quiz.DailyQuizViewModel;
import com.vallaria.thearabic.presentation.daily_quiz.DailyQuizViewModel_HiltModules;
import com.vallaria.thearabic.presentation.game.GameViewModel;
import com.vallaria.thearabic.presentation.game.GameViewModel_HiltModules;
import com.vallaria.thearabic.presentation.listen.ListenViewModel;
import com.vallaria.thearabic.presentation.listen.ListenViewModel_HiltModules;
import com.vallaria.thearabic.presentation.listen.detail.ListenDetailViewModel;
import com.vallaria.thearabic.presentation.listen.detail.ListenDetailViewModel_HiltModules;
import com.vallaria.thearabic.presentation.pairing_test.PairingTestViewModel;
import com.vallaria.thearabic.presentation.pairing_test.PairingTestViewModel_HiltModules;
import com.vallaria.thearabic.presentation.reading.ReadingViewModel;
import com.vallaria.thearabic.presentation.reading.ReadingViewModel_HiltModules;
import com.vallaria.thearabic.presentation.reading.detail.ReadingDetailViewModel;
import com.vallaria.thearabic.presentation.reading.detail.ReadingDetailViewModel_HiltModules;
import com.vallaria.thearabic.presentation.settings.SettingsViewModel;
import com.vallaria.thearabic.presentation.settings.SettingsViewModel_HiltModules;
import com.vallaria.thearabic.presentation.translation.TranslationViewModel;
import com.vallaria.thearabic.presentation.translation.TranslationViewModel_HiltModules;
import com.vallaria.thearabic.presentation.translation.detail.TranslationFullViewModel;
import com.vallaria.thearabic.presentation.translation.detail.TranslationFullViewModel_HiltModules;
import com.vallaria.thearabic.presentation.verb.VerbMainViewModel;
import com.vallaria.thearabic.presentation.verb.VerbMainViewModel_HiltModules;
import com.vallaria.thearabic.presentation.verb.detail.VerbDetailViewModel;
import com.vallaria.thearabic.presentation.verb.detail.VerbDetailViewModel_HiltModules;
import com.vallaria.thearabic.presentation.verb.detail_back.VerbDetailOnBackViewModel;
import com.vallaria.thearabic.presentation.verb.detail_back.VerbDetailOnBackViewModel_HiltModules;
import com.vallaria.thearabic.presentation.vocabulary.VocabularyViewModel;
import com.vallaria.thearabic.presentation.vocabulary.VocabularyViewModel_HiltModules;
import com.vallaria.thearabic.presentation.vocabulary.detail.VocabularyDetailViewModel;
import com.vallaria.thearabic.presentation.vocabulary.detail.VocabularyDetailViewModel_HiltModules;
import com.vallaria.thearabic.presentation.vocabulary.detail_back.VocabularyDetailOnBackViewModel;
import com.vallaria.thearabic.presentation.vocabulary.detail_back.VocabularyDetailOnBackViewModel_HiltModules;
import com.vallaria.thearabic.ui.AppActivity;
import com.vallaria.thearabic.ui._core.fragment.BaseFragment_MembersInjector;
import com.vallaria.thearabic.ui.conversation.ConversationsFragment;
import com.vallaria.thearabic.ui.conversation.detail.ConversationDetailFragment;
import com.vallaria.thearabic.ui.daily_quiz.DailyQuizFragment;
import com.vallaria.thearabic.ui.dashboard.DashboardFragment;
import com.vallaria.thearabic.ui.dashboard.DashboardViewModel;
import com.vallaria.thearabic.ui.dashboard.DashboardViewModel_HiltModules;
import com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.DailyRewardDialog;
import com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.DailyRewardVM;
import com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.DailyRewardVM_HiltModules;
import com.vallaria.thearabic.ui.game.GameFragment;
import com.vallaria.thearabic.ui.listen.ListenFragment;
import com.vallaria.thearabic.ui.listen.detail.ListenDetailFragment;
import com.vallaria.thearabic.ui.pairing_test.PairingTestFragment;
import com.vallaria.thearabic.ui.quiz.categories.QuizCategoriesFragment;
import com.vallaria.thearabic.ui.quiz.categories.QuizCategoriesViewModel;
import com.vallaria.thearabic.ui.quiz.categories.QuizCategoriesViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.categories.dialog.UnlockCategoryDialogFragment;
import com.vallaria.thearabic.ui.quiz.categories.dialog.UnlockCategoryViewModel;
import com.vallaria.thearabic.ui.quiz.categories.dialog.UnlockCategoryViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.hear_and_choose.QuizHearAndChooseFragment;
import com.vallaria.thearabic.ui.quiz.hear_and_choose.QuizHearAndChooseViewModel;
import com.vallaria.thearabic.ui.quiz.hear_and_choose.QuizHearAndChooseViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.hit_the_word.QuizHitTheWordFragment;
import com.vallaria.thearabic.ui.quiz.hit_the_word.QuizHitTheWordViewModel;
import com.vallaria.thearabic.ui.quiz.hit_the_word.QuizHitTheWordViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.info.InfoAboutGameFragment;
import com.vallaria.thearabic.ui.quiz.info.QuizInfoDialogFragment;
import com.vallaria.thearabic.ui.quiz.lives.QuizLivesFragment;
import com.vallaria.thearabic.ui.quiz.lives.QuizLivesViewModel;
import com.vallaria.thearabic.ui.quiz.lives.QuizLivesViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.lives.dialog.QuizLivesInfoDialogFragment;
import com.vallaria.thearabic.ui.quiz.main.QuizMainFragment;
import com.vallaria.thearabic.ui.quiz.main.QuizMainViewModel;
import com.vallaria.thearabic.ui.quiz.main.QuizMainViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.quiz_time.QuizTimeFragment;
import com.vallaria.thearabic.ui.quiz.quiz_time.QuizTimeViewModel;
import com.vallaria.thearabic.ui.quiz.quiz_time.QuizTimeViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.quiz_time.adapter.QuizTimeItemFragment;
import com.vallaria.thearabic.ui.quiz.result.QuizOutOfLivesFragment;
import com.vallaria.thearabic.ui.quiz.result.QuizOutOfLivesViewModel;
import com.vallaria.thearabic.ui.quiz.result.QuizOutOfLivesViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.result.QuizResultFragment;
import com.vallaria.thearabic.ui.quiz.result.QuizResultViewModel;
import com.vallaria.thearabic.ui.quiz.result.QuizResultViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.settings.QuizSettingsDialogFragment;
import com.vallaria.thearabic.ui.quiz.settings.QuizSettingsViewModel;
import com.vallaria.thearabic.ui.quiz.settings.QuizSettingsViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.true_or_false.QuizTrueOrFalseFragment;
import com.vallaria.thearabic.ui.quiz.true_or_false.QuizTrueOrFalseViewModel;
import com.vallaria.thearabic.ui.quiz.true_or_false.QuizTrueOrFalseViewModel_HiltModules;
import com.vallaria.thearabic.ui.quiz.true_or_false.adapter.QuizTrueOrFalseItemFragment;
import com.vallaria.thearabic.ui.quiz.welcome.QuizWelcomeFragment;
import com.vallaria.thearabic.ui.quiz.welcome.QuizWelcomeViewModel;
import com.vallaria.thearabic.ui.quiz.welcome.QuizWelcomeViewModel_HiltModules;
import com.vallaria.thearabic.ui.reading.ReadingMainFragment;
import com.vallaria.thearabic.ui.reading.detail.ReadingDetailFragment;
import com.vallaria.thearabic.ui.review.FragmentFeedback;
import com.vallaria.thearabic.ui.review.FragmentLikeApp;
import com.vallaria.thearabic.ui.review.FragmentLikeApp_MembersInjector;
import com.vallaria.thearabic.ui.review.FragmentRateApp;
import com.vallaria.thearabic.ui.review.FragmentRateApp_MembersInjector;
import com.vallaria.thearabic.ui.review.ReviewDialogFragment;
import com.vallaria.thearabic.ui.review.ReviewDialogFragment_MembersInjector;
import com.vallaria.thearabic.ui.settings.SettingsFragment;
import com.vallaria.thearabic.ui.settings.dialog.TtsSpeedDialogFragment;
import com.vallaria.thearabic.ui.settings.dialog.TtsSpeedDialogFragment_MembersInjector;
import com.vallaria.thearabic.ui.splash.SplashFragment;
import com.vallaria.thearabic.ui.splash.SplashViewModel;
import com.vallaria.thearabic.ui.splash.SplashViewModel_HiltModules;
import com.vallaria.thearabic.ui.splash.dialog.LanguageDialogFragment;
import com.vallaria.thearabic.ui.splash.dialog.LanguageDialogFragment_MembersInjector;
import com.vallaria.thearabic.ui.translation.TranslationFragment;
import com.vallaria.thearabic.ui.translation.full.TranslationFullFragment;
import com.vallaria.thearabic.ui.verb.VerbMainFragment;
import com.vallaria.thearabic.ui.verb.detail.VerbDetailFragment;
import com.vallaria.thearabic.ui.verb.detail_on_back.VerbDetailOnBackFragment;
import com.vallaria.thearabic.ui.verb.favourite.VerbFavouritesFragment;
import com.vallaria.thearabic.ui.verb.favourite.VerbFavouritesViewModel;
import com.vallaria.thearabic.ui.verb.favourite.VerbFavouritesViewModel_HiltModules;
import com.vallaria.thearabic.ui.vocabulary.VocabularyMainFragment;
import com.vallaria.thearabic.ui.vocabulary.detail.VocabularyDetailFragment;
import com.vallaria.thearabic.ui.vocabulary.detail_on_back.VocabularyDetailOnBackFragment;
import com.vallaria.thearabic.utils.RateFlowClient;
import com.vallaria.thearabic.utils.TimeProvider;
import com.vallaria.thearabic.utils.TimeUtils;
import com.vallaria.thearabic.utils.Timer;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component of the app's object graph. It owns the application-wide scoped objects:
 * analytics, the event logger, Prefs, TtsManager, the SDK database, AppDatabase, QuizRepository, the
 * time helpers and InternetConnectionManager. It passes itself to every child component so that
 * they can reach those objects.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Source of the application Context. Every binding that needs a Context passes this module to
   * ApplicationContextModule_ProvideContextFactory.provideContext, so those objects get the
   * module's application Context and never an Activity.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * A self reference handed to each SwitchingProvider and child builder. It lets the nested static
   * classes read the provider fields below, which stay null until initialize() assigns them.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Cached holder for analytics (switch id 1). Only the event logger's case reads it, so analytics
   * is created the first time the logger is requested.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticProvider;

  /**
   * One event logger for the process (id 0). Fragment injection and QuizResultViewModel read it
   * here, and QuizRepository receives it once, when that repository is first created.
   */
  private Provider<FirebaseEventLoggerManager> firebaseEventLoggerManagerProvider;

  /**
   * The single Prefs (id 2). TtsManager, QuizRepository, several fragments and many ViewModels all
   * receive this one object, so a value written through any of them is seen by the rest.
   */
  private Provider<Prefs> prefsProvider;

  /**
   * The single TtsManager (id 3). Creating it also creates Prefs if Prefs does not exist yet,
   * because its switch case reads prefsProvider.
   */
  private Provider<TtsManager> ttsManagerProvider;

  /**
   * SDK database client (id 4), written with its full name because the simple name
   * FirebaseDatabase means the app's own wrapper in this file. Every wrapper made by
   * firebaseDatabase() holds this same client.
   */
  private Provider<com.google.firebase.database.FirebaseDatabase> provideFirebaseDatabaseProvider;

  /**
   * The single AppDatabase (id 5). Every repository factory in this file takes it from here, so
   * all repositories work on one database object.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * The single QuizRepository (id 6). Because it is cached, the ResourceManager and
   * VocabularyInteractor it receives on first get() stay with it for the life of the process, and
   * later calls to those factory methods never reach it.
   */
  private Provider<QuizRepository> quizRepositoryProvider;

  /**
   * The single TimeProvider (id 7), shared by DailyRewardVM and DashboardViewModel.
   */
  private Provider<TimeProvider> timeProvider;

  /**
   * The single TimeUtils (id 8). Each Timer made in ViewModelCImpl wraps this same object.
   */
  private Provider<TimeUtils> timeUtilsProvider;

  /**
   * The single InternetConnectionManager (id 9), shared by every GoogleAdManager and by
   * TranslationViewModel.
   */
  private Provider<InternetConnectionManager> internetConnectionManagerProvider;

  /**
   * Private, so Builder.build() is the only caller, and it runs only after it has checked that the
   * module is present.
   */
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Must run inside the constructor. Each SwitchingProvider reads these fields when get() is
    // called, and a field still null at that moment would cause a NullPointerException.
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for the root. An ApplicationContextModule must be set on the builder before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call wraps the application Context in a new ResourceManager. QuizRepository
   * keeps the one it got at creation, and ViewModel cases 14, 15 and 25 each get a fresh one.
   */
  private ResourceManager resourceManager() {
    return new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Unscoped: each call builds new category, vocabulary and Firebase repositories. Only the
   * AppDatabase and the SDK database they wrap come from scoped providers and are shared.
   * ViewModelCImpl has its own copy of this wiring, so a change to VocabularyInteractor's
   * constructor has to be made in both places.
   */
  private VocabularyInteractor vocabularyInteractor() {
    // The arguments follow the constructor order: category repository, word repository, then the
    // Firebase-backed repository.
    return new VocabularyInteractor(vocabularyCategoryRepository(), vocabularyRepository(), firebaseRepository());
  }

  private VocabularyCategoryRepository vocabularyCategoryRepository() {
    // A new repository on each call, but always over the one cached AppDatabase.
    return new VocabularyCategoryRepository(provideDatabaseProvider.get());
  }

  private VocabularyRepository vocabularyRepository() {
    // Same pattern as the category repository: new object, shared database.
    return new VocabularyRepository(provideDatabaseProvider.get());
  }

  private FirebaseRepository firebaseRepository() {
    // A new FirebaseRepository per call, each around a new wrapper from firebaseDatabase().
    return new FirebaseRepository(firebaseDatabase());
  }

  /**
   * This makes a new FirebaseDatabase wrapper per call. The SDK database passed in comes from the
   * scoped provider, so all wrappers share it.
   */
  private FirebaseDatabase firebaseDatabase() {
    return new FirebaseDatabase(provideFirebaseDatabaseProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Each binding is a SwitchingProvider with a fixed id, wrapped in DoubleCheck. The first get()
    // runs that id's switch case and every later get() returns the cached object. Cases resolve
    // their dependencies through these fields at get() time, so the order of these assignments
    // does not matter, but all ten must be set before anything calls get().
    this.provideFirebaseAnalyticProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonC, 1));
    // This is id 0 although it is assigned second, because the ids come from the switch in
    // SwitchingProvider and not from field order. Pairing a field with the wrong id would hand out
    // an object of another type and fail at the unchecked cast's use site.
    this.firebaseEventLoggerManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseEventLoggerManager>(singletonC, 0));
    this.prefsProvider = DoubleCheck.provider(new SwitchingProvider<Prefs>(singletonC, 2));
    this.ttsManagerProvider = DoubleCheck.provider(new SwitchingProvider<TtsManager>(singletonC, 3));
    this.provideFirebaseDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<com.google.firebase.database.FirebaseDatabase>(singletonC, 4));
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 5));
    // The first get() on this builds a ResourceManager and a VocabularyInteractor with three new
    // repositories. It also creates Prefs, AppDatabase, the SDK client, the event logger and
    // analytics, for whichever of them do not exist yet.
    this.quizRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QuizRepository>(singletonC, 6));
    this.timeProvider = DoubleCheck.provider(new SwitchingProvider<TimeProvider>(singletonC, 7));
    this.timeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<TimeUtils>(singletonC, 8));
    this.internetConnectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<InternetConnectionManager>(singletonC, 9));
  }

  /**
   * App has no injected members in this graph, so the body does nothing.
   */
  @Override
  public void injectApp(App app) {
  }

  /**
   * No module in this graph adds a value to this flag's set, so an empty set is returned.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call returns a new builder, and each build() on it makes a new, independent retained
   * component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Services get a child component built straight from the root. It does not go through the
   * retained or activity components.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the module instances for the root. Only ApplicationContextModule is kept; the other
   * setters only validate their argument.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Required input. checkNotNull throws NullPointerException at once on null instead of waiting
     * for build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The argument is null-checked and then dropped, because case 5 reaches the database through
      // the static provideDatabase factory and needs no module object.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      // Same pattern: both FirebaseModule bindings, cases 1 and 4, are static factory calls.
      Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null-checked and dropped like the two setters above.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if
      // applicationContextModule(...) was never called, since several root bindings and
      // resourceManager() need its Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor runs initialize() before the component is returned, so the caller always
      // receives a fully wired root.
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * One class serves all ten root bindings, with the id choosing which object get() builds. It
   * caches nothing itself; the DoubleCheck wrappers in initialize() make each id run at most once.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction. It must equal one of the case labels in get().
     */
    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 9 are the only valid values. A case that needs another root object calls that
      // object's provider field, so its dependency is created first if it does not yet exist.
      switch (id) {
        case 0: // com.vallaria.thearabic.manager.event.FirebaseEventLoggerManager 
        // Example: the first get() on firebaseEventLoggerManagerProvider lands here and calls
        // provideFirebaseAnalyticProvider.get(), which runs case 1 once and caches analytics. A
        // second logger request returns the cached logger without reaching this line.
        return (T) new FirebaseEventLoggerManager(singletonC.provideFirebaseAnalyticProvider.get());

        case 1: // com.google.firebase.analytics.FirebaseAnalytics 
        // A static module call with the application Context; no FirebaseModule instance is needed.
        return (T) FirebaseModule_ProvideFirebaseAnalyticFactory.provideFirebaseAnalytic(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 2: // com.vallaria.thearabic.model.data.storage.Prefs 
        // Prefs needs only the application Context.
        return (T) new Prefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // com.vallaria.thearabic.manager.TtsManager 
        // Needs Prefs, so creating TtsManager also forces Prefs into existence if it is missing.
        return (T) new TtsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.prefsProvider.get());

        case 4: // Firebase database client
        // Takes no arguments, so the SDK client does not depend on the Context module.
        return (T) FirebaseModule_ProvideFirebaseDatabaseFactory.provideFirebaseDatabase();

        case 5: // com.vallaria.thearabic.model.data.storage.db.AppDatabase 
        // Opened once from the application Context. All repository factories in this file read it
        // through provideDatabaseProvider.
        return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 6: // com.vallaria.thearabic.model.data.repository.QuizRepository 
        // Five arguments in constructor order: a new ResourceManager, a new VocabularyInteractor
        // from the root's own factory, and the shared Prefs, AppDatabase and event logger.
        return (T) new QuizRepository(singletonC.resourceManager(), singletonC.vocabularyInteractor(), singletonC.prefsProvider.get(), singletonC.provideDatabaseProvider.get(), singletonC.firebaseEventLoggerManagerProvider.get());

        case 7: // com.vallaria.thearabic.utils.TimeProvider 
        // No dependencies; a plain constructor.
        return (T) new TimeProvider();

        case 8: // com.vallaria.thearabic.utils.TimeUtils 
        // No dependencies; a plain constructor.
        return (T) new TimeUtils();

        case 9: // com.vallaria.thearabic.manager.InternetConnectionManager 
        // Built from the application Context, so it is not tied to any activity.
        return (T) new InternetConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Reached only when a provider was built with an id outside 0 to 9.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builds retained components, which need nothing beyond the root.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // A new ActivityRetainedCImpl per build(), each with its own retained lifecycle and its own
      // line of activity and ViewModel builders.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Activity for one activity component that hangs under the retained component which
   * created this builder.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once on a null activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called. The stored Activity is
      // later read by FragmentCImpl.rateFlowClient().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component keeps both parents, so fragment builders made from it can pass the whole
      // chain down.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Collects the Fragment for one fragment component under a given activity component.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment itself is passed in but FragmentCImpl keeps only its three parents.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the View for a component nested under a fragment component.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Collects the View for a component nested directly under an activity, with no fragment between.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModel component. Its parent is the retained component, not an activity, so the
   * ViewModels it makes do not hold an Activity.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Required. Every ViewModel from the resulting component that asks for a handle receives
      // this same one.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Hilt passes the ViewModel's lifecycle here. No binding uses it, so it is checked and not kept.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The handle is stored on ViewModelCImpl before its initialize() runs, so every switch case
      // can read it.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Collects the Service for a service component built directly from the root.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps all three parents but declares no bindings or
   * injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * One component per fragment. Its inject methods fill each fragment's fields from the root's
   * cached providers, and the only object built per injection is the RateFlowClient for
   * FragmentLikeApp.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's ViewModels use the same key set and
      // the same retained parent as its activity's ViewModels.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so view components created inside this fragment can
      // reach the whole chain.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectConversationDetailFragment(
        ConversationDetailFragment conversationDetailFragment) {
      // Each public inject method forwards to a private helper ending in 2, which sets the fields
      // and returns the same instance.
      injectConversationDetailFragment2(conversationDetailFragment);
    }

    @Override
    public void injectConversationsFragment(ConversationsFragment conversationsFragment) {
      injectConversationsFragment2(conversationsFragment);
    }

    @Override
    public void injectDailyQuizFragment(DailyQuizFragment dailyQuizFragment) {
      injectDailyQuizFragment2(dailyQuizFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    /**
     * DailyRewardDialog has no injected members here, so nothing is set.
     */
    @Override
    public void injectDailyRewardDialog(DailyRewardDialog dailyRewardDialog) {
    }

    @Override
    public void injectFragmentLikeApp(FragmentLikeApp fragmentLikeApp) {
      injectFragmentLikeApp2(fragmentLikeApp);
    }

    @Override
    public void injectFragmentRateApp(FragmentRateApp fragmentRateApp) {
      injectFragmentRateApp2(fragmentRateApp);
    }

    /**
     * FragmentFeedback likewise receives no members.
     */
    @Override
    public void injectFragmentFeedback(FragmentFeedback fragmentFeedback) {
    }

    @Override
    public void injectGameFragment(GameFragment gameFragment) {
      injectGameFragment2(gameFragment);
    }

    @Override
    public void injectInfoAboutGameFragment(InfoAboutGameFragment infoAboutGameFragment) {
      injectInfoAboutGameFragment2(infoAboutGameFragment);
    }

    /**
     * This dialog and the three dialogs below it, up to UnlockCategoryDialogFragment, have no
     * injected members, so their bodies are empty.
     */
    @Override
    public void injectQuizInfoDialogFragment(QuizInfoDialogFragment quizInfoDialogFragment) {
    }

    @Override
    public void injectQuizLivesInfoDialogFragment(
        QuizLivesInfoDialogFragment quizLivesInfoDialogFragment) {
    }

    @Override
    public void injectQuizSettingsDialogFragment(
        QuizSettingsDialogFragment quizSettingsDialogFragment) {
    }

    @Override
    public void injectUnlockCategoryDialogFragment(
        UnlockCategoryDialogFragment unlockCategoryDialogFragment) {
    }

    @Override
    public void injectListenDetailFragment(ListenDetailFragment listenDetailFragment) {
      injectListenDetailFragment2(listenDetailFragment);
    }

    @Override
    public void injectListenFragment(ListenFragment listenFragment) {
      injectListenFragment2(listenFragment);
    }

    @Override
    public void injectPairingTestFragment(PairingTestFragment pairingTestFragment) {
      injectPairingTestFragment2(pairingTestFragment);
    }

    @Override
    public void injectQuizCategoriesFragment(QuizCategoriesFragment quizCategoriesFragment) {
      injectQuizCategoriesFragment2(quizCategoriesFragment);
    }

    @Override
    public void injectQuizHearAndChooseFragment(
        QuizHearAndChooseFragment quizHearAndChooseFragment) {
      injectQuizHearAndChooseFragment2(quizHearAndChooseFragment);
    }

    @Override
    public void injectQuizHitTheWordFragment(QuizHitTheWordFragment quizHitTheWordFragment) {
      injectQuizHitTheWordFragment2(quizHitTheWordFragment);
    }

    @Override
    public void injectQuizLivesFragment(QuizLivesFragment quizLivesFragment) {
      injectQuizLivesFragment2(quizLivesFragment);
    }

    @Override
    public void injectQuizMainFragment(QuizMainFragment quizMainFragment) {
      injectQuizMainFragment2(quizMainFragment);
    }

    @Override
    public void injectQuizOutOfLivesFragment(QuizOutOfLivesFragment quizOutOfLivesFragment) {
      injectQuizOutOfLivesFragment2(quizOutOfLivesFragment);
    }

    @Override
    public void injectQuizResultFragment(QuizResultFragment quizResultFragment) {
      injectQuizResultFragment2(quizResultFragment);
    }

    @Override
    public void injectQuizTimeFragment(QuizTimeFragment quizTimeFragment) {
      injectQuizTimeFragment2(quizTimeFragment);
    }

    @Override
    public void injectQuizTimeItemFragment(QuizTimeItemFragment quizTimeItemFragment) {
      injectQuizTimeItemFragment2(quizTimeItemFragment);
    }

    @Override
    public void injectQuizTrueOrFalseFragment(
        QuizTrueOrFalseFragment quizTrueOrFalseFragment) {
      injectQuizTrueOrFalseFragment2(quizTrueOrFalseFragment);
    }

    @Override
    public void injectQuizTrueOrFalseItemFragment(
        QuizTrueOrFalseItemFragment quizTrueOrFalseItemFragment) {
      injectQuizTrueOrFalseItemFragment2(quizTrueOrFalseItemFragment);
    }

    @Override
    public void injectQuizWelcomeFragment(QuizWelcomeFragment quizWelcomeFragment) {
      injectQuizWelcomeFragment2(quizWelcomeFragment);
    }

    @Override
    public void injectReadingDetailFragment(ReadingDetailFragment readingDetailFragment) {
      injectReadingDetailFragment2(readingDetailFragment);
    }

    @Override
    public void injectReadingMainFragment(ReadingMainFragment readingMainFragment) {
      injectReadingMainFragment2(readingMainFragment);
    }

    @Override
    public void injectReviewDialogFragment(ReviewDialogFragment reviewDialogFragment) {
      injectReviewDialogFragment2(reviewDialogFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectLanguageDialogFragment(LanguageDialogFragment languageDialogFragment) {
      injectLanguageDialogFragment2(languageDialogFragment);
    }

    @Override
    public void injectTranslationFragment(TranslationFragment translationFragment) {
      injectTranslationFragment2(translationFragment);
    }

    @Override
    public void injectTranslationFullFragment(TranslationFullFragment translationFullFragment) {
      injectTranslationFullFragment2(translationFullFragment);
    }

    @Override
    public void injectTtsSpeedDialogFragment(TtsSpeedDialogFragment ttsSpeedDialogFragment) {
      injectTtsSpeedDialogFragment2(ttsSpeedDialogFragment);
    }

    @Override
    public void injectVerbDetailFragment(VerbDetailFragment verbDetailFragment) {
      injectVerbDetailFragment2(verbDetailFragment);
    }

    @Override
    public void injectVerbDetailOnBackFragment(
        VerbDetailOnBackFragment verbDetailOnBackFragment) {
      injectVerbDetailOnBackFragment2(verbDetailOnBackFragment);
    }

    @Override
    public void injectVerbFavouritesFragment(VerbFavouritesFragment verbFavouritesFragment) {
      injectVerbFavouritesFragment2(verbFavouritesFragment);
    }

    @Override
    public void injectVerbMainFragment(VerbMainFragment verbMainFragment) {
      injectVerbMainFragment2(verbMainFragment);
    }

    @Override
    public void injectVocabularyDetailFragment(VocabularyDetailFragment vocabularyDetailFragment) {
      injectVocabularyDetailFragment2(vocabularyDetailFragment);
    }

    @Override
    public void injectVocabularyDetailOnBackFragment(
        VocabularyDetailOnBackFragment vocabularyDetailOnBackFragment) {
      injectVocabularyDetailOnBackFragment2(vocabularyDetailOnBackFragment);
    }

    @Override
    public void injectVocabularyMainFragment(VocabularyMainFragment vocabularyMainFragment) {
      injectVocabularyMainFragment2(vocabularyMainFragment);
    }

    private ConversationDetailFragment injectConversationDetailFragment2(
        ConversationDetailFragment instance) {
      // Sets the event logger field through BaseFragment_MembersInjector. Every screen that uses
      // this injector receives the same cached logger.
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private ConversationsFragment injectConversationsFragment2(
        ConversationsFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private DailyQuizFragment injectDailyQuizFragment2(DailyQuizFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private FragmentLikeApp injectFragmentLikeApp2(FragmentLikeApp instance) {
      // FragmentLikeApp receives Prefs and a rate client, but no event logger, unlike the screens
      // that use BaseFragment_MembersInjector.
      FragmentLikeApp_MembersInjector.injectPrefs(instance, singletonC.prefsProvider.get());
      // rateFlowClient() builds a new client on each injection, so a recreated fragment gets a
      // client for its current activity.
      FragmentLikeApp_MembersInjector.injectRateClient(instance, rateFlowClient());
      return instance;
    }

    private FragmentRateApp injectFragmentRateApp2(FragmentRateApp instance) {
      // Prefs only; the same shared Prefs object as everywhere else.
      FragmentRateApp_MembersInjector.injectPrefs(instance, singletonC.prefsProvider.get());
      return instance;
    }

    private GameFragment injectGameFragment2(GameFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private InfoAboutGameFragment injectInfoAboutGameFragment2(InfoAboutGameFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private ListenDetailFragment injectListenDetailFragment2(ListenDetailFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private ListenFragment injectListenFragment2(ListenFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private PairingTestFragment injectPairingTestFragment2(PairingTestFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizCategoriesFragment injectQuizCategoriesFragment2(
        QuizCategoriesFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizHearAndChooseFragment injectQuizHearAndChooseFragment2(
        QuizHearAndChooseFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizHitTheWordFragment injectQuizHitTheWordFragment2(QuizHitTheWordFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizLivesFragment injectQuizLivesFragment2(QuizLivesFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizMainFragment injectQuizMainFragment2(QuizMainFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizOutOfLivesFragment injectQuizOutOfLivesFragment2(QuizOutOfLivesFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizResultFragment injectQuizResultFragment2(QuizResultFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizTimeFragment injectQuizTimeFragment2(QuizTimeFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizTimeItemFragment injectQuizTimeItemFragment2(QuizTimeItemFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizTrueOrFalseFragment injectQuizTrueOrFalseFragment2(
        QuizTrueOrFalseFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizTrueOrFalseItemFragment injectQuizTrueOrFalseItemFragment2(
        QuizTrueOrFalseItemFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private QuizWelcomeFragment injectQuizWelcomeFragment2(QuizWelcomeFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private ReadingDetailFragment injectReadingDetailFragment2(ReadingDetailFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private ReadingMainFragment injectReadingMainFragment2(ReadingMainFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private ReviewDialogFragment injectReviewDialogFragment2(ReviewDialogFragment instance) {
      // The review dialog receives only the shared Prefs.
      ReviewDialogFragment_MembersInjector.injectPrefs(instance, singletonC.prefsProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private LanguageDialogFragment injectLanguageDialogFragment2(LanguageDialogFragment instance) {
      // The language dialog receives only the shared Prefs.
      LanguageDialogFragment_MembersInjector.injectPrefs(instance, singletonC.prefsProvider.get());
      return instance;
    }

    private TranslationFragment injectTranslationFragment2(TranslationFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private TranslationFullFragment injectTranslationFullFragment2(
        TranslationFullFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private TtsSpeedDialogFragment injectTtsSpeedDialogFragment2(
        TtsSpeedDialogFragment instance) {
      // This is the same TtsManager the ViewModels receive, so any state set on it through this
      // dialog is the state they see.
      TtsSpeedDialogFragment_MembersInjector.injectTtsManager(instance, singletonC.ttsManagerProvider.get());
      return instance;
    }

    private VerbDetailFragment injectVerbDetailFragment2(VerbDetailFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private VerbDetailOnBackFragment injectVerbDetailOnBackFragment2(
        VerbDetailOnBackFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private VerbFavouritesFragment injectVerbFavouritesFragment2(
        VerbFavouritesFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private VerbMainFragment injectVerbMainFragment2(VerbMainFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private VocabularyDetailFragment injectVocabularyDetailFragment2(
        VocabularyDetailFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private VocabularyDetailOnBackFragment injectVocabularyDetailOnBackFragment2(
        VocabularyDetailOnBackFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private VocabularyMainFragment injectVocabularyMainFragment2(
        VocabularyMainFragment instance) {
      BaseFragment_MembersInjector.injectEventLoggerManager(instance, singletonC.firebaseEventLoggerManagerProvider.get());
      return instance;
    }

    private RateFlowClient rateFlowClient() {
      // Wraps the Activity this fragment's ActivityCImpl was built with, not the application
      // Context.
      return new RateFlowClient(activityCImpl.activity);
    }
  }

  /**
   * Component for a view directly under an activity. It keeps its parents but declares no bindings
   * or injection methods.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One component per activity. It builds fragment and view components and the Hilt ViewModel
   * factory for this activity.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * The Activity given to ActivityCBuilder. FragmentCImpl reads it directly to build
     * RateFlowClient.
     */
    private final Activity activity;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    /**
     * AppActivity has no injected members in this graph, so the body does nothing.
     */
    @Override
    public void injectAppActivity(AppActivity appActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component and its retained parent down, so each fragment component can reach
      // the activity and the root.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same chain as fragment builders, without a fragment level.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory and a new ViewModelCBuilder. The key set comes from
      // getViewModelKeys below. Every ViewModel component built through this factory is tied to
      // this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, always under this activity's retained component.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // 34 class names that mark which ViewModels are built through this graph. They must match
      // the keys in ViewModelCImpl.getHiltViewModelMap() one for one. Adding a ViewModel means
      // adding a key here, a map entry, a provider field, an initialize() line and a switch case.
      return SetBuilder.<String>newSetBuilder(34).add(ConversationDetailViewModel_HiltModules.KeyModule.provide()).add(ConversationViewModel_HiltModules.KeyModule.provide()).add(DailyQuizViewModel_HiltModules.KeyModule.provide()).add(DailyRewardVM_HiltModules.KeyModule.provide()).add(DashboardViewModel_HiltModules.KeyModule.provide()).add(GameViewModel_HiltModules.KeyModule.provide()).add(ListenDetailViewModel_HiltModules.KeyModule.provide()).add(ListenViewModel_HiltModules.KeyModule.provide()).add(PairingTestViewModel_HiltModules.KeyModule.provide()).add(QuizCategoriesViewModel_HiltModules.KeyModule.provide()).add(QuizHearAndChooseViewModel_HiltModules.KeyModule.provide()).add(QuizHitTheWordViewModel_HiltModules.KeyModule.provide()).add(QuizLivesViewModel_HiltModules.KeyModule.provide()).add(QuizMainViewModel_HiltModules.KeyModule.provide()).add(QuizOutOfLivesViewModel_HiltModules.KeyModule.provide()).add(QuizResultViewModel_HiltModules.KeyModule.provide()).add(QuizSettingsViewModel_HiltModules.KeyModule.provide()).add(QuizTimeViewModel_HiltModules.KeyModule.provide()).add(QuizTrueOrFalseViewModel_HiltModules.KeyModule.provide()).add(QuizWelcomeViewModel_HiltModules.KeyModule.provide()).add(ReadingDetailViewModel_HiltModules.KeyModule.provide()).add(ReadingViewModel_HiltModules.KeyModule.provide()).add(SettingsViewModel_HiltModules.KeyModule.provide()).add(SplashViewModel_HiltModules.KeyModule.provide()).add(TranslationFullViewModel_HiltModules.KeyModule.provide()).add(TranslationViewModel_HiltModules.KeyModule.provide()).add(UnlockCategoryViewModel_HiltModules.KeyModule.provide()).add(VerbDetailOnBackViewModel_HiltModules.KeyModule.provide()).add(VerbDetailViewModel_HiltModules.KeyModule.provide()).add(VerbFavouritesViewModel_HiltModules.KeyModule.provide()).add(VerbMainViewModel_HiltModules.KeyModule.provide()).add(VocabularyDetailOnBackViewModel_HiltModules.KeyModule.provide()).add(VocabularyDetailViewModel_HiltModules.KeyModule.provide()).add(VocabularyViewModel_HiltModules.KeyModule.provide()).build();
    }
  }

  /**
   * Service component. It links only to the root and declares no bindings or injection methods.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * One component per ViewModel creation, carrying that ViewModel's SavedStateHandle. Its
   * interactor and repository methods are unscoped, so each ViewModel gets its own objects, while
   * cached objects come from the root.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Cases 9, 10, 11, 14, 15, 17, 18, 19 and 26 pass this handle to their ViewModels.
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Providers for ids 0 to 33, one per ViewModel class. None is cached, so each get() builds a
     * new ViewModel.
     */
    private Provider<ConversationDetailViewModel> conversationDetailViewModelProvider;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<DailyQuizViewModel> dailyQuizViewModelProvider;

    private Provider<DailyRewardVM> dailyRewardVMProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<GameViewModel> gameViewModelProvider;

    private Provider<ListenDetailViewModel> listenDetailViewModelProvider;

    private Provider<ListenViewModel> listenViewModelProvider;

    private Provider<PairingTestViewModel> pairingTestViewModelProvider;

    private Provider<QuizCategoriesViewModel> quizCategoriesViewModelProvider;

    private Provider<QuizHearAndChooseViewModel> quizHearAndChooseViewModelProvider;

    private Provider<QuizHitTheWordViewModel> quizHitTheWordViewModelProvider;

    private Provider<QuizLivesViewModel> quizLivesViewModelProvider;

    private Provider<QuizMainViewModel> quizMainViewModelProvider;

    private Provider<QuizOutOfLivesViewModel> quizOutOfLivesViewModelProvider;

    private Provider<QuizResultViewModel> quizResultViewModelProvider;

    private Provider<QuizSettingsViewModel> quizSettingsViewModelProvider;

    private Provider<QuizTimeViewModel> quizTimeViewModelProvider;

    private Provider<QuizTrueOrFalseViewModel> quizTrueOrFalseViewModelProvider;

    private Provider<QuizWelcomeViewModel> quizWelcomeViewModelProvider;

    private Provider<ReadingDetailViewModel> readingDetailViewModelProvider;

    private Provider<ReadingViewModel> readingViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TranslationFullViewModel> translationFullViewModelProvider;

    private Provider<TranslationViewModel> translationViewModelProvider;

    private Provider<UnlockCategoryViewModel> unlockCategoryViewModelProvider;

    private Provider<VerbDetailOnBackViewModel> verbDetailOnBackViewModelProvider;

    private Provider<VerbDetailViewModel> verbDetailViewModelProvider;

    private Provider<VerbFavouritesViewModel> verbFavouritesViewModelProvider;

    private Provider<VerbMainViewModel> verbMainViewModelProvider;

    private Provider<VocabularyDetailOnBackViewModel> vocabularyDetailOnBackViewModelProvider;

    private Provider<VocabularyDetailViewModel> vocabularyDetailViewModelProvider;

    private Provider<VocabularyViewModel> vocabularyViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs after savedStateHandle is set, so the providers it creates can read the handle on
      // first get().
      initialize(savedStateHandleParam);

    }

    private DailyQuizInteractor dailyQuizInteractor() {
      // A new DailyQuizInteractor with its own VocabularyInteractor and the shared Prefs.
      return new DailyQuizInteractor(vocabularyInteractor(), singletonC.prefsProvider.get());
    }

    /**
     * This mirrors the root's vocabularyInteractor() but is a separate method, and a change to
     * VocabularyInteractor's constructor must be made in both. Every call yields a new interactor
     * with new repositories, over the one shared AppDatabase and the shared SDK database.
     */
    private VocabularyInteractor vocabularyInteractor() {
      return new VocabularyInteractor(vocabularyCategoryRepository(), vocabularyRepository(), firebaseRepository());
    }

    private VocabularyCategoryRepository vocabularyCategoryRepository() {
      // A new repository per call over the shared AppDatabase.
      return new VocabularyCategoryRepository(singletonC.provideDatabaseProvider.get());
    }

    private VocabularyRepository vocabularyRepository() {
      // A new repository per call over the shared AppDatabase.
      return new VocabularyRepository(singletonC.provideDatabaseProvider.get());
    }

    private FirebaseRepository firebaseRepository() {
      return new FirebaseRepository(firebaseDatabase());
    }

    /**
     * This is the same as the root's firebaseDatabase(). The wrapper is new per call, and the SDK
     * database inside it is the single scoped one.
     */
    private FirebaseDatabase firebaseDatabase() {
      return new FirebaseDatabase(singletonC.provideFirebaseDatabaseProvider.get());
    }

    private Timer timer() {
      // A new Timer per call over the application Context and the shared TimeUtils.
      return new Timer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.timeUtilsProvider.get());
    }

    private ConversationInteractor conversationInteractor() {
      // Each ConversationInteractor gets its own new FirebaseRepository; ListeningInteractor and
      // ReadingInteractor follow the same pattern.
      return new ConversationInteractor(firebaseRepository());
    }

    private GameInteractor gameInteractor() {
      // Two new repositories, one backed by the SDK client and one by the AppDatabase.
      return new GameInteractor(firebaseRepository(), gameResultRepository());
    }

    private GameResultRepository gameResultRepository() {
      // A new repository per call over the shared AppDatabase.
      return new GameResultRepository(singletonC.provideDatabaseProvider.get());
    }

    private GoogleAdManager googleAdManager() {
      // A new GoogleAdManager per call, so each ViewModel that takes one has its own. All of them
      // share one InternetConnectionManager.
      return new GoogleAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.internetConnectionManagerProvider.get());
    }

    private HistoryInteractor historyInteractor() {
      // A new HistoryInteractor and HistoryRepository on every call.
      return new HistoryInteractor(historyRepository());
    }

    private HistoryRepository historyRepository() {
      // The history repository reads and writes the shared AppDatabase.
      return new HistoryRepository(singletonC.provideDatabaseProvider.get());
    }

    private ListeningInteractor listeningInteractor() {
      // A new interactor around a new FirebaseRepository.
      return new ListeningInteractor(firebaseRepository());
    }

    /**
     * This builds a DailyQuizInteractor, and with it a second VocabularyInteractor. Together with
     * the firebaseRepository() call beside it, a PairingTestInteractor ends up holding two
     * separate FirebaseRepository objects over the same SDK database.
     */
    private PairingTestInteractor pairingTestInteractor() {
      return new PairingTestInteractor(firebaseRepository(), dailyQuizInteractor());
    }

    private ReadingInteractor readingInteractor() {
      // A new FirebaseRepository plus the shared Prefs.
      return new ReadingInteractor(firebaseRepository(), singletonC.prefsProvider.get());
    }

    private ShareInteractor shareInteractor() {
      // ScreenshotRepository takes no arguments, and each ShareInteractor gets a fresh one.
      return new ShareInteractor(new ScreenshotRepository());
    }

    private VerbInteractor verbInteractor() {
      // Three new repositories; the two local ones share the AppDatabase.
      return new VerbInteractor(verbCategoryRepository(), verbRepository(), firebaseRepository());
    }

    private VerbCategoryRepository verbCategoryRepository() {
      // A new repository per call over the shared AppDatabase.
      return new VerbCategoryRepository(singletonC.provideDatabaseProvider.get());
    }

    private VerbRepository verbRepository() {
      // A new repository per call over the shared AppDatabase.
      return new VerbRepository(singletonC.provideDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Plain SwitchingProviders with no DoubleCheck, so every get() runs the switch case again.
      // Each id must match a case label in the nested SwitchingProvider.get().
      this.conversationDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.conversationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.dailyQuizViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.dailyRewardVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.gameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.listenDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.listenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.pairingTestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.quizCategoriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.quizHearAndChooseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.quizHitTheWordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.quizLivesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.quizMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.quizOutOfLivesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.quizResultViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.quizSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.quizTimeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.quizTrueOrFalseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.quizWelcomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.readingDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.readingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.translationFullViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.translationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.unlockCategoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.verbDetailOnBackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.verbDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.verbFavouritesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.verbMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.vocabularyDetailOnBackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.vocabularyDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.vocabularyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel's fully qualified class name to its provider. The raw Provider casts
      // are needed because, for example, a Provider<ConversationViewModel> is not a
      // Provider<ViewModel> under Java generics. A key that differs in any character from the name
      // in getViewModelKeys leaves that ViewModel without a usable provider.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(34).put("com.vallaria.thearabic.presentation.conversation.detail.ConversationDetailViewModel", ((Provider) conversationDetailViewModelProvider)).put("com.vallaria.thearabic.presentation.conversation.ConversationViewModel", ((Provider) conversationViewModelProvider)).put("com.vallaria.thearabic.presentation.daily_quiz.DailyQuizViewModel", ((Provider) dailyQuizViewModelProvider)).put("com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.DailyRewardVM", ((Provider) dailyRewardVMProvider)).put("com.vallaria.thearabic.ui.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.vallaria.thearabic.presentation.game.GameViewModel", ((Provider) gameViewModelProvider)).put("com.vallaria.thearabic.presentation.listen.detail.ListenDetailViewModel", ((Provider) listenDetailViewModelProvider)).put("com.vallaria.thearabic.presentation.listen.ListenViewModel", ((Provider) listenViewModelProvider)).put("com.vallaria.thearabic.presentation.pairing_test.PairingTestViewModel", ((Provider) pairingTestViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.categories.QuizCategoriesViewModel", ((Provider) quizCategoriesViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.hear_and_choose.QuizHearAndChooseViewModel", ((Provider) quizHearAndChooseViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.hit_the_word.QuizHitTheWordViewModel", ((Provider) quizHitTheWordViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.lives.QuizLivesViewModel", ((Provider) quizLivesViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.main.QuizMainViewModel", ((Provider) quizMainViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.result.QuizOutOfLivesViewModel", ((Provider) quizOutOfLivesViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.result.QuizResultViewModel", ((Provider) quizResultViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.settings.QuizSettingsViewModel", ((Provider) quizSettingsViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.quiz_time.QuizTimeViewModel", ((Provider) quizTimeViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.true_or_false.QuizTrueOrFalseViewModel", ((Provider) quizTrueOrFalseViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.welcome.QuizWelcomeViewModel", ((Provider) quizWelcomeViewModelProvider)).put("com.vallaria.thearabic.presentation.reading.detail.ReadingDetailViewModel", ((Provider) readingDetailViewModelProvider)).put("com.vallaria.thearabic.presentation.reading.ReadingViewModel", ((Provider) readingViewModelProvider)).put("com.vallaria.thearabic.presentation.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.vallaria.thearabic.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.vallaria.thearabic.presentation.translation.detail.TranslationFullViewModel", ((Provider) translationFullViewModelProvider)).put("com.vallaria.thearabic.presentation.translation.TranslationViewModel", ((Provider) translationViewModelProvider)).put("com.vallaria.thearabic.ui.quiz.categories.dialog.UnlockCategoryViewModel", ((Provider) unlockCategoryViewModelProvider)).put("com.vallaria.thearabic.presentation.verb.detail_back.VerbDetailOnBackViewModel", ((Provider) verbDetailOnBackViewModelProvider)).put("com.vallaria.thearabic.presentation.verb.detail.VerbDetailViewModel", ((Provider) verbDetailViewModelProvider)).put("com.vallaria.thearabic.ui.verb.favourite.VerbFavouritesViewModel", ((Provider) verbFavouritesViewModelProvider)).put("com.vallaria.thearabic.presentation.verb.VerbMainViewModel", ((Provider) verbMainViewModelProvider)).put("com.vallaria.thearabic.presentation.vocabulary.detail_back.VocabularyDetailOnBackViewModel", ((Provider) vocabularyDetailOnBackViewModelProvider)).put("com.vallaria.thearabic.presentation.vocabulary.detail.VocabularyDetailViewModel", ((Provider) vocabularyDetailViewModelProvider)).put("com.vallaria.thearabic.presentation.vocabulary.VocabularyViewModel", ((Provider) vocabularyViewModelProvider)).build();
    }

    /**
     * Chooses a ViewModel constructor by id. It holds the root for cached objects and this
     * ViewModelCImpl for its handle and fresh interactors.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 33 follow the order of the fields and the map. Each case mixes root objects
        // with ones that viewModelCImpl makes fresh.
        switch (id) {
          case 0: // com.vallaria.thearabic.presentation.conversation.detail.ConversationDetailViewModel 
          // The shared TtsManager plus a new ConversationInteractor.
          return (T) new ConversationDetailViewModel(singletonC.ttsManagerProvider.get(), viewModelCImpl.conversationInteractor());

          case 1: // com.vallaria.thearabic.presentation.conversation.ConversationViewModel 
          // Only a new ConversationInteractor.
          return (T) new ConversationViewModel(viewModelCImpl.conversationInteractor());

          case 2: // com.vallaria.thearabic.presentation.daily_quiz.DailyQuizViewModel 
          // A new DailyQuizInteractor, which builds its own VocabularyInteractor.
          return (T) new DailyQuizViewModel(viewModelCImpl.dailyQuizInteractor());

          case 3: // com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.DailyRewardVM 
          // The cached QuizRepository and TimeProvider, and a new Timer.
          return (T) new DailyRewardVM(singletonC.quizRepositoryProvider.get(), singletonC.timeProvider.get(), viewModelCImpl.timer());

          case 4: // com.vallaria.thearabic.ui.dashboard.DashboardViewModel 
          // Four arguments: the shared Prefs, a new GoogleAdManager, and the cached QuizRepository
          // and TimeProvider.
          return (T) new DashboardViewModel(singletonC.prefsProvider.get(), viewModelCImpl.googleAdManager(), singletonC.quizRepositoryProvider.get(), singletonC.timeProvider.get());

          case 5: // com.vallaria.thearabic.presentation.game.GameViewModel 
          // A new GameInteractor and its own GoogleAdManager.
          return (T) new GameViewModel(viewModelCImpl.gameInteractor(), viewModelCImpl.googleAdManager());

          case 6: // com.vallaria.thearabic.presentation.listen.detail.ListenDetailViewModel 
          // The shared TtsManager plus a new ListeningInteractor.
          return (T) new ListenDetailViewModel(singletonC.ttsManagerProvider.get(), viewModelCImpl.listeningInteractor());

          case 7: // com.vallaria.thearabic.presentation.listen.ListenViewModel 
          return (T) new ListenViewModel(viewModelCImpl.listeningInteractor());

          case 8: // com.vallaria.thearabic.presentation.pairing_test.PairingTestViewModel 
          // A new PairingTestInteractor, a new GoogleAdManager and the shared Prefs.
          return (T) new PairingTestViewModel(viewModelCImpl.pairingTestInteractor(), viewModelCImpl.googleAdManager(), singletonC.prefsProvider.get());

          case 9: // com.vallaria.thearabic.ui.quiz.categories.QuizCategoriesViewModel 
          // The handle comes first, then QuizRepository and a new ad manager. Cases 11 and 17 to
          // 19 follow the same order, while cases 14, 15 and 26 pass the handle later.
          return (T) new QuizCategoriesViewModel(viewModelCImpl.savedStateHandle, singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager());

          case 10: // com.vallaria.thearabic.ui.quiz.hear_and_choose.QuizHearAndChooseViewModel 
          // Same order as case 9, with the shared TtsManager added last.
          return (T) new QuizHearAndChooseViewModel(viewModelCImpl.savedStateHandle, singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager(), singletonC.ttsManagerProvider.get());

          case 11: // com.vallaria.thearabic.ui.quiz.hit_the_word.QuizHitTheWordViewModel 
          return (T) new QuizHitTheWordViewModel(viewModelCImpl.savedStateHandle, singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager());

          case 12: // com.vallaria.thearabic.ui.quiz.lives.QuizLivesViewModel 
          // No handle: only the cached QuizRepository and a new ad manager.
          return (T) new QuizLivesViewModel(singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager());

          case 13: // com.vallaria.thearabic.ui.quiz.main.QuizMainViewModel 
          // Same two arguments as case 12.
          return (T) new QuizMainViewModel(singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager());

          case 14: // com.vallaria.thearabic.ui.quiz.result.QuizOutOfLivesViewModel 
          // The handle is the third argument here, followed by a fresh ResourceManager.
          return (T) new QuizOutOfLivesViewModel(singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager(), viewModelCImpl.savedStateHandle, singletonC.resourceManager());

          case 15: // com.vallaria.thearabic.ui.quiz.result.QuizResultViewModel 
          // Like case 14 with the shared event logger added last.
          return (T) new QuizResultViewModel(singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager(), viewModelCImpl.savedStateHandle, singletonC.resourceManager(), singletonC.firebaseEventLoggerManagerProvider.get());

          case 16: // com.vallaria.thearabic.ui.quiz.settings.QuizSettingsViewModel 
          // Only the cached QuizRepository.
          return (T) new QuizSettingsViewModel(singletonC.quizRepositoryProvider.get());

          case 17: // com.vallaria.thearabic.ui.quiz.quiz_time.QuizTimeViewModel 
          // Same order as case 9: handle, QuizRepository, ad manager.
          return (T) new QuizTimeViewModel(viewModelCImpl.savedStateHandle, singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager());

          case 18: // com.vallaria.thearabic.ui.quiz.true_or_false.QuizTrueOrFalseViewModel 
          return (T) new QuizTrueOrFalseViewModel(viewModelCImpl.savedStateHandle, singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager());

          case 19: // com.vallaria.thearabic.ui.quiz.welcome.QuizWelcomeViewModel 
          return (T) new QuizWelcomeViewModel(viewModelCImpl.savedStateHandle, singletonC.quizRepositoryProvider.get(), viewModelCImpl.googleAdManager());

          case 20: // com.vallaria.thearabic.presentation.reading.detail.ReadingDetailViewModel 
          // A new ReadingInteractor, the shared Prefs, and a new ad manager.
          return (T) new ReadingDetailViewModel(viewModelCImpl.readingInteractor(), singletonC.prefsProvider.get(), viewModelCImpl.googleAdManager());

          case 21: // com.vallaria.thearabic.presentation.reading.ReadingViewModel 
          // Only a new ReadingInteractor.
          return (T) new ReadingViewModel(viewModelCImpl.readingInteractor());

          case 22: // com.vallaria.thearabic.presentation.settings.SettingsViewModel 
          // Only the shared Prefs.
          return (T) new SettingsViewModel(singletonC.prefsProvider.get());

          case 23: // com.vallaria.thearabic.ui.splash.SplashViewModel 
          // Only the shared Prefs.
          return (T) new SplashViewModel(singletonC.prefsProvider.get());

          case 24: // com.vallaria.thearabic.presentation.translation.detail.TranslationFullViewModel 
          // A new HistoryInteractor and the shared Prefs.
          return (T) new TranslationFullViewModel(viewModelCImpl.historyInteractor(), singletonC.prefsProvider.get());

          case 25: // com.vallaria.thearabic.presentation.translation.TranslationViewModel 
          // Six arguments. TranslateApiInteractor is built directly with no dependencies, so each
          // TranslationViewModel gets its own.
          return (T) new TranslationViewModel(singletonC.ttsManagerProvider.get(), viewModelCImpl.historyInteractor(), singletonC.prefsProvider.get(), new TranslateApiInteractor(), singletonC.resourceManager(), singletonC.internetConnectionManagerProvider.get());

          case 26: // com.vallaria.thearabic.ui.quiz.categories.dialog.UnlockCategoryViewModel 
          // The handle is the second argument, after QuizRepository.
          return (T) new UnlockCategoryViewModel(singletonC.quizRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 27: // com.vallaria.thearabic.presentation.verb.detail_back.VerbDetailOnBackViewModel 
          // A new VerbInteractor, the shared TtsManager and a new ad manager.
          return (T) new VerbDetailOnBackViewModel(viewModelCImpl.verbInteractor(), singletonC.ttsManagerProvider.get(), viewModelCImpl.googleAdManager());

          case 28: // com.vallaria.thearabic.presentation.verb.detail.VerbDetailViewModel 
          // Like case 27 with a new ShareInteractor added.
          return (T) new VerbDetailViewModel(viewModelCImpl.verbInteractor(), singletonC.ttsManagerProvider.get(), viewModelCImpl.googleAdManager(), viewModelCImpl.shareInteractor());

          case 29: // com.vallaria.thearabic.ui.verb.favourite.VerbFavouritesViewModel 
          // A new VerbInteractor and the shared TtsManager.
          return (T) new VerbFavouritesViewModel(viewModelCImpl.verbInteractor(), singletonC.ttsManagerProvider.get());

          case 30: // com.vallaria.thearabic.presentation.verb.VerbMainViewModel 
          // Only a new VerbInteractor.
          return (T) new VerbMainViewModel(viewModelCImpl.verbInteractor());

          case 31: // com.vallaria.thearabic.presentation.vocabulary.detail_back.VocabularyDetailOnBackViewModel 
          // A new VocabularyInteractor from this component's own factory and the shared
          // TtsManager.
          return (T) new VocabularyDetailOnBackViewModel(viewModelCImpl.vocabularyInteractor(), singletonC.ttsManagerProvider.get());

          case 32: // com.vallaria.thearabic.presentation.vocabulary.detail.VocabularyDetailViewModel 
          // The TtsManager comes first here, unlike case 31, then a new interactor, a share
          // interactor and an ad manager.
          return (T) new VocabularyDetailViewModel(singletonC.ttsManagerProvider.get(), viewModelCImpl.vocabularyInteractor(), viewModelCImpl.shareInteractor(), viewModelCImpl.googleAdManager());

          case 33: // com.vallaria.thearabic.presentation.vocabulary.VocabularyViewModel 
          // Only a new VocabularyInteractor.
          return (T) new VocabularyViewModel(viewModelCImpl.vocabularyInteractor());

          // Reached only when a provider was built with an id outside 0 to 33.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component: parent of activity and ViewModel builders, and owner of one
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached, so this component returns the same lifecycle object on every call.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      // Runs before the component is returned, so the lifecycle provider is never null when read.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck so the lifecycle factory runs at most once for this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component down, so each activity component built from it shares the
      // same ViewModel parent.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle, creating it on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for this component's single binding, selected by id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A static factory call with no arguments; the DoubleCheck wrapper limits it to one call
          // per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only when an id other than 0 is used.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
