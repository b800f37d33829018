/*
 * Queries the app's search suggestion provider through the content resolver for "salt", after
 * StandIn starts and a session is seeded, then compares the distinct SUGGEST_COLUMN_TEXT_1 values
 * with the one expected title.
 */
package com.valsanor.philo.data

import android.app.SearchManager
import android.net.Uri
import com.valsanor.philo.BuildConfig
import com.valsanor.philo.SignedIn
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The system's search asks the app's provider for the shows matching what was typed or said. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchProviderTest {
    @Test
    fun queryAnswersWithTheServersMatchingShows() {
        StandIn.start()
        Screen.television()
        SignedIn.seed()
        val uri = Uri.parse("content://${BuildConfig.SEARCH_AUTHORITY}/${SearchManager.SUGGEST_URI_PATH_QUERY}/salt")
        // generateSequence ends at the first null, which comes when moveToNext fails, and use
        // closes the cursor afterwards.
        val titles = RuntimeEnvironment.getApplication().contentResolver.query(uri, null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) else null }.toList()
        }
        // distinct lets the same title come back in several rows.
        assertEquals(listOf("Salt and Fire"), titles.distinct())
    }
}
