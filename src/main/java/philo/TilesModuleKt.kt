/*
 * Registers the tile-page repositories in the shared Koin container and builds page dispatchers
 * from that container. addTilesModule must run first. It checks the module version and adds the
 * analytics module. It registers the connectivity, follow and subscription repositories only when
 * the root scope lacks them, and always adds display time, tile page, favorite and
 * remove-from-recent repositories. Each create…Dispatcher function then resolves its collaborators
 * from ClientCommonCoreKoinContext.koin at call time and passes them, with the caller's state,
 * event, error and fatal-exception callbacks, to one dispatcher type. The singletons registered
 * here, such as the cached TilePageRepository, are shared by every dispatcher built afterwards,
 * while seven of the ten factories give their dispatcher its own ActiveShowRepositoryImpl.
 */
package philo

import com.apollographql.apollo3.ApolloClient
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepositoryImpl
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.favorite.repository.FavoriteRepositoryImpl
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepositoryImpl
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepositoryImpl
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import com.valsanor.clientcommon.koin.LambdaQualifier
import com.valsanor.clientcommon.koin.checkVersion
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext.singleOrNull
import com.valsanor.clientcommon.page.repository.RemoveFromRecentPresentationRepository
import com.valsanor.clientcommon.page.repository.RemoveFromRecentPresentationRepositoryImpl
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.TilePageRepositoryCacheImpl
import com.valsanor.clientcommon.page.repository.TilePageRepositoryNetworkRequestManager
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.shared.repository.RemoteDisplayTimeRepository
import com.valsanor.clientcommon.shared.repository.SystemTimeDisplayTimeRepository
import com.valsanor.clientcommon.tiles.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.user.repository.UserRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepositoryImpl

import io.ktor.util.PlatformUtils

import kotlin.coroutines.CoroutineContext

import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

import philo.analytics.TileAnalytics
import philo.analytics.addTileAnalyticsModule
import philo.page.ChannelDetailDispatcher
import philo.page.CollectionGroupPageDispatcher
import philo.page.CollectionPageDispatcher
import philo.page.GuidePageDispatcher
import philo.page.HomePageDispatcher
import philo.page.IPageDispatcher
import philo.page.PageConfig
import philo.page.PresentationDetailPanelDispatcher
import philo.page.SavedPageDispatcher
import philo.page.SearchPageDispatcher
import philo.page.ShowDetailDispatcher
import philo.page.TopPageDispatcher
import philo.shared.AppConfig
import philo.shared.FullNetworkConfig
import philo.shared.NetworkConfig
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.ChannelPageUiState
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.CollectionGroupPageEntryPoint
import philo.tilesdomain.CollectionGroupPageUiState
import philo.tilesdomain.CollectionPageUiState
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.GuidePageUiState
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.HomePageUiState
import philo.tilesdomain.PageEvent
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.PresentationDetailPanelUiState
import philo.tilesdomain.SavedEntryPoint
import philo.tilesdomain.SavedPageUiState
import philo.tilesdomain.SearchEntryPoint
import philo.tilesdomain.SearchPageUiState
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.ShowDetailPageUiState
import philo.tilesdomain.TileGroupEntryPoint
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TopEntryPoint
import philo.tilesdomain.TopPageUiState

/**
 * Number of tile groups the guide and top dispatchers start with when the caller omits
 * initialNumGroups. For example, createGuidePageDispatcher called without that argument hands 30
 * to GuidePageDispatcher. No other factory takes this value.
 */
private const val DEFAULT_INITIAL_NUMBER_GUIDE_TILE_GROUPS = 30

/**
 * The tiles module version, read from the generated build config. addTilesModule prints it and
 * passes it to checkVersion as the actual version, to compare with the version the caller expects.
 */
val version = BuildKonfig.VERSION_TILES

/**
 * Registers this module's definitions with the shared container, and must be called before any
 * create…Dispatcher function. Those factories resolve TilePageRepository, DisplayTimeRepository
 * and the other types from the container, and Koin's get throws when a definition is absent.
 * expectedVersion defaults to null and reaches checkVersion unchanged.
 */
