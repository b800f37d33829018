/*
 * Gson-mapped call-to-action whose text and display page are both nullable, so missing JSON fields
 * leave them null.
 */
package com.valsanor.core.landingpage

import com.google.gson.annotations.SerializedName

data class FastCta(
    @SerializedName("text") val text: String?,
    @SerializedName("display_on") val displayOn: FastCtaDisplayedOn?
) {
    enum class FastCtaDisplayedOn {
        @SerializedName("FIRST_PAGE_ONLY") FIRST_PAGE_ONLY,
        @SerializedName("SECOND_PAGE_ONLY") SECOND_PAGE_ONLY,
    }
}
