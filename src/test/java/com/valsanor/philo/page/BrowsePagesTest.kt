package com.valsanor.philo.page

import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.dismissNotifications
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The browse jobs past home, each from a signed-in start on a TV, clicking and typing as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrowsePagesTest {
    @Before
    fun start() {
        SignedIn.tv()
        dismissNotifications()
    }

    @After
    fun end() = SignedIn.end()

    @Test
    fun tileOpensShowDetailsWithItsTabs() {
        click("Ridge Line", last = true)
        until("Ridge Line's details") { texts().containsAll(listOf("A season on the high trails with rangers and climbers.", "Schedule")) }
    }

    @Test
    fun topSavedAndSearchTabsShowTheirTiles() {
        click("Top")
        until("the top tiles") { texts().containsAll(listOf("Top shows", "Movies", "Paper Lanterns")) }
        click("Saved")
        until("the saved shows") { texts().containsAll(listOf("Ridge Line", "Favorite channels", "Harbor Kitchen")) }
        click("Search")
        until("the keypad") { "robo" !in texts() && "r" in texts() }
        "robo".forEach { click(it.toString()) }
        until("the matching tiles") { "Robot Garden" in texts() }
        "zz".forEach { click(it.toString()) }
        until("the empty search view") { "Robot Garden" !in texts() && "No results for \"robozz\"" in texts() }
    }

    @Test
    fun pageThatFailsToLoadShowsItsErrorViewAndRetries() {
        standIn("STOP")
        try {
            click("Guide")
            // the server no longer answers: the guide's request gives up at its read timeout (30 s)
            until("the error view", seconds = 50) { "Nothing here yet." in texts() }
        } finally {
            standIn("CONT")
        }
        click("Nothing here yet.")
        until("the guide") { "Northwind News" in texts() }
    }

    /** Stops the stand-in's process where it stands (a server that no longer answers), or lets it go on. */
    private fun standIn(signal: String) = ProcessHandle.current().children()
        .filter { it.info().commandLine().orElse("").contains("stubs/server") }
        .forEach { ProcessBuilder("kill", "-$signal", "${it.pid()}").start().waitFor() }
}
