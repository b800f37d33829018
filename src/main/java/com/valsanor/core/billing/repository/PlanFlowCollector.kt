package com.valsanor.core.billing.repository

import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.login.model.BillingPackages

import kotlinx.coroutines.flow.FlowCollector

// Maps billing package results to plan results: errors pass through, missing data or plan becomes empty.
class PlanFlowCollector<T>(
  private val collector: FlowCollector<Any>,
  private val repository: BillingPackagesRepository
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    // Only the ResultModel class is checked here; the BillingPackages type argument is erased at
    // runtime.
    value as ResultModel<BillingPackages>
    // An error takes precedence over data.
    val result: ResultModel<BillingPackages.Plan> = value.error?.let { ResultModel.withError(it) } ?: value.data?.let { packages ->
      packages.toPlan()?.let { ResultModel.withData(it) } ?: ResultModel.empty()
    } ?: ResultModel.empty()
    collector.emit(result)
  }
}
