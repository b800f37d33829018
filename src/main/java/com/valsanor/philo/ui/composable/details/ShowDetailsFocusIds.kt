package com.valsanor.philo.ui.composable.details

import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId

// Todo: Refactor focus restoration rules, models and delegates so focus ids need not be passed down
// through so many levels of composables.
// Todo: Determine if FocusId is necessary or can we make FocusRequesters more reusable.
/**
 * The Ids used for [FocusRequester]s to restore focus to a given state on the ShowDetailsPage.
 */
internal object ShowDetailsFocusIds {
    /**
     * Each id comes from its string, not from the property name (playButtonId uses "PlayRadial").
     * Keep the strings distinct so the page's ids never collide.
     */
    val buttonRow: FocusId = "ButtonRow".asFocusId()
    val descriptionId: FocusId = "Description".asFocusId()
    val errorId: FocusId = "TilePageError".asFocusId()
    val tabs: FocusId = "Tabs".asFocusId()
    val playButtonId: FocusId = "PlayRadial".asFocusId()
    val saveButtonId: FocusId = "SaveButton".asFocusId()
    val channelButtonId: FocusId = "ChannelButton".asFocusId()
}
