/*
 * Builds the config panel model from player state: a titled panel with one Subtitles row of two
 * cells, Off and English, whose selection follows captionsEnabled. It also supplies the
 * row-plus-cell accessibility label that ConfigPanelStateViewRenderer uses.
 */
@file:JvmName("ConfigPanelRendererKt")

package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.playerSettingsOrNull
import com.valsanor.clientcommon.player.util.toAccessibilityTextOptionWithCounter
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.state.ConfigPanelState

/**
 * Display texts; the Subtitles row text also prefixes each cell's accessibility label.
 */
private const val TEXT_TITLE_CONFIG_PANEL = "Options"
private const val TEXT_ROW_CAPTIONS = "Subtitles"
private const val TEXT_CAPTIONS_OFF = "Off"
private const val TEXT_CAPTIONS_ENGLISH = "English"

/**
 * Returns null when the state carries no player settings. Otherwise exactly one of the two cells
 * is selected: Off, at index 0 of 2, when captions are disabled, and English, at index 1 of 2,
 * when they are enabled. Each cell's click action asks for the captions value that cell stands
 * for, and the last constructor argument is passed as null.
 */
private fun PlayerStore.State.toConfigPanelState(): ConfigPanelState? {
    return this.playerSettingsOrNull?.let {
        ConfigPanelState(
            titleText = TEXT_TITLE_CONFIG_PANEL,
            captionsConfigRow = ConfigPanelState.ConfigRow(
                rowTitleText = TEXT_ROW_CAPTIONS,
                items = arrayOf(
                    ConfigPanelState.RowCell(
                        text = TEXT_CAPTIONS_OFF,
                        accessibilityDescription = configPanelRowCellAccessibilityText(TEXT_ROW_CAPTIONS, TEXT_CAPTIONS_OFF).toAccessibilityTextOptionWithCounter(0, 2),
                        isSelected = this.playerSettings.captionsEnabled.not(),
                        onClickAction = ConfigPanelAction.DisableCaptions,
                    ),
                    ConfigPanelState.RowCell(
                        text = TEXT_CAPTIONS_ENGLISH,
                        accessibilityDescription = configPanelRowCellAccessibilityText(TEXT_ROW_CAPTIONS, TEXT_CAPTIONS_ENGLISH).toAccessibilityTextOptionWithCounter(1, 2),
                        isSelected = this.playerSettings.captionsEnabled,
                        onClickAction = ConfigPanelAction.EnableCaptions
                    )
                )
            ),
            null
        )
    }
}

/**
 * Joins the row and cell titles with one space, so ("Subtitles", "Off") gives "Subtitles Off".
 */
internal fun configPanelRowCellAccessibilityText(rowTitle: String, cellTitle: String): String = "$rowTitle $cellTitle"
