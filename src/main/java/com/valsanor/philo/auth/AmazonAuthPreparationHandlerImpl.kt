/*
 * Tells the auth flow whether a separate Philo account must be created, based on a fixed feature
 * flag.
 */
package com.valsanor.philo.auth

import com.valsanor.core.auth.AuthPreparationHandler

import io.reactivex.Observable

import javax.inject.Inject

class AmazonAuthPreparationHandlerImpl @Inject constructor() : AuthPreparationHandler {

    companion object {
        private const val AMAZON_DATA_LOAD_TIMEOUT_SECONDS: Long = 5
    }

    private val jetStreamFeatureEnabled: Boolean = true

    /**
     * jetStreamFeatureEnabled is fixed at true, so this always emits a single false and completes.
     */
    override fun provideIsPhiloAccountCreationRequiredObservable(): Observable<Boolean> {
        return Observable.just(
            !jetStreamFeatureEnabled
        )
    }
}
