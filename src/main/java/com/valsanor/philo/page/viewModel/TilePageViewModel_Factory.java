/*
 * Builds TilePageViewModel instances with the same eight dependencies, in the same order, as the
 * grid page factory. The constructor stores the providers. get() resolves all of them except
 * StyledPlayerViewManager, whose provider is passed through as is, and calls newInstance. create()
 * offers a static way to build the factory. No state survives between get() calls other than the
 * providers themselves.
 */
package com.valsanor.philo.page.viewModel;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.valsanor.core.data.repository.DisplayTimeRepository;
import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.upsell.UpsellInteractor;
import com.valsanor.philo.page.interactor.TilePageInteractorFactory;
import com.valsanor.philo.subscription.UserSubscriptionStore;
import com.valsanor.philo.ui.view.StyledPlayerViewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TilePageViewModel_Factory implements Factory<TilePageViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TilePageInteractorFactory> tilePageInteractorFactoryProvider;

  private final Provider<UserSubscriptionStore> userSubscriptionStoreProvider;

  private final Provider<DisplayTimeRepository> displayTimeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  // The view model receives this provider itself instead of a resolved value, which leaves the
  // moment of creation up to the view model.
  private final Provider<StyledPlayerViewManager> styledPlayerViewManagerProvider;

  private final Provider<UpsellInteractor> upsellInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Only stores references; no provider is asked for a value until get() runs.
  public TilePageViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<TilePageInteractorFactory> tilePageInteractorFactoryProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider,
      Provider<DisplayTimeRepository> displayTimeRepositoryProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<StyledPlayerViewManager> styledPlayerViewManagerProvider,
      Provider<UpsellInteractor> upsellInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.tilePageInteractorFactoryProvider = tilePageInteractorFactoryProvider;
    this.userSubscriptionStoreProvider = userSubscriptionStoreProvider;
    this.displayTimeRepositoryProvider = displayTimeRepositoryProvider;
    this.savedStateProvider = savedStateProvider;
    this.styledPlayerViewManagerProvider = styledPlayerViewManagerProvider;
    this.upsellInteractorProvider = upsellInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TilePageViewModel get() {
    // Each invocation resolves the providers afresh and returns a new view model. The argument
    // order must follow newInstance's parameters, with the player view manager provider left
    // unresolved.
    return newInstance(resourcesProvider.get(), tilePageInteractorFactoryProvider.get(), userSubscriptionStoreProvider.get(), displayTimeRepositoryProvider.get(), savedStateProvider.get(), styledPlayerViewManagerProvider, upsellInteractorProvider.get(), userRepositoryProvider.get());
  }

  // Static counterpart of the constructor, taking the same providers in the same order.
  public static TilePageViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<TilePageInteractorFactory> tilePageInteractorFactoryProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider,
      Provider<DisplayTimeRepository> displayTimeRepositoryProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<StyledPlayerViewManager> styledPlayerViewManagerProvider,
      Provider<UpsellInteractor> upsellInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TilePageViewModel_Factory(resourcesProvider, tilePageInteractorFactoryProvider, userSubscriptionStoreProvider, displayTimeRepositoryProvider, savedStateProvider, styledPlayerViewManagerProvider, upsellInteractorProvider, userRepositoryProvider);
  }

  // Constructs the view model from ready values; get() funnels through here so the constructor is
  // called in one place.
  public static TilePageViewModel newInstance(Resources resources,
      TilePageInteractorFactory tilePageInteractorFactory,
      UserSubscriptionStore userSubscriptionStore, DisplayTimeRepository displayTimeRepository,
      SavedStateHandle savedState,
      Provider<StyledPlayerViewManager> styledPlayerViewManagerProvider,
      UpsellInteractor upsellInteractor, UserRepository userRepository) {
    return new TilePageViewModel(resources, tilePageInteractorFactory, userSubscriptionStore, displayTimeRepository, savedState, styledPlayerViewManagerProvider, upsellInteractor, userRepository);
  }
}
