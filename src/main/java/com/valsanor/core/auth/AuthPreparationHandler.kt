package com.valsanor.core.auth

import io.reactivex.Observable

/**
 * Decides, before an auth flow starts, whether the user must first create an account.
 */
interface AuthPreparationHandler {
    fun provideIsPhiloAccountCreationRequiredObservable(): Observable<Boolean>
}
