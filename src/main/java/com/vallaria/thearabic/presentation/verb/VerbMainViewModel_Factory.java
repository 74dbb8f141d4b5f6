/*
 * Builds VerbMainViewModel instances from a single VerbInteractor provider. get() resolves the
 * provider on every call and passes the result through newInstance to the constructor.
 */
package com.vallaria.thearabic.presentation.verb;

import com.vallaria.thearabic.model.data.interactor.VerbInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerbMainViewModel_Factory implements Factory<VerbMainViewModel> {
  private final Provider<VerbInteractor> verbInteractorProvider;

  public VerbMainViewModel_Factory(Provider<VerbInteractor> verbInteractorProvider) {
    this.verbInteractorProvider = verbInteractorProvider;
  }

  @Override
  public VerbMainViewModel get() {
    // The provider is asked again on every call, so each VerbMainViewModel gets whatever instance
    // the VerbInteractor binding supplies at that moment.
    return newInstance(verbInteractorProvider.get());
  }

  public static VerbMainViewModel_Factory create(Provider<VerbInteractor> verbInteractorProvider) {
    return new VerbMainViewModel_Factory(verbInteractorProvider);
  }

  public static VerbMainViewModel newInstance(VerbInteractor verbInteractor) {
    // Direct construction path for callers that already hold a VerbInteractor.
    return new VerbMainViewModel(verbInteractor);
  }
}
