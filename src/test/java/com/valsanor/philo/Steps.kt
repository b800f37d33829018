package com.valsanor.philo

import android.app.Service
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* The user's steps in the app's job tests: clicks, what the top activity shows, bounded waits, the server's view. */

internal fun click(id: Int) {
    assertTrue(Screen.top.findViewById<View>(id).performClick())
}

internal fun shown(id: Int) = Screen.top.findViewById<View>(id)?.isShown == true

/**
 * Runs the app (and the services it starts, as the system would) round by round until [done], at most
 * [seconds] of real time however slowly the rounds go (a screen with images loading never idles).
 */
internal fun until(what: String, seconds: Long = 60, done: () -> Boolean) {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
    while (System.nanoTime() < deadline) {
        Screen.settle(rounds = 1, steady = Int.MAX_VALUE)
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        }
        if (done()) return
    }
    fail("never reached $what; the screen shows ${texts()}; the stand-in: ${StandIn.log.takeLast(12)}")
}

/** What the top activity shows once it settles. */
internal fun shown(): List<String> = Screen.texts(Screen.settle().window.decorView).also { println("=== " + it) }

/** What the top activity shows now. */
internal fun texts(): List<String> = Screen.texts(Screen.top.window.decorView)

/** Waits for home's [row], then closes the user's notifications that open over the rows, one after another. */
internal fun dismissNotifications(row: String = "Saved shows") {
    until("home's rows") { row in texts() }
    Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
    while ("Dismiss" in texts()) {
        click("Dismiss")
        Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
    }
}

/** Clicks the first (or [last]) view or Compose node that shows (or is described by) [text], or the nearest clickable one around it. */
internal fun click(text: String, last: Boolean = false) {
    val clicks = mutableListOf<() -> Unit>()
    fun node(n: SemanticsNode): SemanticsNode? =
        n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
            ?: n.children.firstNotNullOfOrNull(::node)

    fun view(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.toString() == text || v.contentDescription == text) {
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

/** The stand-in's answer to [query], asked with [session] (the signed-in one unless given). */
internal fun graphql(query: String, session: String = SignedIn.SESSION): String =
    (URL("https://www.valsanor.com/graphql").openConnection() as HttpURLConnection).run {
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("Cookie", "session=$session")
        outputStream.use { it.write("{\"query\":\"${query.replace("\"", "\\\"")}\"}".toByteArray()) }
        inputStream.bufferedReader().readText()
    }

/** What the stand-in answers a POST: its status, its body and the cookies it sets. */
internal class Answer(val status: Int, val body: String, val cookies: List<String>)

/** POSTs [form] to the stand-in's [path], with [cookie] when given. */
internal fun post(path: String, form: String = "", cookie: String? = null): Answer =
    (URL("https://www.valsanor.com/$path").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        cookie?.let { setRequestProperty("Cookie", it) }
        outputStream.use { it.write(form.toByteArray()) }
        Answer(
            responseCode,
            (if (responseCode < 400) inputStream else errorStream)?.bufferedReader()?.readText().orEmpty(),
            headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().map { it.substringBefore(';') },
        )
    }
