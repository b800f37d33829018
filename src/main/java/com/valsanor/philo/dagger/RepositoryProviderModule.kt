/*
 * Contributes nine repositories to a multibound Set of ClearableRepository, so any class that
 * injects that set can clear all of them in one pass. ShowRepository and ChannelRepository also go
 * into a separate Set of AuthAwareRepository qualified as "SubscribersStartedOnLogin". The
 * companion object supplies a coroutine scope and a channel map for the cached GraphQL node
 * repository. Adding a repository to either set only takes another @Binds @IntoSet method here.
 */
package com.valsanor.philo.dagger

import com.valsanor.core.data.apollo.ApolloAuthStateRepository
import com.valsanor.core.data.apollo.Channel
import com.valsanor.core.data.repository.CachedGraphqlNodeRepository
import com.valsanor.core.data.repository.ChannelRepository
import com.valsanor.core.data.repository.ClearableRepository
import com.valsanor.core.data.repository.ShowRepository
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.data.repository.UserSubscriptionRepository
import com.valsanor.core.notification.NotificationRepository
import com.valsanor.core.userprofiles.repository.UserProfilesRepository
import com.valsanor.philo.page.repository.ShowDetailsStateRepository
import com.valsanor.philo.page.repository.TilePageCache
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
internal abstract class RepositoryProviderModule {

    @Binds
    @IntoSet
    abstract fun providePageCache(tilePageCache: TilePageCache): ClearableRepository

    @Binds
    @IntoSet
    abstract fun provideUserPreferencesRepository(userPreferencesRepository: UserPreferencesRepository): ClearableRepository

    @Binds
    @IntoSet
    abstract fun provideUserRepository(userRepository: UserRepository): ClearableRepository

    @Binds
    @IntoSet
    abstract fun provideShowRepository(showRepository: ShowRepository): ClearableRepository

    @Binds
    @IntoSet
    abstract fun provideUserSubscriptionRepository(
        userSubscriptionRepository: UserSubscriptionRepository,
    ): ClearableRepository

    @Binds
    @IntoSet
    abstract fun provideChannelRepository(channelRepository: ChannelRepository): ClearableRepository

    @Binds
    @IntoSet
    abstract fun provideNotificationRepository(notificationRepository: NotificationRepository): ClearableRepository

    @Binds
    @IntoSet
    abstract fun provideProfilesRepository(availableUserProfilesRepository: UserProfilesRepository): ClearableRepository

    @Binds
    @IntoSet
    abstract fun provideShowDetailsStateRepository(
        showDetailsStateRepository: ShowDetailsStateRepository,
    ): ClearableRepository

    @Binds
    @IntoSet
    @Named("SubscribersStartedOnLogin")
    abstract fun provideShowRepositorySubscriber(showRepository: ShowRepository): ApolloAuthStateRepository.AuthAwareRepository

    @Binds
    @IntoSet
    @Named("SubscribersStartedOnLogin")
    abstract fun provideChannelRepositorySubscriber(channelRepository: ChannelRepository): ApolloAuthStateRepository.AuthAwareRepository

    companion object {

        /**
         * Unscoped, so each injection creates a new scope. The SupervisorJob stops one failing
         * child coroutine from cancelling its siblings, and work runs on Dispatchers.Default.
         */
        @Provides
        @Named("CACHED_GRAPHQL_NODE_REPOSITORY_SCOPE")
        fun provideCachedNodeScope(): CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

        /**
         * Unscoped, so each injection point receives its own empty map rather than a shared one.
         */
        @Provides
        fun provideChannelCache(): ConcurrentHashMap<String, CachedGraphqlNodeRepository.Entry<Channel>> = ConcurrentHashMap()
    }
}
