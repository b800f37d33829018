package com.valsanor.philo.page

import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.dismissNotifications
import com.valsanor.philo.graphql
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The guide's channels and their pages, from a signed-in start on a TV. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelPagesTest {
    /** The stand-in's log lines before this test's start. */
    private var logged = 0

    @Before
    fun start() {
        logged = StandIn.log.size
        SignedIn.tv()
        dismissNotifications()
        click("Guide")
        // the user's favorite channel (Harbor Kitchen) leads the guide
        until("the guide") { texts().containsAll(listOf("Harbor Kitchen", "Northwind News")) }
    }

    @After
    fun end() = SignedIn.end()

    @Test
    fun guideChannelOpensItsOwnPanel() {
        click("Northwind News")
        until("Northwind News's panel") { "More on Northwind News" in texts() }
        assertTrue(texts().toString(), "More on Harbor Kitchen" !in texts())
    }

    /** Harbor Kitchen's page, from its panel in the guide: its Favorite button, and none of a show's actions. */
    private fun openChannelPage() {
        click("Harbor Kitchen")
        until("the channel's panel") { "More on Harbor Kitchen" in texts() }
        click("More on Harbor Kitchen")
        until("the channel page") { "Favorited" in texts() }
        // the favorite state comes back by subscription
        until("the favorites' changes subscribed to") { StandIn.subscribed("onChannelFavoriteChanged", logged) }
        assertTrue(texts().toString(), "All episodes" !in texts())
    }

    @Test
    fun favoriteButtonOnTheChannelPageTogglesTheFavoriteAtTheServer() {
        openChannelPage()
        click("Favorited")
        until("the favorite button") { "Favorite" in texts() }
        assertTrue(isFavorite().contains("false"))
        click("Favorite")
        until("the favorited button") { "Favorited" in texts() }
        assertTrue(isFavorite().contains("true"))
    }

    @Test
    fun favoriteChangedElsewhereReachesTheChannelPage() {
        openChannelPage()
        // another device takes the channel from the favorites, then makes it one again
        graphql("""mutation { deleteFavoriteChannel(channelId: "ch-harbor") { id } }""")
        until("the favorite button") { "Favorite" in texts() }
        graphql("""mutation { createFavoriteChannel(channelId: "ch-harbor") { id } }""")
        until("the favorited button") { "Favorited" in texts() }
    }

    private fun isFavorite() = graphql("""{ node(id: "ch-harbor") { ... on Channel { isFavorite } } }""")
}
