/*
 * Supplies the dependency-injection bindings for two GraphQL clients, one per endpoint, each told
 * apart by a @Named qualifier. A shared private builder sets the HTTP and WebSocket URLs, the
 * injected OkHttp client and the custom scalar adapters. A singleton
 * ApolloClientContextProviderImpl per name wraps its builder and the
 * ApplicationLifecycleRepository. The context provider bindings, and for Philo the destroyer
 * binding, hand out that same singleton.
 */
package com.valsanor.core.dagger

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.network.okHttpClient
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.apollo.ApolloClientContextProviderImpl
import com.valsanor.core.apollo.ApolloClientDestroyer
import com.valsanor.core.data.repository.ApplicationLifecycleRepository
import com.valsanor.gql.type.PositiveFloat
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.UnitInterval
import com.valsanor.philo.gen.apollo.type.DateTime
import java.time.Instant
import java.util.Date
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

const val Philo = "Philo"
const val Rails = "Rails"

/**
 * The two GraphQL endpoints: "Philo" (the catalogue, the user's data and subscriptions) and
 * "Rails" (account mutations such as the FAST plan enrolment). Each gets its own ApolloClient,
 * built lazily by an [ApolloClientContextProviderImpl] over the app's OkHttp client.
 */
@Module
abstract class ApolloProviderModule {
    companion object {
        const val PHILO_GRAPHQL_URL = "https://www.valsanor.com/graphql"
        const val RAILS_GRAPHQL_URL = "https://www.valsanor.com/api/graphql"

        /**
         * The four adapters are bound without a qualifier, keyed only by their Adapter type, so
         * both clients share them, and another unqualified Adapter<Int>, Adapter<Float>,
         * Adapter<Double> or Adapter<String> binding in the same component would clash.
         */
        @Provides
        fun customPosIntAdapter(): Adapter<Int> = IntAdapter

        @Provides
        fun customPosFloatAdapter(): Adapter<Float> = FloatAdapter

        @Provides
        fun unitIntervalAdapter(): Adapter<Double> = DoubleAdapter

        @Provides
        fun customSemanticVersionAdapter(): Adapter<String> = StringAdapter

        /**
         * Unscoped, so every injection point gets a fresh builder; here it is only consumed by the
         * singleton context provider below.
         */
        @Provides
        @Named(Rails)
        fun apolloRailsClientBuilder(
            okHttpClient: OkHttpClient,
            customPosIntAdapter: Adapter<Int>,
            customPosFloatAdapter: Adapter<Float>,
            unitIntervalAdapter: Adapter<Double>,
            customSemanticVersionAdapter: Adapter<String>
        ): ApolloClient.Builder = apolloClientBuilder(
            RAILS_GRAPHQL_URL, okHttpClient, customPosIntAdapter, customPosFloatAdapter,
            unitIntervalAdapter, customSemanticVersionAdapter
        )

        /**
         * Singleton per qualifier, so every binding that takes the Rails impl shares one instance
         * and its client state.
         */
        @Provides
        @Singleton
        @Named(Rails)
        fun apolloRailsClientContextProviderImpl(
            @Named(Rails) apolloClientBuilder: ApolloClient.Builder,
            applicationLifecycleRepository: ApplicationLifecycleRepository
        ): ApolloClientContextProviderImpl =
            ApolloClientContextProviderImpl(apolloClientBuilder, applicationLifecycleRepository)

        @Provides
        @Named(Rails)
        fun apolloRailsClientContextProvider(
            @Named(Rails) impl: ApolloClientContextProviderImpl
        ): ApolloClientContextProvider = impl

        @Provides
        @Named(Philo)
        fun apolloPhiloClientBuilder(
            okHttpClient: OkHttpClient,
            customPosIntAdapter: Adapter<Int>,
            customPosFloatAdapter: Adapter<Float>,
            unitIntervalAdapter: Adapter<Double>,
            customSemanticVersionAdapter: Adapter<String>
        ): ApolloClient.Builder = apolloClientBuilder(
            PHILO_GRAPHQL_URL, okHttpClient, customPosIntAdapter, customPosFloatAdapter,
            unitIntervalAdapter, customSemanticVersionAdapter
        )

        @Provides
        @Singleton
        @Named(Philo)
        fun apolloPhiloClientContextProviderImpl(
            @Named(Philo) apolloClientBuilder: ApolloClient.Builder,
            applicationLifecycleRepository: ApplicationLifecycleRepository
        ): ApolloClientContextProviderImpl =
            ApolloClientContextProviderImpl(apolloClientBuilder, applicationLifecycleRepository)

        @Provides
        @Named(Philo)
        fun apolloPhiloClientContextProvider(
            @Named(Philo) impl: ApolloClientContextProviderImpl
        ): ApolloClientContextProvider = impl

        /**
         * Takes the same singleton that the Philo context provider returns, so destroy() runs on
         * the object that serves that provider.
         */
        @Provides
        @Named(Philo)
        fun apolloPhiloClientDestroyer(
            @Named(Philo) impl: ApolloClientContextProviderImpl
        ): ApolloClientDestroyer = impl

        private fun apolloClientBuilder(
            serverUrl: String,
            okHttpClient: OkHttpClient,
            customPosIntAdapter: Adapter<Int>,
            customPosFloatAdapter: Adapter<Float>,
            unitIntervalAdapter: Adapter<Double>,
            customSemanticVersionAdapter: Adapter<String>
        ): ApolloClient.Builder = ApolloClient.Builder()
            .serverUrl(serverUrl)
            .webSocketServerUrl(serverUrl.replaceFirst("https://", "wss://"))
            .okHttpClient(okHttpClient)
            .addCustomScalarAdapter(PositiveInt.type, customPosIntAdapter)
            .addCustomScalarAdapter(PositiveFloat.type, customPosFloatAdapter)
            .addCustomScalarAdapter(UnitInterval.type, unitIntervalAdapter)
            .addCustomScalarAdapter(SEMANTIC_VERSION, customSemanticVersionAdapter)
            .addCustomScalarAdapter(DateTime.type, DateTimeAdapter)

        /**
         * Built by hand from a schema name and a Kotlin type instead of a generated .type
         * constant; the name has to match the schema's scalar for this adapter to apply.
         */
        private val SEMANTIC_VERSION = CustomScalarType("SemanticVersion", "kotlin.String")

        /** DateTime is ISO-8601 text on the wire and a java.util.Date in the models. */
        private object DateTimeAdapter : Adapter<Date> {
            // Instant.parse throws on text that is not an ISO-8601 instant, which fails parsing
            // the response; Date keeps only milliseconds, so a fraction like .123456 is read as
            // .123.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date =
                Date.from(Instant.parse(reader.nextString()))

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
                // Instant.toString writes UTC with a trailing Z, so a value read as .123 goes back
                // out as .123 and dropped digits are not restored.
                writer.value(value.toInstant().toString())
            }
        }
    }
}
