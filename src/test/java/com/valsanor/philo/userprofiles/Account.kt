package com.valsanor.philo.userprofiles

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valsanor.core.util.CookieUtil
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.net.HttpURLConnection
import java.net.URL

/** The signed-in user of the stand-in's data file at the account's pages: settings, and the profiles from there. */
object Account {
    /** Starts signed in (on a TV unless [tv] is false), closes the welcome message and opens the profile tab (the settings page). */
    fun settings(tv: Boolean = true): List<String> {
        StandIn.start()
        if (tv) Screen.television()
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        // the account's messages come first
        while ("Dismiss" in texts()) click(text = "Dismiss")
        return click(R.id.tab_profile)
    }

    fun texts() = Screen.texts(Screen.settle().window.decorView).also { println("=== ${Screen.top.javaClass.simpleName} $it") }

    /** Clicks the shown view [id], or the clickable view around the text (or description) [text], and lets the screen settle. */
    fun click(id: Int = 0, text: String? = null): List<String> {
        fun find(v: View): View? = when {
            !v.isShown -> null
            text == null && v.id == id -> v
            text != null && (v is TextView && v.text.toString() == text || v.contentDescription == text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(Screen.top.window.decorView) ?: error("no ${text ?: id} on screen")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        return texts()
    }

    /** The account's profiles as the server has them. */
    fun profiles() = (URL("${CookieUtil.COOKIE_URL}user/profiles").openConnection() as HttpURLConnection).run {
        setRequestProperty("Cookie", "session=${SignedIn.SESSION}")
        inputStream.reader().readText()
    }
}
