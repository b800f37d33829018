// Stand-in for the device's push messaging service (the outside service that hands an app the messages its
// server sends, which cannot be had here). An app registers a listener and gets a token for its server; a
// run or a test hands the service a message with deliver(), and the registered listener receives it.
package stubs.push

import android.content.Context
import java.util.UUID

object PushService {
    fun interface Listener {
        fun onMessage(context: Context, data: Map<String, String>)
    }

    private const val PREFS = "stubs.push"
    private const val KEY_TOKEN = "token"
    private var listener: Listener? = null

    /** Registers [listener] for this app's messages; the token (kept across launches) addresses them. */
    fun register(context: Context, listener: Listener): String {
        this.listener = listener
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_TOKEN, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_TOKEN, it).apply()
        }
    }

    /** Hands [data] to the registered app; false when no app is registered. */
    fun deliver(context: Context, data: Map<String, String>): Boolean {
        val target = listener ?: return false
        target.onMessage(context.applicationContext, data)
        return true
    }
}