fun addTilesModule(expectedVersion: String? = null) {
    // Logs the bundled version to standard output before the check, so the version is visible even
    // if checkVersion rejects it.
    println("Add Client Common Tiles Module Version: $version")
    // Compares the caller's expected version with this build's version under the label Tiles. What
    // happens on a mismatch or a null expectation is decided inside checkVersion.
    checkVersion(expectedVersion, version, "Tiles")
    // The analytics module is added before this module's own definitions. TileAnalytics is not
    // defined in this module, so the factories below depend on another module to provide it.
    addTileAnalyticsModule()
    // Koin runs the module lambda while module is being called here. The root-scope checks inside
    // it therefore see the container as it is at this moment, not as it is when a dependency is
    // later resolved. Definitions declared with single are created lazily, on first resolution.
    val tilesModule = module {
        // Only define these when nothing is registered in the root scope yet
        if (ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.getOrNull<ConnectivityStateRepository>() == null) {
            // The check above resolves ConnectivityStateRepository in the root scope, so a
            // definition already present there is instantiated during the check.
            // TilePageRepositoryNetworkRequestManager below reads isConnectedFlow from this type,
            // so a ConnectivityStateRepository must exist, either from this registration or from
            // an earlier module.
            singleOrNull<ConnectivityStateRepository> { ConnectivityStateRepositoryImpl() }
        }
        // The implementation is chosen once, on first resolution, and the single keeps whichever
        // one the branch picks for the rest of the container's life. NetworkConfig is resolved in
        // both cases, while ApolloClient is resolved only when the remote branch is taken.
        single<DisplayTimeRepository> {
            // Browser clients with a full network config use the local system time
            if ((get<NetworkConfig>() is FullNetworkConfig) && PlatformUtils.IS_BROWSER) {
                SystemTimeDisplayTimeRepository()
            } else {
                // Display time comes from the server through the shared ApolloClient, so this path
                // needs an ApolloClient definition from another module.
                RemoteDisplayTimeRepository(get<ApolloClient>())
            }
        }
        // Uses the same guard as for connectivity: a FollowRepository already in the root scope is
        // kept, and the check resolves that existing instance immediately.
        if (ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.getOrNull<FollowRepository>() == null) {
            // Both constructor arguments are resolved by type when the repository is first
            // requested. Their types are fixed by FollowRepositoryImpl's constructor.
            singleOrNull<FollowRepository> { FollowRepositoryImpl(get(), get()) }
        }
        // The request manager takes the connectivity flow when it is created. isConnectedFlow is
        // therefore called once, when this single is first built, and not on each request.
        single<TilePageRepositoryNetworkRequestManager> {
            // jsonHttpClient is resolved by the constructor parameter's type, which another module
            // has to register.
            TilePageRepositoryNetworkRequestManager(
                jsonHttpClient = get(),
                isConnectedFlow = get<ConnectivityStateRepository>().isConnectedFlow()
            )
        }
        // A cache-backed implementation bound to the TilePageRepository interface. Because it is a
        // single, every dispatcher the factories below create goes through this one instance and
        // its one ApplicationCache.
        single<TilePageRepository> {
            // The IO coroutine context is looked up under CoroutineContextQualifier.IO, the same
            // qualifier the factories use for ioContext. clientCommonCoreScope is resolved by its
            // parameter type.
            TilePageRepositoryCacheImpl(
                networkRequestManager = get<TilePageRepositoryNetworkRequestManager>(),
                appCache = get<ApplicationCache>(),
                ioContext = get<CoroutineContext>(qualifier = CoroutineContextQualifier.IO.qualifier),
                clientCommonCoreScope = get(),
            )
        }
        // Registered without a root-scope guard, unlike the connectivity, follow and subscription
        // repositories. Both arguments are resolved by the constructor's parameter types.
        single<FavoriteRepository> {
            FavoriteRepositoryImpl(get(), get())
        }
        // Only the presentation detail panel factory resolves this repository. Its single argument
        // is resolved by parameter type.
        single<RemoveFromRecentPresentationRepository> {
            RemoveFromRecentPresentationRepositoryImpl(get(), )
        }
        // Guarded like the connectivity and follow repositories, so a UserSubscriptionRepository
        // registered in the root scope before addTilesModule runs is kept and this definition is
        // skipped.
        if (ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.getOrNull<UserSubscriptionRepository>() == null) {
            singleOrNull<UserSubscriptionRepository> { UserSubscriptionRepositoryImpl(get(), get()) }
        }
    }
    // Hands the finished module to the shared context. The onClose callback given here has an
    // empty body.
    ClientCommonCoreKoinContext.addModule(tilesModule, onClose = {
    })
}

