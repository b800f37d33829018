/*
 * Pushes a config panel model to a handler when the player state asks for the config overlay. It
 * keeps the previous state, so the panel is rebuilt only when the Config request first appears or
 * when the player settings change while the panel is open. In every other case the handler is not
 * called.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull
import com.valsanor.clientcommon.player.store.kextensions.playerSettingsOrNull
import com.valsanor.clientcommon.player.util.toAccessibilityTextOptionWithCounter
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.state.ConfigPanelState

internal class ConfigPanelStateViewRenderer(
    private val configPanelStateHandler: (ConfigPanelState) -> Unit,
) : ViewRenderer<PlayerStore.State> {
    /**
     * Last rendered state. It is null before the first render, so the first Config request always
     * counts as new.
     */
    private var oldValue : PlayerStore.State? = null

    override fun render(model: PlayerStore.State) {
        // The previous state is copied to a local and the field is replaced at once. The
        // comparison below therefore sees the previous state, and the next render sees this one,
        // even when no panel is produced.
        val oldValue = this.oldValue
        this.oldValue = model

        // track the old state so we know if we need to update or not:
        // update when the panel was not requested before or the player settings changed
        val toConfigPanelReason: Boolean = !(oldValue?.overlayRequestOrNull == PlayerStore.OverlayRequest.Config &&
                model.playerSettingsOrNull == oldValue?.playerSettingsOrNull)

        // A panel is built only for a Started state that has a Config request and a reason to
        // update. For example, toggling captions while the panel is open changes playerSettings,
        // so the panel is rebuilt with the other cell selected.
        val configPanelState: ConfigPanelState? = if (model is PlayerStore.State.Started &&
            model.overlayRequest == PlayerStore.OverlayRequest.Config &&
            toConfigPanelReason) {
            if (model.playerSettingsOrNull != null) {
                // Same contents as toConfigPanelState, with the texts inlined; model is smart-cast
                // to Started here, so playerSettings is read directly after the null check.
                ConfigPanelState(
                    titleText = "Options",
                    captionsConfigRow = ConfigPanelState.ConfigRow(
                        rowTitleText = "Subtitles",
                        items = arrayOf(
                            ConfigPanelState.RowCell(
                                text = "Off",
                                accessibilityDescription = configPanelRowCellAccessibilityText("Subtitles", "Off").toAccessibilityTextOptionWithCounter(0, 2),
                                isSelected = model.playerSettings.captionsEnabled.not(),
                                onClickAction = ConfigPanelAction.DisableCaptions,
                            ),
                            ConfigPanelState.RowCell(
                                text = "English",
                                accessibilityDescription = configPanelRowCellAccessibilityText("Subtitles", "English").toAccessibilityTextOptionWithCounter(1, 2),
                                isSelected = model.playerSettings.captionsEnabled,
                                onClickAction = ConfigPanelAction.EnableCaptions
                            )
                        )
                    ),
                    null
                )
            } else null
        } else null

        // Null results are dropped, so closing the panel or an unchanged state produces no handler
        // call.
        configPanelState?.let { configPanelStateHandler(it) }
    }
}
