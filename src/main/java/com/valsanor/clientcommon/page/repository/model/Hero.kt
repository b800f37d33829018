/*
 * Immutable hero settings: a format type, three button flags that default to false, and a nullable
 * navigation action with no default.
 */
package com.valsanor.clientcommon.page.repository.model

import com.valsanor.gql.type.HeroFormatType

data class Hero(
    val type: HeroFormatType,
    val shouldHaveSaveButton: Boolean = false,
    val shouldHaveFavoriteButton: Boolean = false,
    val shouldHavePlayButton: Boolean = false,
    val navigationAction: HeroNavigationAction?
)
