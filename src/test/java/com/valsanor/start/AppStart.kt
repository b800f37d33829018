package com.valsanor.start

import android.content.Intent
import com.valsanor.standin.StandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The README's start command (not one of the tests: `mvn test` leaves it out by its name). Starts the stand-in
 * server, boots the app that the manifest names on a TV, launches the launcher's activity or the one that the
 * intent URI in -Dstart.uri names, lets the screen settle, prints its texts and writes it to
 * <build dir>/start/<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the app boots when the launch asks for it, after the stand-in is up
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {
    @Test
    fun start() {
        StandIn.start()
        Screen.television()
        val uri = System.getProperty("start.uri").orEmpty()
        Screen.launch(if (uri.isEmpty()) Screen.launcherIntent() else Intent.parseUri(uri, Intent.URI_INTENT_SCHEME))
        val activity = Screen.settle()
        println("=== ${activity.componentName.className}")
        Screen.texts(activity.window.decorView).forEach(::println)
        val png = File(System.getProperty("build.dir") ?: "target", "start/${activity.javaClass.simpleName}.png")
        println("=== screenshot: ${Screen.screenshot(activity, png).absolutePath}")
    }
}
