package com.valsanor.philo.page

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.dismissNotifications
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Collections and collection groups (hubs): their tiles on a phone's home open their pages (on a TV their rows lie
 * below the hero, reached only by the remote's focus moves, which Robolectric's key dispatch does not make), and a
 * collection's link opens its page on a TV.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CollectionPagesTest {
    @After
    fun end() = SignedIn.end()

    /** Signed in on a phone, home's rows swiped up until [row] shows. */
    private fun phoneHome(row: String) {
        StandIn.start()
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        dismissNotifications("Live now")
        until(row) { (row in texts()).also { if (!it) Screen.top.findViewById<RecyclerView>(R.id.tile_groups).scrollBy(0, 300) } }
    }

    @Test
    fun collectionTileOpensItsTiles() {
        phoneHome("Collections")
        // the row of that name, then the collection's tile
        click("Cozy evenings", last = true)
        until("the collection's tiles") { texts().containsAll(listOf("Salt and Fire", "Paper Lanterns")) && "Collections" !in texts() }
    }

    @Test
    fun collectionGroupTileOpensItsHub() {
        phoneHome("Weekend picks")
        // the row's title, then its one tile
        click("Weekend picks", last = true)
        until("the hub") { texts().containsAll(listOf("Shows and movies for a slow weekend.", "Cozy evenings", "Salt and Fire")) }
    }

    @Test
    @Config(qualifiers = Screen.TV)
    fun collectionLinkOpensItsPageOnTv() {
        StandIn.start()
        Screen.television()
        SignedIn.seed()
        Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tv-service.example/player/collection/tg-adventure")))
        until("the collection's tiles") { texts().containsAll(listOf("Ridge Line", "The Long Way Home")) && "Saved shows" !in texts() }
    }
}