/**
 * Builds the home page dispatcher from the caller's callbacks and from container lookups made on
 * each call. Two calls therefore share container singletons such as TilePageRepository, but each
 * gets a fresh ActiveShowRepositoryImpl. AppConfig, StoreFactory, the coroutine contexts, the
 * segment lambdas, UserRepository and TileAnalytics come from other modules, and all of them must
 * be loaded before this call.
 */
fun createHomepageDispatcher(
    entryPoint: HomeEntryPoint,
    config: PageConfig,
    pageStateHandler: (HomePageUiState)->Unit,
    tileGroupsUiStateHandler: (TileGroupsUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit
): IPageDispatcher<HomePageUiState, HomeEntryPoint> {
    // AppConfig and the other unqualified lookups resolve by their declared type alone. A missing
    // definition throws here, before any dispatcher object exists.
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    // Both segment lambdas share the type Function1<Any?, Unit>, so only the qualifier tells them
    // apart. The SEGMENT_TRACK lambda becomes segmentTrackActionEventHandler.
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    // The SEGMENT_SCREEN lambda becomes segmentScreenEventHandler. Swapping the two qualifiers
    // would send screen events to the track handler without any compile error.
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    // StoreFactory and SideEffectStoreFactory are passed unchanged to the dispatcher constructor.
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get<SideEffectStoreFactory>()
    // MAIN becomes mainContext and IO becomes ioContext. Both are plain CoroutineContext values,
    // so again only the qualifier distinguishes them.
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // Created directly rather than resolved, so this home dispatcher holds an
    // ActiveShowRepositoryImpl that no other dispatcher holds.
    val activeShowRepository = ActiveShowRepositoryImpl()
    val tilesRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    // Every argument is named, so the order of the lookups above has no effect on the mapping. The
    // caller's pageStateHandler is passed as homePageUiStateHandler, and tileGroupsUiStateHandler
    // is passed under its own name.
    return HomePageDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        homePageUiStateHandler = pageStateHandler,
        tileGroupsUiStateHandler = tileGroupsUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilesRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        favoriteRepository = favoriteRepository,
        tileAnalytics = tileAnalytics
    )
}

/**
 * Builds the show detail dispatcher. Unlike the home factory it takes no tile-groups callback, but
 * it resolves the same dependency set and likewise creates a fresh ActiveShowRepositoryImpl per
 * call.
 */
fun createShowDetailDispatcher(
    entryPoint: ShowDetailEntryPoint,
    config: PageConfig,
    showDetailUiStateHandler: (ShowDetailPageUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit
): IPageDispatcher<ShowDetailPageUiState, ShowDetailEntryPoint> {
    // Each factory repeats its own lookups, so a new constructor parameter on ShowDetailDispatcher
    // also needs a matching lookup here.
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get<SideEffectStoreFactory>()
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // A fresh instance for each show detail dispatcher, as in the home factory.
    val activeShowRepository = ActiveShowRepositoryImpl()
    val tilesRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    // Named arguments map the resolved values onto ShowDetailDispatcher's constructor. The segment
    // handlers follow the same qualifier mapping as in the home factory.
    return ShowDetailDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        showDetailUiStateHandler = showDetailUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilesRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        favoriteRepository = favoriteRepository,
        tileAnalytics = tileAnalytics
    )
}

