/*
 * Checks focus containers under Robolectric, with a header above a container, D-pad key presses
 * and the activity's back dispatcher. The first test expects a container to take its default child
 * on first entry and its last focused child when focus comes back. The second expects back,
 * pressed inside a container, to go to the requester that the root's backHandler returns. Both
 * wrap the content in FocusContainerRoot with the default focus saver.
 */
package com.valsanor.composeuicomponents.focus

import android.app.Application
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
// The components need no part of the app: a plain application hosts them.
@Config(application = Application::class, qualifiers = "w960dp-h540dp")
class FocusContainerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun focusReturningToAContainerGoesToItsLastFocusedChild() {
        rule.setContent {
            // The root picks the first id it is given; its backHandler is not exercised in this
            // test.
            FocusContainerRoot(
                getDefaultFocusId = { it.firstOrNull() },
                focusSaver = DefaultFocusSaverImpl(),
                backHandler = { FocusRequester.Default },
            ) {
                Column {
                    Box(Modifier.focusId("header".asFocusId()).size(40.dp).testTag("header").focusable())
                    // The row's default is the child with focus id 0, which is tile0.
                    FocusContainer(getDefaultFocusId = defaultFocusIdFirstOf(0.asFocusId()), focusId = "row".asFocusId()) {
                        Row {
                            // Three tiles, with focus ids 0 to 2 and tags tile0 to tile2.
                            repeat(3) { i ->
                                Box(Modifier.focusId(i.asFocusId()).size(40.dp).testTag("tile$i").focusable())
                            }
                        }
                    }
                }
            }
        }

        rule.onNodeWithTag("header").requestFocus()
        // entering the row the first time lands on its default child
        dpad(KeyEvent.KEYCODE_DPAD_DOWN)
        rule.onNodeWithTag("tile0").assertIsFocused()
        // Two moves right take focus from tile0 to tile2.
        dpad(KeyEvent.KEYCODE_DPAD_RIGHT)
        dpad(KeyEvent.KEYCODE_DPAD_RIGHT)
        rule.onNodeWithTag("tile2").assertIsFocused()

        dpad(KeyEvent.KEYCODE_DPAD_UP)
        rule.onNodeWithTag("header").assertIsFocused()
        // Coming back to the row lands on tile2, the child last focused, not on the default tile0.
        dpad(KeyEvent.KEYCODE_DPAD_DOWN)
        rule.onNodeWithTag("tile2").assertIsFocused()
    }

    @Test
    fun backFromAButtonInsideAContainerGoesWhereTheBackHandlerSends() {
        // The requester that the backHandler returns; the header holds it.
        val header = FocusRequester()
        rule.setContent {
            FocusContainerRoot(
                getDefaultFocusId = { it.firstOrNull() },
                focusSaver = DefaultFocusSaverImpl(),
                backHandler = { header },
            ) {
                Column {
                    Box(Modifier.focusRequester(header).size(40.dp).testTag("header").focusable())
                    // The container offers no default child, and its one button has no focus id.
                    FocusContainer(getDefaultFocusId = { null }, focusId = "row".asFocusId()) {
                        Box(Modifier.size(40.dp).testTag("button").focusable())
                    }
                }
            }
        }

        rule.onNodeWithTag("button").requestFocus().assertIsFocused()
        // Back goes through the activity's back dispatcher on the UI thread, and then the test
        // waits for idle.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithTag("header").assertIsFocused()
    }

    /**
     * Sends a key down and a key up on the UI thread, then waits for idle so focus has settled
     * before the next assertion.
     */
    private fun dpad(keyCode: Int) {
        rule.runOnUiThread {
            rule.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            rule.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        }
        rule.waitForIdle()
    }
}
