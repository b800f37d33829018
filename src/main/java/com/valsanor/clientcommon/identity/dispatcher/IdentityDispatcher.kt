/*
 * Exposes only teardown for the identity dispatcher, so callers can stop it but not query it.
 */
package com.valsanor.clientcommon.identity.dispatcher

interface IdentityDispatcher {

    fun destroy()
}
