/*
 * Looks up one color, one dimension and one drawable token by generated id. The resource table
 * must map each id back to the token's entry name.
 */
package com.valsanor.styledictionary

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// The design system's tokens need no part of the app: a plain application hosts them.
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class StyleDictionaryTest {
    @Test
    fun theIdsOfRJavaNameTheTokensOfTheResourceTable() {
        // R here is this package's own R class, since no other is imported.
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("p_tag_bg_live", resources.getResourceEntryName(R.color.p_tag_bg_live))
        assertEquals("p_button_radius", resources.getResourceEntryName(R.dimen.p_button_radius))
        assertEquals("p_ic_play_md", resources.getResourceEntryName(R.drawable.p_ic_play_md))
    }
}