/**
 * Builds the guide page dispatcher. The extra initialNumGroups parameter defaults to
 * DEFAULT_INITIAL_NUMBER_GUIDE_TILE_GROUPS (30) and is forwarded as given, with no check here for
 * zero or negative values.
 */
fun createGuidePageDispatcher(
    entryPoint: GuideEntryPoint,
    config: PageConfig,
    pageStateHandler: (GuidePageUiState)->Unit,
    tileGroupsUiStateHandler: (TileGroupsUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit,
    initialNumGroups: Int = DEFAULT_INITIAL_NUMBER_GUIDE_TILE_GROUPS
): IPageDispatcher<GuidePageUiState, GuideEntryPoint> {
    // The lookups come in a slightly different order than in the home factory, but each one is
    // independent, so the order does not change which instances are passed.
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory: SideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get()
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // Typed as the interface but created directly, so the guide dispatcher also gets its own
    // instance rather than one from the container.
    val activeShowRepository: ActiveShowRepository = ActiveShowRepositoryImpl()
    val tilesRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    // initialNumGroups is the last argument. A caller passing 10 gives GuidePageDispatcher 10
    // instead of the default 30.
    return GuidePageDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        guidePageUiStateHandler = pageStateHandler,
        tileGroupsUiStateHandler = tileGroupsUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilesRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        tileAnalytics = tileAnalytics,
        favoriteRepository = favoriteRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        initialNumGroups = initialNumGroups
    )
}

/**
 * Builds the top page dispatcher, shaped like the guide factory. It also takes initialNumGroups,
 * whose default is the same guide constant of 30.
 */
fun createTopPageDispatcher(
    entryPoint: TopEntryPoint,
    config: PageConfig,
    pageStateHandler: (TopPageUiState)->Unit,
    tileGroupsUiStateHandler: (TileGroupsUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit,
    initialNumGroups: Int = DEFAULT_INITIAL_NUMBER_GUIDE_TILE_GROUPS
): IPageDispatcher<TopPageUiState, TopEntryPoint> {
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory: SideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get()
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // Its own ActiveShowRepositoryImpl, as in the guide factory.
    val activeShowRepository = ActiveShowRepositoryImpl()
    val tilesRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    // The caller's pageStateHandler becomes topPageUiStateHandler. The rest of the mapping matches
    // the guide factory, including initialNumGroups.
    return TopPageDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        topPageUiStateHandler = pageStateHandler,
        tileGroupsUiStateHandler = tileGroupsUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilesRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        tileAnalytics = tileAnalytics,
        favoriteRepository = favoriteRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        initialNumGroups = initialNumGroups
    )
}

/**
 * Builds the channel detail dispatcher. It takes both a page state callback and a tile-groups
 * callback but no initialNumGroups, and like the home factory it creates its own
 * ActiveShowRepositoryImpl.
 */
fun createChannelDetailDispatcher(
    entryPoint: ChannelPageEntryPoint,
    config: PageConfig,
    channelPageUiStateHandler: (ChannelPageUiState)->Unit,
    tileGroupsUiStateHandler: (TileGroupsUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit
): IPageDispatcher<ChannelPageUiState, ChannelPageEntryPoint> {
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory: SideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get()
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // Created per call, so channel dispatchers do not share this repository with one another.
    val activeShowRepository: ActiveShowRepository = ActiveShowRepositoryImpl()
    val tilesRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    // channelPageUiStateHandler keeps the same name as parameter and as constructor argument, so
    // nothing is renamed between the caller and the dispatcher.
    return ChannelDetailDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        channelPageUiStateHandler = channelPageUiStateHandler,
        tileGroupsUiStateHandler = tileGroupsUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilesRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        tileAnalytics = tileAnalytics,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        favoriteRepository = favoriteRepository
    )
}

/**
 * Builds the saved page dispatcher. Its dependency set matches the channel factory's, and
 * savedPageUiStateHandler carries the page state.
 */
