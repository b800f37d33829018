/*
 * Configures OkHttp clients for Dagger. provideOkHttpClientBuilder assembles a builder with a read
 * timeout, the bound cookie jar, a User-Agent interceptor, optional body logging, a redirect
 * network interceptor and HTTP/1.1 only. The two singleton client methods each build from that
 * builder, and one adds the session-invalid detector first. Because the builder method is
 * unscoped, each client gets its own builder, so the detector never reaches the client without the
 * session check.
 */
package com.valsanor.core.dagger;

import com.valsanor.core.api.AppConstants;
import com.valsanor.core.login.SessionInvalidDetectorInterceptor;
import com.valsanor.core.login.cookiejar.WebkitSharedCookieJar;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.core.util.EmptyRedirectInterceptor;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
public abstract class OkHttpClientProviderModule {
    /**
     * Used only for the read timeout; connect and write timeouts keep OkHttp's defaults.
     */
    private static final long TIMEOUT_DURATION_SEC = 30;

    @Binds
    @Singleton
    abstract CookieJar provideCookieJar(WebkitSharedCookieJar cookieJar);

    /**
     * The detector is added after the redirect interceptor, so it runs after it among network
     * interceptors.
     */
    @Singleton
    @Named("WithSessionCheck")
    @Provides
    static OkHttpClient provideOkHttpClient(
            OkHttpClient.Builder builder,
            SessionInvalidDetectorInterceptor detector) {
        builder.addNetworkInterceptor(detector);

        return builder.build();
    }

    @Provides
    static OkHttpClient.Builder provideOkHttpClientBuilder(
            AppConstants constants, CookieJar cookieJar, DeviceInfo deviceInfo, EmptyRedirectInterceptor redirectInterceptor) {

        // Read once per builder; every request from clients built from it uses this captured
        // value.
        final String userAgent = deviceInfo.getUserAgent();

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.readTimeout(TIMEOUT_DURATION_SEC, TimeUnit.SECONDS);
        okHttpClientBuilder.cookieJar(cookieJar);
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // If a User-Agent header exists, don't attempt to replace it.
                if (request.header("User-Agent") == null) {
                    request = request.newBuilder()
                            .header("User-Agent", userAgent)
                            .build();
                }
                return chain.proceed(request);
            }
        });

        // Added after the User-Agent interceptor, so the logged request already carries that
        // header; BODY level logs full request and response bodies.
        if (constants.getEnableRetrofitLogging()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(logging);
        }
        okHttpClientBuilder.addNetworkInterceptor(redirectInterceptor);
        // Limits clients to HTTP/1.1, so HTTP/2 is never negotiated.
        okHttpClientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        return okHttpClientBuilder;
    }

    @Singleton
    @Provides
    static OkHttpClient provideOkHttpClientWithoutSessionCheck(OkHttpClient.Builder builder) {
        return builder.build();
    }

}
