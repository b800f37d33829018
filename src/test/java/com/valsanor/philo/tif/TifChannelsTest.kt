package com.valsanor.philo.tif

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.media.tv.ITvInputManager
import android.media.tv.ITvInputService
import android.media.tv.ITvInputSession
import android.media.tv.ITvInputSessionCallback
import android.media.tv.TvContract
import android.media.tv.TvInputService
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import com.valsanor.philo.SignedIn
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.util.DataSource

/** On a TV with live TV, the signed-in start (the launcher's request, the input's setup) publishes the server's channels and watch-next programs to the system's TV provider; the input plays a channel's preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TifChannelsTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun signedInStartPublishesChannelsAndWatchNext() {
        val provider = liveTv()
        Screen.launch(Screen.launcherIntent())
        until("channels and watch next published") { provider.rows("channel").isNotEmpty() && provider.rows("watch_next_program").isNotEmpty() }
        val channels = provider.rows("channel").map { it.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) }
        assertTrue(channels.toString(), "The Evening Report" in channels)
        // The table's list keeps insertion order, so this is the first channel the app wrote.
        val launch = provider.rows("channel").first().getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI)
        assertTrue(launch, launch.contains("DeeplinkActivity"))
    }

    @Test
    fun launchersRequestToInitializeProgramsPublishesChannels() {
        val provider = liveTv()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS))
        // Each round moves the main looper 100 ms of fake time on and sleeps 50 ms of real time
        // for work on other threads. That is at most 200 rounds, or 20 s of fake time. The loop
        // stops at the first channel row, and the assertion below then needs more than one row.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            if (provider.rows("channel").isNotEmpty()) break
        }
        assertTrue(provider.rows("channel").toString(), provider.rows("channel").size > 1)
    }

    @Test
    fun channelSetupOfTheInputPublishesTheChannels() {
        val provider = liveTv()
        // the system's channel setup opens the input's setup activity, which reports the input ready
        val setup = Screen.launch(Intent(RuntimeEnvironment.getApplication(), TvSetupActivity::class.java))
        // The result is read right after launch, so the setup activity has already set it by the
        // time launch returns.
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        until("channels published") { provider.rows("channel").size > 1 }
    }

    @Test
    fun previewInputPlaysTheTunedChannelsPreview() {
        val provider = liveTv()
        Screen.launch(Intent(RuntimeEnvironment.getApplication(), TvSetupActivity::class.java))
        until("channels published") { provider.rows("channel").isNotEmpty() }
        // The _id is the one TvProvider.insert assigned, so the preview program below points at
        // this channel.
        val channel = provider.rows("channel").first().getAsLong("_id")
        // the launcher's preview program of the channel, with its video (the device's media player can play it)
        val app = RuntimeEnvironment.getApplication()
        val video = Uri.parse("https://www.valsanor.com/media/preview/manifest.mpd")
        app.contentResolver.insert(TvContract.PreviewPrograms.CONTENT_URI, ContentValues().apply {
            put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channel)
            put(TvContract.PreviewPrograms.COLUMN_PREVIEW_VIDEO_URI, video.toString())
        })
        // The video is registered with a 6000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), ShadowMediaPlayer.MediaInfo(6000, 0))
        // the TV's input manager, parental controls off (Robolectric's device publishes none)
        val inputManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITvInputManager::class.java)) { _, method, _ ->
            when (method.returnType) {
                IBinder::class.java -> Binder()
                List::class.java -> emptyList<Any>()
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as ITvInputManager
        // The proxy is registered under the TV input service name, so the TvInputManager the app
        // looks up talks to it.
        ShadowServiceManager.addBinderService(Context.TV_INPUT_SERVICE, ITvInputManager::class.java, inputManager)
        // the system binds the input, opens a session (its callback records what the input reports) and tunes it
        val reported = mutableListOf<String>()
        var session: ITvInputSession? = null
        // The Object methods are answered so the proxy can be hashed and compared. Every other
        // call is recorded by name and returns null.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITvInputSessionCallback::class.java)) { proxy, method, args ->
            when (method.name) {
                "asBinder" -> Binder()
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "session callback"
                else -> null.also {
                    reported += method.name
                    // The first argument of onSessionCreated is the new session, the only way this
                    // test gets hold of it.
                    if (method.name == "onSessionCreated") session = args[0] as ITvInputSession
                }
            }
        } as ITvInputSessionCallback
        val input = Robolectric.buildService(PreviewVideoInputService::class.java).create().get()
        // Only the callback and the input id "input" are passed to createSession.
        ITvInputService.Stub.asInterface(input.onBind(Intent(TvInputService.SERVICE_INTERFACE))).createSession(null, callback, "input", null, null)
        // The session arrives through the callback, not as a return value, so the test waits for
        // it.
        until("the session") { session != null }
        session!!.tune(TvContract.buildChannelUri(channel), null)
        until("the preview plays") { "onVideoAvailable" in reported }
        // The input must have reported content as allowed and never reported the video as
        // unavailable.
        assertTrue(reported.toString(), "onContentAllowed" in reported && "onVideoUnavailable" !in reported)
    }

    companion object {
        /** A signed-in TV with live TV and its TV provider (Robolectric gives none). */
        internal fun liveTv(): TvProvider {
            StandIn.start()
            Screen.television()
            val app = RuntimeEnvironment.getApplication()
            // The device reports the live-TV feature.
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_TV, true)
            // the app's process is its default one (Robolectric names none), where WorkManager runs its jobs
            app.applicationInfo.processName = app.packageName
            SignedIn.seed()
            // The provider is registered last, after sign-in is seeded. ContentResolver calls on
            // TvContract URIs reach this instance, which the tests then read.
            return Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
        }
    }

    /** The system's TV provider (Robolectric has none): the rows the app writes, per table, in memory. */
    class TvProvider : ContentProvider() {
        /**
         * Tables are keyed by the URI's first path segment, so ".../channel" and ".../channel/3"
         * both land in "channel". Every access synchronizes on this map.
         */
        private val tables = mutableMapOf<String, MutableList<ContentValues>>()
        /**
         * A single counter serves all tables, so each _id is unique across tables and the first
         * row gets 1.
         */
        private var lastId = 0L

        /**
         * A copy is returned, so callers can iterate while inserts go on. An unknown table gives
         * an empty list.
         */
        fun rows(table: String): List<ContentValues> = synchronized(tables) { tables[table].orEmpty().toList() }

        override fun onCreate() = true

        /**
         * Selection, arguments and sort order are ignored and every row of the table is returned.
         * A projection is required. A column missing from a row comes back as null.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply { rows(uri.pathSegments[0]).forEach { row -> addRow(projection!!.map { row.get(it) }) } }

        override fun insert(uri: Uri, values: ContentValues?): Uri = synchronized(tables) {
            val row = ContentValues(values).apply { put("_id", ++lastId) }
            tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }.add(row)
            // For example, the third insert overall returns ".../channel/3".
            ContentUris.withAppendedId(uri, lastId)
        }

        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = synchronized(tables) {
            // A table URI deletes every row, while ".../channel/3" deletes only the row whose _id
            // is 3. An unknown table deletes nothing, and the count removed is returned.
            val id = uri.pathSegments.getOrNull(1)?.toLong()
            val table = tables[uri.pathSegments[0]] ?: return 0
            val before = table.size
            table.removeAll { id == null || it.getAsLong("_id") == id }
            before - table.size
        }

        /**
         * No row ever changes, and 0 rows are reported.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        override fun getType(uri: Uri): String? = null
    }
}
