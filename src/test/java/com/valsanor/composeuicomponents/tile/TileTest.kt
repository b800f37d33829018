/*
 * Compose UI tests for three tile composables, run on the JVM under Robolectric with a
 * ComponentActivity as the host. Each test sets content once through the rule and records
 * callbacks in a local counter or list. It then finds nodes by text, click action or content
 * description and checks what is displayed, what takes focus and what the callbacks received.
 * Every image URL points at a missing file, and the episodeTile helper fixes every
 * EpisodePlayableTile argument except the action and the dispatch function.
 */
package com.valsanor.composeuicomponents.tile

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.requestFocus
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import philo.tilesdomain.PercentageType
import philo.tilesdomain.PlayAction
import philo.tilesdomain.PlayStatusIndicator
import philo.tilesdomain.PlayStatusIndicatorIcon
import philo.tilesdomain.RecordedTagIconType
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.ShowTile as ShowTileUi

@RunWith(AndroidJUnit4::class)
// The components need no part of the app: a plain application hosts them.
@Config(application = Application::class, qualifiers = "w960dp-h540dp")
class TileTest {
    /**
     * Creates and launches the ComponentActivity before each test. setContent may be called only
     * once per test, so each test renders a single tile.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    // no image loads from a missing file, so the tiles show their placeholders
    private val missingImage = "file:///nonexistent/tile.jpg"

    @Test
    fun showTileShowsItsFlagTakesFocusAndReportsClicks() {
        // Incremented by the click lambda passed to ShowTile, so its value is the number of clicks
        // the tile reported.
        var clicks = 0
        val tile = ShowTileUi(
            primaryText = "Evening News", primaryTextHovered = null, isNew = true,
            imageUrl = missingImage, imageUrlHovered = missingImage,
            channelLogoUrl = null, channelName = null, accessibilityText = "Evening News",
        )
        rule.setContent { ShowTile(Modifier, tile) { clicks++ } }

        // The tile is given no "NEW" text; it renders the flag itself because isNew is true.
        rule.onNodeWithText("NEW").assertIsDisplayed()
        // onNode fails unless exactly one node has a click action, so this also checks that the
        // tile exposes a single clickable node and that this node accepts focus.
        rule.onNode(hasClickAction()).requestFocus().assertIsFocused()
        rule.onNode(hasClickAction()).performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun episodeTileShowsItsTextsAndDispatchesItsPlayAction() {
        val dispatched = mutableListOf<TilePageUiAction>()
        val play = PlayAction(playableAssetId = "episode-1", playUrl = null)
        // The lambda adds each action the tile dispatches to the list, keeping the order in which
        // they were dispatched.
        rule.setContent { episodeTile(action = play) { dispatched += it } }

        // All but LIVE are arguments of episodeTile; LIVE is not passed in and comes from isLive =
        // true.
        for (text in listOf("Pilot", "The first episode", "LIVE", "Recorded", "Mon 9:00 PM", "45m")) {
            rule.onNodeWithText(text).assertIsDisplayed()
        }
        rule.onNode(hasClickAction()).performClick()
        // The tile must dispatch exactly the PlayAction it was given, once, compared by equality.
        assertEquals(listOf<TilePageUiAction>(play), dispatched)
    }

    @Test
    fun episodeTileWithoutAnActionIgnoresClicks() {
        val dispatched = mutableListOf<TilePageUiAction>()
        // With action = null the tile must still have a click action, since onNode would fail
        // otherwise, but a click must dispatch nothing.
        rule.setContent { episodeTile(action = null) { dispatched += it } }

        rule.onNode(hasClickAction()).performClick()
        assertEquals(emptyList<TilePageUiAction>(), dispatched)
    }

    @Test
    fun watchOptionTileShowsOneDotBetweenItsDetailsAndNoOutOfPlanIconForPlay() {
        rule.setContent {
            WatchOptionTile(
                primaryText = "Pilot", channelName = null, channelLogoUrl = null, isLive = false,
                duration = null, recordedTagIcon = RecordedTagIconType.RECORDED, recordedTagLabel = "Recorded",
                classification = "TV-PG", airTime = null, expiresIn = null,
                unfocusedPlayStatusIndicatorIcon = PlayStatusIndicatorIcon.PLAY,
                focusedPlayStatusIndicatorIcon = PlayStatusIndicatorIcon.PLAY,
                focusedOutOfPlanPrompt = null, accessibilityText = "Pilot", watchOptionClicked = {},
            )
        }

        rule.onNodeWithText("TV-PG").assertIsDisplayed()
        // With duration, airTime, expiresIn and channelName all null, only the remaining details
        // are joined, so exactly one separator dot may appear. The unmerged tree is searched so
        // that each text node inside the tile is counted separately.
        rule.onAllNodesWithText("•", useUnmergedTree = true).assertCountEquals(1)
        // A PLAY icon with no focusedOutOfPlanPrompt must show no out-of-plan icon, found by its
        // content description.
        rule.onAllNodesWithContentDescription("Not in your plan", useUnmergedTree = true).assertCountEquals(0)
    }

    @androidx.compose.runtime.Composable
    private fun episodeTile(action: PlayAction?, dispatch: (TilePageUiAction) -> Unit) = EpisodePlayableTile(
        primaryText = "Pilot",
        description = "The first episode",
        imageUrl = missingImage,
        isLive = true,
        isNew = false,
        duration = "45m",
        airTime = "Mon 9:00 PM",
        expiresIn = null,
        isDimmed = false,
        action = action,
        indicator = PlayStatusIndicator(false, PercentageType.WATCHED, 50.0, PlayStatusIndicatorIcon.PLAY),
        type = RecordedTagIconType.RECORDED,
        recordedTagLabel = "Recorded",
        accessibilityText = "Pilot",
        dispatchTilePageAction = dispatch,
    )
}
