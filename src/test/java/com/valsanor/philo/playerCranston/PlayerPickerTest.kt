package com.valsanor.philo.playerCranston

import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.graphql
import com.valsanor.philo.playerCranston.ui.PlayerActivity
import com.valsanor.philo.shown
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Philo Connect in the phone player: its picker lists the user's other player and targets it at the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerPickerTest {
    private fun press(code: Int) {
        Screen.top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        Screen.top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    @After
    fun end() {
        // Back clears the controls, the next closes the player
        if (Screen.top is PlayerActivity) until("the player closes", 20) { Screen.top.isFinishing.also { if (!it) press(KeyEvent.KEYCODE_BACK) } }
        SignedIn.end()
    }

    @Test
    fun pickerTargetsAnotherPlayer() {
        StandIn.start()
        val other = JSONObject(graphql("mutation { registerPlayerV2(captionsEnabled: false, deviceIcon: PHONE, " +
            "deviceName: \"Kitchen phone\", deviceType: ANDROID, deviceModel: \"Pixel\", deviceIdent: \"kitchen-phone\", " +
            "applicationVersion: \"4.2.0\") { player { id } } }"))
            .getJSONObject("data").getJSONObject("registerPlayerV2").getJSONObject("player").getString("id")
        val service = openPlayer("vod-salt-and-fire-1-2", tv = false)
        until("playing") { service.playerDispatcherIoBinder.mediaPlaybackInteractor.mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        // the controls show on a key press, and with them the picker's button
        press(KeyEvent.KEYCODE_DPAD_UP)
        until("the picker's button", 20) { shown(R.id.playerpicker_button) }
        click(R.id.playerpicker_button)
        until("the list of players") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val item = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().startsWith("Kitchen phone") }
        list.performItemClick(null, item, item.toLong())
        until("the other player targeted", 20) {
            "\"targetPlayerId\":\"$other\"" in graphql("{ user { activePlayers { id targetPlayerId } } }").replace(" ", "")
        }
    }
}
