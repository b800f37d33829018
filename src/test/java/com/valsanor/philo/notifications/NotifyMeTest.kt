package com.valsanor.philo.notifications

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.graphql
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** On a phone, Notify me on a show's upcoming airing asks the server to tell of the show, and the notice explains it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotifyMeTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun notifyMeOnAnUpcomingAiringSetsTheReminderAndShowsTheNotice() {
        StandIn.start()
        SignedIn.seed()
        Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkResolver.createShowDeeplink("show-evening-report"))).addCategory(Intent.CATEGORY_BROWSABLE))
        until("the show's airing") { "More on Northwind News" in texts() }
        click("More on Northwind News")
        until("the channel's schedule") { "On now and next" in texts() }
        // the next airing in the channel's schedule: upcoming, not playable yet
        row("On now and next").findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until("the airing's Notify me") { "More info" in texts() && "Notify me" in texts() }
        click("Notify me", last = true)
        until("the notice") { "You'll be notified" in texts() }
        // The check matches raw JSON text, so it depends on there being no space after the colon.
        assertTrue(graphql("""{ node(id: "show-evening-report") { ... on Show { hasNotification } } }""").contains("\"hasNotification\":true"))
    }

    /** The tiles of the shown row titled [title]. */
    private fun row(title: String): RecyclerView {
        // A depth-first search: a TextView matches only when shown and its text equals title; a
        // ViewGroup returns the first match among its children in order; any other view gives
        // null.
        fun find(v: View): TextView? =
            (v as? TextView)?.takeIf { it.isShown && it.text == title } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val header = requireNotNull(find(Screen.top.window.decorView)) { texts().toString() }
        // The header's grandparent is taken as the container of the tile RecyclerView; if the
        // title sits at another depth, no recycler is found and this call fails.
        return (header.parent.parent as View).findViewById(R.id.tile_group_row_recycler_view)
    }
}
