package com.valsanor.philo.playerCranston

import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import com.valsanor.philo.R
import com.valsanor.philo.click
import com.valsanor.philo.graphql
import com.valsanor.philo.shown
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Philo Connect in the phone player: its picker lists the user's other player, targets it at the server, and this device's item untargets it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerPickerTest {
    @After
    fun end() = closePlayer()

    @Test
    fun pickerTargetsAnotherPlayerAndThisDeviceUntargetsIt() {
        StandIn.start()
        val other = JSONObject(graphql("mutation { registerPlayerV2(captionsEnabled: false, deviceIcon: PHONE, " +
            "deviceName: \"Kitchen phone\", deviceType: ANDROID, deviceModel: \"Pixel\", deviceIdent: \"kitchen-phone\", " +
            "applicationVersion: \"4.2.0\") { player { id } } }"))
            .getJSONObject("data").getJSONObject("registerPlayerV2").getJSONObject("player").getString("id")
        val service = openPlayer("vod-salt-and-fire-1-2", tv = false)
        until("playing") { service.playback()?.state == PlaybackStateCompat.STATE_PLAYING }
        // the controls show on a key press, and with them the picker's button
        press(KeyEvent.KEYCODE_DPAD_UP)
        pick { it.startsWith("Kitchen phone") }
        until("the other player targeted") { targeted(other) }
        // this device's own item untargets it
        pick { it.endsWith("\nThis Device") }
        until("the other player untargeted") { !targeted(other) }
    }

    private fun targeted(id: String) =
        "\"targetPlayerId\":\"$id\"" in graphql("{ user { activePlayers { id targetPlayerId } } }").replace(" ", "")

    /** Opens the picker's list of players and chooses the first whose item [item] accepts. */
    private fun pick(item: (String) -> Boolean) {
        until("the picker's button") { shown(R.id.playerpicker_button) }
        click(R.id.playerpicker_button)
        until("the list of players") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val i = (0 until list.adapter.count).first { item(list.adapter.getItem(it).toString()) }
        list.performItemClick(null, i, i.toLong())
    }
}
