package com.valsanor.philo.userprofiles

import com.valsanor.core.util.CookieUtil
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.shown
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
        while ("Dismiss" in shown()) click(text = "Dismiss")
        return click(R.id.tab_profile)
    }

    /** Clicks the view [id] (or the one showing [text]) and lets the screen settle; what it shows then. */
    fun click(id: Int = 0, text: String? = null): List<String> {
        if (text != null) com.valsanor.philo.click(text) else com.valsanor.philo.click(id)
        return shown()
    }

    /** The account's profiles as the server has them. */
    fun profiles() = (URL("${CookieUtil.COOKIE_URL}user/profiles").openConnection() as HttpURLConnection).run {
        setRequestProperty("Cookie", "session=${SignedIn.SESSION}")
        inputStream.reader().readText()
    }
}
