package com.valsanor.philo.page

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valsanor.philo.SignedIn
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
    @Before
    fun start() {
        StandIn.start()
        Screen.television()
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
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
        assertTrue(shown().toString(), shown().containsAll(listOf("Northwind News", "Summit Outdoors")))
    }

    @Test
    fun saveButtonFollowsTheShowOnTheServer() {
        shown()
        click("Save")
        // the hero's button reads Saved now (the tab bar's Saved aside)
        assertTrue(shown().toString(), "Save" !in shown() && shown().count { it == "Saved" } > 1)
        assertTrue(graphql("""{ node(id: "show-salt-and-fire") { ... on Show { hasFollow } } }""").contains("true"))
    }

    /** What the top activity shows once it settles. */
    private fun shown(): List<String> = Screen.texts(Screen.settle().window.decorView).also { println("=== " + it) }

    /** Clicks the first (or [last]) view or Compose node that shows [text], or the nearest clickable one around it. */
    private fun click(text: String, last: Boolean = false) {
        val clicks = mutableListOf<() -> Unit>()
        fun node(n: SemanticsNode): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: n.children.firstNotNullOfOrNull(::node)

        fun view(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.toString() == text) {
                var c: View? = v
                while (c != null && !c.isClickable) c = c.parent as? View
                clicks += { (c ?: v).performClick() }
            }
            if (v is ViewRootForTest) {
                var n = node(v.semanticsOwner.unmergedRootSemanticsNode)
                while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
                n?.config?.get(SemanticsActions.OnClick)?.action?.let { clicks += { it() } }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(Screen.top.window.decorView)
        assertTrue("nothing shows $text", clicks.isNotEmpty())
        (if (last) clicks.last() else clicks.first())()
    }

    /** The stand-in's answer to [query], asked with the signed-in session. */
    private fun graphql(query: String): String =
        (URL("https://www.valsanor.com/graphql").openConnection() as HttpURLConnection).run {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", "session=${SignedIn.SESSION}")
            outputStream.use { it.write("{\"query\":\"${query.replace("\"", "\\\"")}\"}".toByteArray()) }
            inputStream.bufferedReader().readText()
        }
}
