package com.valsanor.core.landingpage

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Assigns experiments to an install that has not signed in, by its anonymous id cookie. */
interface ExperimentApiService {
    @POST(ASSIGN_ANONYMOUS_EXPERIMENT)
    suspend fun assignAnonymousExperiment(
        @Header("Cookie") cookie: String,
        @Body experimentName: ExperimentName
    ): Response<AssignAnonymousExperimentResult>

    companion object {
        const val ASSIGN_ANONYMOUS_EXPERIMENT = "/experiments/anonymous"
    }
}

/** Whether the install was put in the experiment, and in which variant ("treatment" or "control"). */
data class AssignAnonymousExperimentResult(
    @SerializedName("wasAssigned") val wasAssigned: Boolean,
    @SerializedName("assignedVariant") val assignedVariant: String
)
