/*
 * Immutable page link where every field has a default, so PageLink() gives PageType.UNKNOWN__ with
 * all ids and URLs null.
 */
package com.valsanor.clientcommon.page.repository.model

import com.valsanor.gql.type.PageType

data class PageLink(
    val type: PageType = PageType.UNKNOWN__,
    val typeId: String? = null,
    val filter: String? = null,
    val filterId: String? = null,
    val sorterId: String? = null,
    val universalUrl: String? = null
)
