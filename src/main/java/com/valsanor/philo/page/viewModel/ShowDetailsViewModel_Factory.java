/*
 * Builds ShowDetailsViewModel instances: four stored providers are resolved inside get() and
 * passed, in constructor order, to newInstance, which creates the view model. create() builds a
 * factory from providers without resolving any of them. The PageConfig it consumes is the type
 * produced by TilePageModule_ProvidePageConfigFactory.
 */
package com.valsanor.philo.page.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager;
import com.valsanor.philo.page.repository.ShowDetailsStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import philo.page.PageConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowDetailsViewModel_Factory implements Factory<ShowDetailsViewModel> {
  private final Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider;

  private final Provider<PageConfig> pageConfigProvider;

  // This feeds the parameter that newInstance and the view model constructor call savedState.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShowDetailsStateRepository> showDetailsStateRepositoryProvider;

  // Only keeps references; resolving the dependencies is left to get().
  public ShowDetailsViewModel_Factory(
      Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider,
      Provider<PageConfig> pageConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowDetailsStateRepository> showDetailsStateRepositoryProvider) {
    this.clientCommonCoreManagerProvider = clientCommonCoreManagerProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.showDetailsStateRepositoryProvider = showDetailsStateRepositoryProvider;
  }

  @Override
  public ShowDetailsViewModel get() {
    // Each call resolves all four providers and constructs a new view model, so the factory itself
    // never caches an instance.
    return newInstance(clientCommonCoreManagerProvider.get(), pageConfigProvider.get(), savedStateHandleProvider.get(), showDetailsStateRepositoryProvider.get());
  }

  // Static equivalent of the constructor.
  public static ShowDetailsViewModel_Factory create(
      Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider,
      Provider<PageConfig> pageConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowDetailsStateRepository> showDetailsStateRepositoryProvider) {
    return new ShowDetailsViewModel_Factory(clientCommonCoreManagerProvider, pageConfigProvider, savedStateHandleProvider, showDetailsStateRepositoryProvider);
  }

  // Direct construction from resolved values; get() delegates here so there is a single
  // construction site.
  public static ShowDetailsViewModel newInstance(ClientCommonCoreManager clientCommonCoreManager,
      PageConfig pageConfig, SavedStateHandle savedState,
      ShowDetailsStateRepository showDetailsStateRepository) {
    return new ShowDetailsViewModel(clientCommonCoreManager, pageConfig, savedState, showDetailsStateRepository);
  }
}
