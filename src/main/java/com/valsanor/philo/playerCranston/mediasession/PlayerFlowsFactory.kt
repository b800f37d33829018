/*
 * Creates new PlayerFlows and PlayerFlowsV2 instances on each call for injection.
 */
package com.valsanor.philo.playerCranston.mediasession

import com.valsanor.core.playerCranston.PlayerFlows
import com.valsanor.core.playerCranston.PlayerFlowsV2
import javax.inject.Inject

class PlayerFlowsFactory @Inject constructor() {

    fun playerFlows() = PlayerFlows()

    fun playerFlowsV2() = PlayerFlowsV2()

}
