/*
 * Builds a VocabularyInteractor from a VocabularyCategoryRepository, a VocabularyRepository and a
 * FirebaseRepository. Its output type matches what DailyQuizInteractor_Factory asks of its first
 * provider, so this factory can feed the daily-quiz chain. The constructor and create() store the
 * providers, and get() resolves all three on every call.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.FirebaseRepository;
import com.vallaria.thearabic.model.data.repository.VocabularyCategoryRepository;
import com.vallaria.thearabic.model.data.repository.VocabularyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyInteractor_Factory implements Factory<VocabularyInteractor> {
  /**
   * Supplies the first constructor argument. Each of the three provider types is distinct, so a
   * mix-up in create() arguments fails to compile instead of mis-wiring.
   */
  private final Provider<VocabularyCategoryRepository> vocabularyCategoryRepositoryProvider;

  private final Provider<VocabularyRepository> vocabularyRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public VocabularyInteractor_Factory(
      Provider<VocabularyCategoryRepository> vocabularyCategoryRepositoryProvider,
      Provider<VocabularyRepository> vocabularyRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.vocabularyCategoryRepositoryProvider = vocabularyCategoryRepositoryProvider;
    this.vocabularyRepositoryProvider = vocabularyRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public VocabularyInteractor get() {
    // The category provider is called first, then the vocabulary provider, then the Firebase
    // provider, by left-to-right evaluation. Every call builds a new VocabularyInteractor, so each
    // consumer that reaches it through this factory gets its own instance.
    return newInstance(vocabularyCategoryRepositoryProvider.get(), vocabularyRepositoryProvider.get(), firebaseRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory does not trigger repository
   * creation.
   */
  public static VocabularyInteractor_Factory create(
      Provider<VocabularyCategoryRepository> vocabularyCategoryRepositoryProvider,
      Provider<VocabularyRepository> vocabularyRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new VocabularyInteractor_Factory(vocabularyCategoryRepositoryProvider, vocabularyRepositoryProvider, firebaseRepositoryProvider);
  }

  public static VocabularyInteractor newInstance(
      VocabularyCategoryRepository vocabularyCategoryRepository,
      VocabularyRepository vocabularyRepository, FirebaseRepository firebaseRepository) {
    // Lets callers that already hold the three repositories build the interactor directly, in the
    // order the constructor expects: categories, vocabulary, then Firebase.
    return new VocabularyInteractor(vocabularyCategoryRepository, vocabularyRepository, firebaseRepository);
  }
}
