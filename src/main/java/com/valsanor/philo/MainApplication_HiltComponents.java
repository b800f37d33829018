/*
 * Declares the application's dependency-injection component tree as nested Dagger component and
 * subcomponent types, each tied to a Hilt Android component and scope. SingletonC is the root, and
 * its builder modules attach ServiceC and ActivityRetainedC as children. ActivityRetainedC
 * attaches ViewModelC and ActivityC, ActivityC attaches FragmentC and ViewC, and FragmentC
 * attaches ViewWithFragmentC. Each builder module binds a subcomponent's own Builder to the
 * matching Hilt builder interface, and the entry points a parent implements let Hilt's component
 * managers fetch that builder. A child is therefore always built from a live instance of its
 * parent and sees all of the parent's bindings. The injector interfaces each component implements
 * decide which application, receiver, service, activity, fragment and view classes it can inject.
 */
package com.valsanor.philo;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.valsanor.core.analytics.AnalyticsProviderModule;
import com.valsanor.core.dagger.ApolloProviderModule;
import com.valsanor.core.dagger.AuthApiProviderModule;
import com.valsanor.core.dagger.BillingApiProviderModule;
import com.valsanor.core.dagger.CustomLandingPageApiProviderModule;
import com.valsanor.core.dagger.ExperimentApiProviderModule;
import com.valsanor.core.dagger.OkHttpClientProviderModule;
import com.valsanor.core.dagger.SharedPrefsProviderModule;
import com.valsanor.core.playerCranston.PlayerModule;
import com.valsanor.core.playerPicker.ClientCommonCoreModule;
import com.valsanor.core.service.PhiloService_GeneratedInjector;
import com.valsanor.core.shared.dataStore.DataStoreProviderModule;
import com.valsanor.philo.app.activity.ErrorActivity_GeneratedInjector;
import com.valsanor.philo.app.activity.MainActivity_GeneratedInjector;
import com.valsanor.philo.app.fragment.ErrorFragment_GeneratedInjector;
import com.valsanor.philo.app.fragment.MobileErrorDialogFragment_GeneratedInjector;
import com.valsanor.philo.app.fragment.SplashFragment_GeneratedInjector;
import com.valsanor.philo.app.viewmodel.AppNavViewModel2_HiltModules;
import com.valsanor.philo.app.viewmodel.AppNavViewModel_HiltModules;
import com.valsanor.philo.app.viewmodel.ErrorLiveEventViewModel_HiltModules;
import com.valsanor.philo.app.viewmodel.ErrorViewModel_HiltModules;
import com.valsanor.philo.app.viewmodel.LandingPageViewModel_HiltModules;
import com.valsanor.philo.app.viewmodel.MobileErrorDialogViewModel_HiltModules;
import com.valsanor.philo.auth.activity.AuthCredentialsActivity_GeneratedInjector;
import com.valsanor.philo.auth.activity.OneTimePasswordActivity_GeneratedInjector;
import com.valsanor.philo.auth.fragment.GetStartedMobileFragment_GeneratedInjector;
import com.valsanor.philo.auth.fragment.GetStartedTvFragment_GeneratedInjector;
import com.valsanor.philo.auth.fragment.MobileAuthCredentialsFragment_GeneratedInjector;
import com.valsanor.philo.auth.fragment.MobileVerifyAuthTokenFragment_GeneratedInjector;
import com.valsanor.philo.auth.fragment.TVAuthCredentialsFragment_GeneratedInjector;
import com.valsanor.philo.auth.fragment.TVVerifyAuthTokenFragment_GeneratedInjector;
import com.valsanor.philo.auth.viewmodel.AuthCredentialsViewModel_HiltModules;
import com.valsanor.philo.auth.viewmodel.AuthLiveEventViewModel_HiltModules;
import com.valsanor.philo.auth.viewmodel.AuthViewModel_HiltModules;
import com.valsanor.philo.auth.viewmodel.GetStartedLiveEventViewModel_HiltModules;
import com.valsanor.philo.auth.viewmodel.VerifyAuthTokenViewModel_HiltModules;
import com.valsanor.philo.auth.viewmodel.VerifyCredentialsLiveEventViewModel_HiltModules;
import com.valsanor.philo.billing.fragment.BillingFragment_GeneratedInjector;
import com.valsanor.philo.dagger.ActivityModule;
import com.valsanor.philo.dagger.AmazonAppStoreModule;
import com.valsanor.philo.dagger.AmazonSmsOtpExtractorModule;
import com.valsanor.philo.dagger.AppProviderModule;
import com.valsanor.philo.dagger.DebugKeyListenerModule;
import com.valsanor.philo.dagger.ExoPlayerProviderModule;
import com.valsanor.philo.dagger.KeyListenerOverrideModule;
import com.valsanor.philo.dagger.PushNotificationManagerOverrideModule;
import com.valsanor.philo.dagger.PushNotificationModule;
import com.valsanor.philo.dagger.RepositoryProviderModule;
import com.valsanor.philo.dagger.UserProfilesApiProviderModule;
import com.valsanor.philo.dagger.UserSubscriptionModule;
import com.valsanor.philo.data.SearchProvider;
import com.valsanor.philo.data.viewModel.BillingViewModel_HiltModules;
import com.valsanor.philo.data.viewModel.DisplayTimeFromRailsViewModel_HiltModules;
import com.valsanor.philo.data.viewModel.DisplayTimeViewModel_HiltModules;
import com.valsanor.philo.data.viewModel.UserPreferencesViewModel_HiltModules;
import com.valsanor.philo.data.viewModel.UserViewModel_HiltModules;
import com.valsanor.philo.inAppReview.InAppReviewDialogFragment_GeneratedInjector;
import com.valsanor.philo.inAppReview.InAppReviewViewModel_HiltModules;
import com.valsanor.philo.launcher.AmazonLauncherCapabilityRequestReceiver_GeneratedInjector;
import com.valsanor.philo.notifications.NotificationView_GeneratedInjector;
import com.valsanor.philo.notifications.NotificationsViewModel_HiltModules;
import com.valsanor.philo.notifications.fragment.NotificationFragment_GeneratedInjector;
import com.valsanor.philo.notifications.push.ContentRecommendationMobileDialogFragment_GeneratedInjector;
import com.valsanor.philo.notifications.push.ContentRecommendationViewModel_HiltModules;
import com.valsanor.philo.notifications.push.NotifyMeFragment_GeneratedInjector;
import com.valsanor.philo.notifications.push.NotifyMeNoticeFragment_GeneratedInjector;
import com.valsanor.philo.notifications.push.NotifyMeNoticeViewModel_HiltModules;
import com.valsanor.philo.notifications.push.NotifyMeViewModel_HiltModules;
import com.valsanor.philo.notifications.push.OpenNotificationSettingsFragment_GeneratedInjector;
import com.valsanor.philo.notifications.push.OpenNotificationSettingsViewModel_HiltModules;
import com.valsanor.philo.notifications.push.PushNotificationViewModel_HiltModules;
import com.valsanor.philo.page.fragment.ChildGridPageFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.ChildRowPageFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.FastDVRUpsellDialogFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.GuideFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.InnerBigTileNestedScrollFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.MobileBigTileNestedScrollFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.MobileHomeFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.MobileHubLandingFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.MobileSearchFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.SavedFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.ShowDetailsFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.TVBigTileNestedScrollFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.TileCollectionFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.TileGroupFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.TopFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.TvHomeFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.TvHubLandingFragment_GeneratedInjector;
import com.valsanor.philo.page.fragment.TvSearchFragment_GeneratedInjector;
import com.valsanor.philo.page.viewModel.BigTileViewModel_HiltModules;
import com.valsanor.philo.page.viewModel.FastDVRUpsellViewModel_HiltModules;
import com.valsanor.philo.page.viewModel.GridPageViewModel_HiltModules;
import com.valsanor.philo.page.viewModel.ShowDetailsViewModel_HiltModules;
import com.valsanor.philo.page.viewModel.TilePageModule;
import com.valsanor.philo.page.viewModel.TilePageViewModel_HiltModules;
import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackService_GeneratedInjector;
import com.valsanor.philo.playerCranston.mediasession.PhiloMediaButtonReceiver_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.AdOverlayFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.AutoPlayFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.PlayerActivity_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.PlayerConfigFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.PlayerControlsFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.PlayerErrorFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.PlayerFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.PlayerLoadingFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.TvAutoPlayFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.TvMoreInfoFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.TvPlayerConfigFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.ui.TvPlayerControlsFragment_GeneratedInjector;
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel_HiltModules;
import com.valsanor.philo.playerPicker.PlayerPickerViewModel_HiltModules;
import com.valsanor.philo.playerPicker.ui.PlayerPickerFragment_GeneratedInjector;
import com.valsanor.philo.playerPicker.viewModel.PhiloConnectReceiverViewModel_HiltModules;
import com.valsanor.philo.tif.LauncherNotificationReceiver_GeneratedInjector;
import com.valsanor.philo.tif.TvSetupActivity_GeneratedInjector;
import com.valsanor.philo.tif.workers.SynchronizeChannelDataWorker_HiltModule;
import com.valsanor.philo.tif.workers.SynchronizeWatchNextWorker_HiltModule;
import com.valsanor.philo.ui.activity.MainTabbedActivity_GeneratedInjector;
import com.valsanor.philo.ui.activity.TabBarFragment_GeneratedInjector;
import com.valsanor.philo.ui.fragment.ConnectionCheckFragment_GeneratedInjector;
import com.valsanor.philo.ui.viewModel.MainViewModel_HiltModules;
import com.valsanor.philo.upsell.UpsellViewModel_HiltModules;
import com.valsanor.philo.userprofiles.fragment.CreateProfileFragment_GeneratedInjector;
import com.valsanor.philo.userprofiles.fragment.EditProfileFragment_GeneratedInjector;
import com.valsanor.philo.userprofiles.fragment.UserProfilesListFragment_GeneratedInjector;
import com.valsanor.philo.userprofiles.fragment.UserSettingsFragment_GeneratedInjector;
import com.valsanor.philo.userprofiles.viewmodel.UserProfilesViewModel_HiltModules;
import com.valsanor.philo.userprofiles.viewmodel.UserSettingsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types and holds no state or
 * behaviour of its own.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; everything is reached through the
   * static nested types.
   */
  private MainApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AmazonAppStoreModule.class,
          AmazonSmsOtpExtractorModule.class,
          AnalyticsProviderModule.class,
          ApolloProviderModule.class,
          AppProviderModule.class,
          ApplicationContextModule.class,
          AuthApiProviderModule.class,
          BillingApiProviderModule.class,
          ClientCommonCoreModule.class,
          CustomLandingPageApiProviderModule.class,
          DataStoreProviderModule.class,
          ExoPlayerProviderModule.class,
          ExperimentApiProviderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          OkHttpClientProviderModule.class,
          PlayerModule.class,
          RepositoryProviderModule.class,
          SharedPrefsProviderModule.class,
          SynchronizeChannelDataWorker_HiltModule.class,
          SynchronizeWatchNextWorker_HiltModule.class,
          TilePageModule.class,
          UserProfilesApiProviderModule.class,
          UserSubscriptionModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DeeplinkReceiver_GeneratedInjector,
      MainApplication_GeneratedInjector,
      SearchProvider.SearchProviderEntryPoint,
      AmazonLauncherCapabilityRequestReceiver_GeneratedInjector,
      PhiloMediaButtonReceiver_GeneratedInjector,
      LauncherNotificationReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases the concrete ServiceC.Builder to Hilt's ServiceComponentBuilder.
     * ServiceComponentManager requests that type through SingletonC's
     * ServiceComponentBuilderEntryPoint, so without this binding no service could obtain a
     * component.
     */
    @Binds
    ServiceComponentBuilder bind(MainApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is a child of the root and can use every
   * singleton binding. That in turn makes those bindings visible to view models, activities,
   * fragments and views further down.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedComponentManager asks for ActivityRetainedComponentBuilder through the entry
     * point SingletonC implements, and this binding is what satisfies that request with
     * ActivityRetainedC's own builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MainApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements PhiloService_GeneratedInjector,
      MediaPlaybackService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Left empty so Dagger implements it. The inherited ServiceComponentBuilder methods take the
     * service instance being injected and then build the component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AppNavViewModel2_HiltModules.KeyModule.class,
          AppNavViewModel_HiltModules.KeyModule.class,
          AuthCredentialsViewModel_HiltModules.KeyModule.class,
          AuthLiveEventViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BigTileViewModel_HiltModules.KeyModule.class,
          BillingViewModel_HiltModules.KeyModule.class,
          ContentRecommendationViewModel_HiltModules.KeyModule.class,
          DeepLinkViewModel_HiltModules.KeyModule.class,
          DisplayTimeFromRailsViewModel_HiltModules.KeyModule.class,
          DisplayTimeViewModel_HiltModules.KeyModule.class,
          ErrorLiveEventViewModel_HiltModules.KeyModule.class,
          ErrorViewModel_HiltModules.KeyModule.class,
          FastDVRUpsellViewModel_HiltModules.KeyModule.class,
          GetStartedLiveEventViewModel_HiltModules.KeyModule.class,
          GridPageViewModel_HiltModules.KeyModule.class,
          InAppReviewViewModel_HiltModules.KeyModule.class,
          LandingPageViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MobileErrorDialogViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          NotifyMeNoticeViewModel_HiltModules.KeyModule.class,
          NotifyMeViewModel_HiltModules.KeyModule.class,
          OpenNotificationSettingsViewModel_HiltModules.KeyModule.class,
          PhiloConnectReceiverViewModel_HiltModules.KeyModule.class,
          PlayerActivityViewModel_HiltModules.KeyModule.class,
          PlayerPickerViewModel_HiltModules.KeyModule.class,
          PushNotificationViewModel_HiltModules.KeyModule.class,
          ShowDetailsViewModel_HiltModules.KeyModule.class,
          TilePageViewModel_HiltModules.KeyModule.class,
          UpsellViewModel_HiltModules.KeyModule.class,
          UserPreferencesViewModel_HiltModules.KeyModule.class,
          UserProfilesViewModel_HiltModules.KeyModule.class,
          UserSettingsViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          VerifyAuthTokenViewModel_HiltModules.KeyModule.class,
          VerifyCredentialsLiveEventViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built once per retained activity scope by ActivityRetainedComponentManager. The same
    // instance is reused by each ActivityC created for that activity after a configuration change.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC is a child of the retained
   * component. View models can therefore use singleton and activity-retained bindings but never
   * activity- or fragment-scoped ones, which keeps them from holding objects tied to an activity
   * instance that a rotation destroys.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory uses ViewModelComponentBuilder to create a fresh ViewModelC for each
     * view model it constructs. ActivityC can reach this binding through its entry points because
     * a subcomponent inherits its parent's bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(MainApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC. Every activity instance, including one recreated after a
   * configuration change, gets a new ActivityC under the same retained parent.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements, then passes in the activity before calling build.
     */
    @Binds
    ActivityComponentBuilder bind(MainApplication_HiltComponents.ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AppNavViewModel2_HiltModules.BindsModule.class,
          AppNavViewModel_HiltModules.BindsModule.class,
          AuthCredentialsViewModel_HiltModules.BindsModule.class,
          AuthLiveEventViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BigTileViewModel_HiltModules.BindsModule.class,
          BillingViewModel_HiltModules.BindsModule.class,
          ContentRecommendationViewModel_HiltModules.BindsModule.class,
          DeepLinkViewModel_HiltModules.BindsModule.class,
          DisplayTimeFromRailsViewModel_HiltModules.BindsModule.class,
          DisplayTimeViewModel_HiltModules.BindsModule.class,
          ErrorLiveEventViewModel_HiltModules.BindsModule.class,
          ErrorViewModel_HiltModules.BindsModule.class,
          FastDVRUpsellViewModel_HiltModules.BindsModule.class,
          GetStartedLiveEventViewModel_HiltModules.BindsModule.class,
          GridPageViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InAppReviewViewModel_HiltModules.BindsModule.class,
          LandingPageViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MobileErrorDialogViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          NotifyMeNoticeViewModel_HiltModules.BindsModule.class,
          NotifyMeViewModel_HiltModules.BindsModule.class,
          OpenNotificationSettingsViewModel_HiltModules.BindsModule.class,
          PhiloConnectReceiverViewModel_HiltModules.BindsModule.class,
          PlayerActivityViewModel_HiltModules.BindsModule.class,
          PlayerPickerViewModel_HiltModules.BindsModule.class,
          PushNotificationViewModel_HiltModules.BindsModule.class,
          ShowDetailsViewModel_HiltModules.BindsModule.class,
          TilePageViewModel_HiltModules.BindsModule.class,
          UpsellViewModel_HiltModules.BindsModule.class,
          UserPreferencesViewModel_HiltModules.BindsModule.class,
          UserProfilesViewModel_HiltModules.BindsModule.class,
          UserSettingsViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          VerifyAuthTokenViewModel_HiltModules.BindsModule.class,
          VerifyCredentialsLiveEventViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The inherited ViewModelComponentBuilder methods take the SavedStateHandle and the retained
    // lifecycle of the view model being built. Both must be supplied before build, so each
    // ViewModelC is bound to one view model's saved state.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityModule.class,
          DebugKeyListenerModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          KeyListenerOverrideModule.class,
          MainApplication_HiltComponents.FragmentCBuilderModule.class,
          MainApplication_HiltComponents.ViewCBuilderModule.class,
          PushNotificationManagerOverrideModule.class,
          PushNotificationModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DeeplinkActivity_GeneratedInjector,
      ErrorActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      AuthCredentialsActivity_GeneratedInjector, OneTimePasswordActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector, TvSetupActivity_GeneratedInjector,
      MainTabbedActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The inherited ActivityComponentBuilder method takes the activity instance, which makes that
    // activity available as a binding to everything in ActivityC and its children.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager requests FragmentComponentBuilder through the
     * FragmentComponentBuilderEntryPoint on ActivityC, and this binding answers that request with
     * FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(MainApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component for views attached
   * directly to an activity rather than to a fragment.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager obtains ViewComponentBuilder through ViewComponentBuilderEntryPoint on
     * ActivityC; this binding supplies ViewC's builder for that request.
     */
    @Binds
    ViewComponentBuilder bind(MainApplication_HiltComponents.ViewC.Builder builder);
  }

  @Subcomponent(
      modules = {
          MainApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ErrorFragment_GeneratedInjector,
      MobileErrorDialogFragment_GeneratedInjector, SplashFragment_GeneratedInjector,
      GetStartedMobileFragment_GeneratedInjector, GetStartedTvFragment_GeneratedInjector,
      MobileAuthCredentialsFragment_GeneratedInjector, MobileVerifyAuthTokenFragment_GeneratedInjector,
      TVAuthCredentialsFragment_GeneratedInjector, TVVerifyAuthTokenFragment_GeneratedInjector,
      BillingFragment_GeneratedInjector, InAppReviewDialogFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector, ContentRecommendationMobileDialogFragment_GeneratedInjector,
      NotifyMeFragment_GeneratedInjector, NotifyMeNoticeFragment_GeneratedInjector,
      OpenNotificationSettingsFragment_GeneratedInjector, ChildGridPageFragment_GeneratedInjector,
      ChildRowPageFragment_GeneratedInjector, FastDVRUpsellDialogFragment_GeneratedInjector,
      GuideFragment_GeneratedInjector, InnerBigTileNestedScrollFragment_GeneratedInjector,
      MobileBigTileNestedScrollFragment_GeneratedInjector, MobileHomeFragment_GeneratedInjector,
      MobileHubLandingFragment_GeneratedInjector, MobileSearchFragment_GeneratedInjector,
      SavedFragment_GeneratedInjector, ShowDetailsFragment_GeneratedInjector,
      TVBigTileNestedScrollFragment_GeneratedInjector, TileCollectionFragment_GeneratedInjector,
      TileGroupFragment_GeneratedInjector, TopFragment_GeneratedInjector,
      TvHomeFragment_GeneratedInjector, TvHubLandingFragment_GeneratedInjector,
      TvSearchFragment_GeneratedInjector, AdOverlayFragment_GeneratedInjector,
      AutoPlayFragment_GeneratedInjector, PlayerConfigFragment_GeneratedInjector,
      PlayerControlsFragment_GeneratedInjector, PlayerErrorFragment_GeneratedInjector,
      PlayerFragment_GeneratedInjector, PlayerLoadingFragment_GeneratedInjector,
      TvAutoPlayFragment_GeneratedInjector, TvMoreInfoFragment_GeneratedInjector,
      TvPlayerConfigFragment_GeneratedInjector, TvPlayerControlsFragment_GeneratedInjector,
      PlayerPickerFragment_GeneratedInjector, TabBarFragment_GeneratedInjector,
      ConnectionCheckFragment_GeneratedInjector, CreateProfileFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector, UserProfilesListFragment_GeneratedInjector,
      UserSettingsFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // The inherited FragmentComponentBuilder method takes the fragment instance before build,
    // which makes that fragment available as a binding inside its component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so a view that lives inside a fragment gets a component under that
   * fragment's component rather than under the activity's.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewComponentManager fetches ViewWithFragmentComponentBuilder through the entry point
     * FragmentC implements, and this binding maps that type to ViewWithFragmentC's builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MainApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The inherited ViewComponentBuilder method takes the view instance before build, which makes
     * that view available as a binding inside the component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements NotificationView_GeneratedInjector,
      ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The inherited ViewWithFragmentComponentBuilder method takes the view instance before build;
     * the fragment comes from the parent FragmentC that supplied this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
