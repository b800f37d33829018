/*
 * Checks a TV primary button under Robolectric: a focused button shows its focused text, D-pad
 * down moves focus to the next button, and D-pad center clicks only the focused one.
 */
package com.valsanor.composeuicomponents.button

import android.app.Application
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.requestFocus
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Robolectric runs the test, and the qualifiers give it a 960 by 540 dp screen.
 */
@RunWith(AndroidJUnit4::class)
// The components need no part of the app: a plain application hosts them.
@Config(application = Application::class, qualifiers = "w960dp-h540dp")
class PrimaryButtonTvTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun dpadMovesFocusBetweenButtonsAndCenterClicksTheFocusedOne() {
        val clicked = mutableListOf<String>()
        rule.setContent {
            Column {
                PrimaryButtonTv(onClickAction = { clicked += "watch" }, text = "Watch", focusedText = "Watch now")
                PrimaryButtonTv(onClickAction = { clicked += "record" }, text = "Record")
            }
        }

        rule.onNodeWithText("Watch").requestFocus()
        // a focused button shows its focused text
        rule.onNodeWithText("Watch now").assertIsFocused()

        dpad(KeyEvent.KEYCODE_DPAD_DOWN)
        rule.onNodeWithText("Record").assertIsFocused()
        // Once focus leaves it, the first button is found by its plain text again.
        rule.onNodeWithText("Watch").assertExists()

        dpad(KeyEvent.KEYCODE_DPAD_CENTER)
        // Only the focused button was clicked, and focusing by request clicked nothing.
        assertEquals(listOf("record"), clicked)
    }

    /**
     * Sends a full key press, down then up, on the UI thread, then waits for idle so focus and
     * clicks have settled before the next assertion.
     */
    private fun dpad(keyCode: Int) {
        rule.runOnUiThread {
            rule.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            rule.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        }
        rule.waitForIdle()
    }
}
