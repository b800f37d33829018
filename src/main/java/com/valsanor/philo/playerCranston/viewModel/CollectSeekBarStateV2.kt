/*
 * Copies each value from the dispatcher's V2 seek bar flow into the view model's V2 flow, in
 * order.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

suspend fun PlayerActivityViewModel.collectSeekBarStateV2(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.seekBarStateV2Flo.collect { value ->
        seekBarStateV2Flo.emit(value)
    }
}
