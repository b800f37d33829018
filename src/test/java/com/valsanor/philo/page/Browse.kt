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
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Assert.fail

/* Steps on a signed-in app for the browse, launcher and notification tests: what shows, bounded waits, clicks, the server's view. */

/** What the top activity shows once it settles. */
internal fun shown(): List<String> = Screen.texts(Screen.settle().window.decorView).also { println("=== " + it) }

/** What the top activity shows now. */
internal fun texts(): List<String> = Screen.texts(Screen.top.window.decorView)

/** Runs the app in short rounds until [done], at most about half a minute; else fails with what shows. */
internal fun until(what: String, done: () -> Boolean) {
    repeat(120) {
        Screen.settle(rounds = 5, steady = Int.MAX_VALUE)
        if (done()) return
    }
    fail("never reached $what; the screen shows ${texts()}; the stand-in: ${StandIn.log.takeLast(12)}")
}

/** Waits for home's [row], then closes the user's notifications that open over the rows, one after another. */
internal fun dismissNotifications(row: String = "Saved shows") {
    until("home's rows") { row in texts() }
    Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
    while ("Dismiss" in texts()) {
        click("Dismiss")
        Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
    }
}

/** Clicks the first (or [last]) view or Compose node that shows [text], or the nearest clickable one around it. */
internal fun click(text: String, last: Boolean = false) {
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
    assertTrue("nothing shows $text: ${texts()}", clicks.isNotEmpty())
    (if (last) clicks.last() else clicks.first())()
}

/** The stand-in's answer to [query], asked with the signed-in session. */
internal fun graphql(query: String): String =
    (URL("https://www.valsanor.com/graphql").openConnection() as HttpURLConnection).run {
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("Cookie", "session=${SignedIn.SESSION}")
        outputStream.use { it.write("{\"query\":\"${query.replace("\"", "\\\"")}\"}".toByteArray()) }
        inputStream.bufferedReader().readText()
    }
