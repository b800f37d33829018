package com.valsanor.core.app.repository

import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.login.model.ApiResponse

/**
 * Base of the REST repositories: turns an API response into a [ResultModel], an error when the
 * response lists errors (reported with [errorMessage] when one is given), the response otherwise.
 */
abstract class BaseRepository {
    protected fun <T : ApiResponse> mapResponseToResultModel(
        response: T,
        errorMessage: String? = null
    ): ResultModel<T> {
        val errors = response.errors
        return if (errors.isNullOrEmpty()) {
            ResultModel.withResult(response)
        } else {
            ResultModel.withErrorMessage(errorMessage ?: errors.joinToString())
        }
    }
}