fun createSavedPageDispatcher(
    entryPoint: SavedEntryPoint,
    config: PageConfig,
    savedPageUiStateHandler: (SavedPageUiState)->Unit,
    tileGroupsUiStateHandler: (TileGroupsUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit,
): IPageDispatcher<SavedPageUiState, SavedEntryPoint> {
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory: SideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get()
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // A fresh instance per saved page dispatcher.
    val activeShowRepository = ActiveShowRepositoryImpl()
    val tilesRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    // Every collaborator comes from the container except the active-show repository created above.
    return SavedPageDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        savedPageUiStateHandler = savedPageUiStateHandler,
        tileGroupsUiStateHandler = tileGroupsUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilesRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        tileAnalytics = tileAnalytics,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        favoriteRepository = favoriteRepository
    )
}

/**
 * Builds the presentation detail panel dispatcher, the only factory here that resolves
 * RemoveFromRecentPresentationRepository. Like the show detail factory it takes no tile-groups
 * callback.
 */
fun createPresentationDetailPanelDispatcher(
    entryPoint: PresentationDetailEntryPoint,
    config: PageConfig,
    presentationDetailPanelUiStateHandler: (PresentationDetailPanelUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit,
): IPageDispatcher<PresentationDetailPanelUiState, PresentationDetailEntryPoint> {
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory: SideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get()
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // Created per call, as in the show detail factory.
    val activeShowRepository = ActiveShowRepositoryImpl()
    val tilesRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    // Resolved from the single registered in addTilesModule, so every panel dispatcher shares one
    // instance of it.
    val removeFromRecentPresentationRepository: RemoveFromRecentPresentationRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    // Apart from removeFromRecentPresentationRepository, the arguments match those of the show
    // detail factory.
    return PresentationDetailPanelDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        presentationDetailPanelUiStateHandler = presentationDetailPanelUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilesRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        removeFromRecentPresentationRepository = removeFromRecentPresentationRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        favoriteRepository = favoriteRepository,
        tileAnalytics = tileAnalytics,
    )
}

/**
 * Builds the collection page dispatcher for a TileGroupEntryPoint. From here on the factories
 * resolve ActiveShowRepository from the container instead of creating one, so some module must
 * define that type, because addTilesModule does not.
 */
fun createCollectionPageDispatcher(
    entryPoint: TileGroupEntryPoint,
    config: PageConfig,
    collectionPageUiStateHandler: (CollectionPageUiState)->Unit,
    tileGroupsUiStateHandler: (TileGroupsUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit,
): IPageDispatcher<CollectionPageUiState, TileGroupEntryPoint> {
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory: SideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get()
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // If that definition is a single, the collection, search and collection group dispatchers
    // share one active-show repository, unlike the earlier dispatchers, which each create their
    // own.
    val activeShowRepository: ActiveShowRepository = ClientCommonCoreKoinContext.koin.get()
    val tilePageRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    // The local is named tilePageRepository here rather than tilesRepository as in the earlier
    // factories. The argument mapping is otherwise the same.
    return CollectionPageDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        collectionPageUiStateHandler = collectionPageUiStateHandler,
        tileGroupsUiStateHandler = tileGroupsUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilePageRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        favoriteRepository = favoriteRepository,
        tileAnalytics = tileAnalytics,
        )
}

/**
 * Builds the search page dispatcher. It resolves the same set as the collection factory, including
 * ActiveShowRepository from the container.
 */
fun createSearchPageDispatcher(
    entryPoint: SearchEntryPoint,
    config: PageConfig,
    searchPageUiStateHandler: (SearchPageUiState)->Unit,
    tileGroupsUiStateHandler: (TileGroupsUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit,
): IPageDispatcher<SearchPageUiState, SearchEntryPoint> {
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory: SideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get()
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // The same container lookup as in the collection factory. A missing ActiveShowRepository
    // definition makes this call throw before the dispatcher is created.
    val activeShowRepository: ActiveShowRepository = ClientCommonCoreKoinContext.koin.get()
    val tilePageRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    // searchPageUiStateHandler and tileGroupsUiStateHandler are passed as separate arguments under
    // their own names.
    return SearchPageDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        searchPageUiStateHandler = searchPageUiStateHandler,
        tileGroupsUiStateHandler = tileGroupsUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilePageRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        favoriteRepository = favoriteRepository,
        tileAnalytics = tileAnalytics
    )
}

