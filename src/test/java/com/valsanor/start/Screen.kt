package com.valsanor.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowUIModeManager
import java.io.File
import java.time.Duration

/**
 * The launcher's and the system's part in the app's start, with Robolectric as the host: launches an
 * activity, runs the main looper until the screen settles (starting the activities the app starts), reads
 * the texts the screen shows and draws it to a PNG (the class using it runs in GraphicsMode NATIVE).
 */
object Screen {
    /** A 1080p TV's configuration, for @Config(qualifiers = ...). */
    const val TV = "w960dp-h540dp-land-television-xhdpi"

    private val activities = ArrayDeque<ActivityController<Activity>>()

    /** The activity on top. */
    val top: Activity get() = activities.last().get()

    /** Makes the device a TV for the code that asks UiModeManager; before the app boots (every UiModeManager shares the mode). */
    fun television() = ShadowUIModeManager().setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)

    /** The intent the launcher starts the app with: the TV launcher's, else the phone launcher's. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.run {
            getLeanbackLaunchIntentForPackage(app.packageName) ?: getLaunchIntentForPackage(app.packageName)
        } ?: error("the manifest names no launcher activity")
    }

    /** Launches the activity that [intent] names or resolves to, as the first of a new task. */
    fun launch(intent: Intent): Activity {
        activities.clear()
        // frames come as the clock moves (settle's steps): unpaused, each frame moves the clock itself and an
        // endless animation (the tiles' pulsing placeholder) keeps the looper from ever going idle
        ShadowChoreographer.setPaused(true)
        start(intent)
        check(activities.isNotEmpty()) { "$intent names no activity of the app" }
        return top
    }

    /**
     * Runs the main looper in rounds of [step] of clock time (and a little real time for the app's background
     * work), starting each activity the app starts and closing each it finishes, until the top activity and its
     * texts stay the same for [steady] rounds, at most [rounds]. Returns the top activity.
     */
    fun settle(rounds: Int = 600, steady: Int = 30, step: Duration = Duration.ofMillis(100)): Activity {
        var last: Pair<Activity, List<String>>? = null
        var same = 0
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(50)
            while (true) start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break)
            while (top.isFinishing && activities.size > 1) {
                activities.removeLast().pause().stop().destroy()
                activities.last().restart().resume().visible()
            }
            val now = top to texts(top.window.decorView)
            same = if (now == last) same + 1 else 0
            if (same >= steady) return top
            last = now
        }
        return top
    }

    /** The texts [root] shows, in the tree's order: the texts of shown TextViews and of Compose semantics nodes. */
    fun texts(root: View): List<String> = buildList {
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { add(it) }
            node.children.forEach { semantics(it) }
        }

        fun view(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) add(view.text.toString())
            if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) view(view.getChildAt(i))
        }
        view(root)
    }.filter { it.isNotBlank() }

    /** Draws [activity]'s window into [file] as a PNG. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Starts the app's activity that [intent] names, as the system would; the one it covers pauses and stops. */
    private fun start(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != app.packageName) return println("(started outside the app: $intent)")
        activities.lastOrNull()?.let { covered ->
            covered.pause().stop()
            val noHistory = runCatching {
                app.packageManager.getActivityInfo(covered.get().componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0
            }.getOrDefault(false)
            if (covered.get().isFinishing || noHistory) activities.removeLast().destroy()
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        activities.addLast(Robolectric.buildActivity(type, Intent(intent).setComponent(component)).setup())
    }
}
