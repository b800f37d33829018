package com.valsanor.core.landingpage

import android.app.Application
import com.valsanor.core.app.interactor.LandingPageInteractor
import com.valsanor.core.dagger.CoreGraph
import com.valsanor.core.dagger.CustomLandingPageApiProviderModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The landing page's attributes for this (phone) device, as the get-started screen reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandingPageTest {
    private val graph = CoreGraph()

    @Test
    fun fetchesThePhoneLandingPageAsItsDomainModel() {
        val interactor = LandingPageInteractor(
            LandingPageUiRepository(CustomLandingPageApiProviderModule.provideCustomUiApiService(graph.okHttpClient)),
            graph.deviceInfo
        )
        val result = runBlocking { interactor.getLandingPageDomainModel(true, "") }

        val model = result.getData()
        assertTrue(result.getError()?.message, !result.isErrored())
        assertTrue(model.headline.isNotEmpty())
        assertTrue(model.imageUri.toString().startsWith("http"))
        assertTrue(model.channelGroups.all { it.channels.isNotEmpty() })
        // Phones show a fast CTA with text on the first page only, and no see-more text.
        model.fastCta?.let { assertEquals(FastCta.FastCtaDisplayedOn.FIRST_PAGE_ONLY, it.displayOn) }
        assertNull(model.seeMoreText)
    }
}