/**
 * Builds the collection group page dispatcher for a CollectionGroupPageEntryPoint. It uses the
 * same dependency set as the collection and search factories.
 */
fun createCollectionGroupPageDispatcher(
    entryPoint: CollectionGroupPageEntryPoint,
    config: PageConfig,
    collectionGroupPageUiStateHandler: (CollectionGroupPageUiState)->Unit,
    tileGroupsUiStateHandler: (TileGroupsUiState)->Unit,
    pageEventHandler: (PageEvent)->Unit,
    clientPageDispatcherErrorHandler: (ClientPageDispatcherError)->Unit,
    fatalExceptionHandler: (Throwable)->Unit,
): IPageDispatcher<CollectionGroupPageUiState, CollectionGroupPageEntryPoint> {
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    val trackImpressionConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_TRACK.qualifier)
    val storeFactory: StoreFactory = ClientCommonCoreKoinContext.koin.get()
    val sideEffectStoreFactory: SideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get()
    // The screen lambda is fetched after the store factories here. The SEGMENT_SCREEN qualifier,
    // not the position of the lookup, decides that it becomes segmentScreenEventHandler.
    val screenLoadConfig =
        ClientCommonCoreKoinContext.koin.get<Function1<Any?, Unit>>(LambdaQualifier.SEGMENT_SCREEN.qualifier)
    val mainDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier)
    val backgroundDispatcher = ClientCommonCoreKoinContext.koin.get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier)
    // Resolved from the container, as in the collection and search factories, rather than created
    // per call.
    val activeShowRepository: ActiveShowRepository = ClientCommonCoreKoinContext.koin.get()
    val tilePageRepository: TilePageRepository = ClientCommonCoreKoinContext.koin.get()
    val applicationCache: ApplicationCache = ClientCommonCoreKoinContext.koin.get()
    val displayTimeRepository: DisplayTimeRepository = ClientCommonCoreKoinContext.koin.get()
    val followRepository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
    val userSubscriptionRepository: UserSubscriptionRepository = ClientCommonCoreKoinContext.koin.get()
    val userRepository: UserRepository = ClientCommonCoreKoinContext.koin.get()
    val favoriteRepository: FavoriteRepository = ClientCommonCoreKoinContext.koin.get()
    val tileAnalytics: TileAnalytics = ClientCommonCoreKoinContext.koin.get()
    // The return type is IPageDispatcher, so callers see only the interface, parameterised by
    // CollectionGroupPageUiState and the entry point type.
    return CollectionGroupPageDispatcher(
        entryPoint = entryPoint,
        appConfig = appConfig,
        config = config,
        collectionGroupPageUiStateHandler = collectionGroupPageUiStateHandler,
        tileGroupsUiStateHandler = tileGroupsUiStateHandler,
        pageEventHandler = pageEventHandler,
        clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
        segmentTrackActionEventHandler = trackImpressionConfig,
        segmentScreenEventHandler = screenLoadConfig,
        fatalExceptionHandler = fatalExceptionHandler,
        storeFactory = storeFactory,
        sideEffectStoreFactory = sideEffectStoreFactory,
        mainContext = mainDispatcher,
        ioContext = backgroundDispatcher,
        activeShowRepository = activeShowRepository,
        tilePageRepository = tilePageRepository,
        applicationCache = applicationCache,
        displayTimeRepository = displayTimeRepository,
        followRepository = followRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        userRepository = userRepository,
        favoriteRepository = favoriteRepository,
        tileAnalytics = tileAnalytics
    )
}
