/*
 * Holds cursor-paging state for one connection plus its status, with checks for the valid and
 * stale statuses and a separately set flag for earlier staleness.
 */
package com.valsanor.clientcommon.page.repository.model

import com.valsanor.gql.type.ConnectionStatus

data class PaginationInfo(
    var connectionStatus: ConnectionStatus = ConnectionStatus.MISSING,
    var endCursor: String?,
    var startCursor: String?,
    var hasNextPage: Boolean,
    var hasPreviousPage: Boolean,
) {
    val isValid: Boolean
        get() = ConnectionStatus.VALID == connectionStatus

    val isStale: Boolean
        get() = ConnectionStatus.STALE == connectionStatus

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts at false.
     */
    private var mWasConnectionStale: Boolean = false

    fun wasConnectionStale(): Boolean = mWasConnectionStale

    /**
     * Returns the same instance so the call can be chained.
     */
    fun setWasConnectionStale(wasConnectionStale: Boolean): PaginationInfo {
        mWasConnectionStale = wasConnectionStale
        return this
    }
}
