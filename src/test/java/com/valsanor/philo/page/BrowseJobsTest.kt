package com.valsanor.philo.page

import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.dismissNotifications
import com.valsanor.philo.graphql
import com.valsanor.philo.shown
import com.valsanor.philo.texts
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The browse jobs, each from a signed-in start on a TV, clicking as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrowseJobsTest {
    /** The stand-in's log lines before this test's start. */
    private var logged = 0

    @Before
    fun start() {
        logged = StandIn.log.size
        SignedIn.tv()
    }

    @After
    fun end() = SignedIn.end()

    @Test
    fun signedInStartShowsHomeRowsOfTiles() {
        val texts = shown()
        assertEquals(MainTabbedActivity::class.java, Screen.top.javaClass)
        assertTrue(texts.toString(), texts.containsAll(listOf("Live now", "The Evening Report", "Saved shows", "Ridge Line")))
    }

    @Test
    fun guideTabShowsTheChannels() {
        // the user's notifications lie over the tabs, one after another, until dismissed
        while ("Dismiss" in shown()) click("Dismiss")
        click("Guide")
        until("the guide's channels") { texts().containsAll(listOf("Northwind News", "Summit Outdoors")) }
    }

    @Test
    fun saveButtonFollowsTheShowOnTheServer() {
        shown()
        // the follow state comes back by subscription
        until("the follows' changes subscribed to") { StandIn.subscribed("onShowFollowCreated", logged) }
        click("Save")
        // the hero's button reads Saved now (the tab bar's Saved aside)
        until("the hero's button reads Saved") { "Save" !in texts() && texts().count { it == "Saved" } > 1 }
        until("the server follows the show") { graphql("""{ node(id: "show-salt-and-fire") { ... on Show { hasFollow } } }""").contains("true") }
        // the saved tab shows the show
        dismissNotifications()
        click("Saved", last = true)
        until("the saved tab's show") { texts().containsAll(listOf("Favorite channels", "Salt and Fire")) }
    }
}
