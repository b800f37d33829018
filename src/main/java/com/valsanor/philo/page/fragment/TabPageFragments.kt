package com.valsanor.philo.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.nav.Page
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.philo.R
import com.valsanor.philo.data.apollo.TilePage
import com.valsanor.philo.page.viewAdapter.DefaultTilePageRowAdapter
import com.valsanor.philo.page.viewAdapter.GuidePageRowAdapter
import com.valsanor.philo.page.viewModel.TilePageViewModel
import com.valsanor.philo.ui.composable.home.FullScreenHero
import com.valsanor.philo.ui.composable.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home page on TV: the hero carousel fills the screen above the rows. Focus on the rows fades
 * the carousel out and brings the rows up; focus back on the carousel brings it back.
 */
@AndroidEntryPoint(NestedScrollFragment::class)
class TvHomeFragment : Hilt_TvHomeFragment<TvHomeFragment.HomeRowAdapter>() {

    private val heroVisible = mutableStateOf(true)
    private val heroFocused = mutableStateOf(false)

    /** The home page's rows, without its hero row, which the carousel shows. */
    class HomeRowAdapter(
        context: Context,
        glideRequests: GlideRequests,
        viewModel: TilePageViewModel,
        recyclerView: CustomFocusRecyclerView
    ) : DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView) {
        override fun itemsOf(page: TilePage): List<Any> = page.rows.filter { it.type != TilePageRow.Type.HERO }
    }

    override fun provideLayoutResourceId(): Int = R.layout.fragment_tv_home

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        HomeRowAdapter(context, glideRequests, viewModel, recyclerView)

    override fun isHideMenuButtonRuleActive(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        heroVisible.value = viewModel.isTvHomeHeroVisible
        val hero = view.findViewById<ComposeView>(R.id.home_hero)
        hero.setContent {
            AppTheme { FullScreenHero(viewModel = viewModel, heroVisible = heroVisible, parentFocused = heroFocused) }
        }
        hero.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showHero(true) }
        recyclerView.addOnLastChildFocusChangedListener { _, newChild -> if (newChild != null) showHero(false) }
        applyHeroVisibility(animate = false)
    }

    private fun showHero(isVisible: Boolean) {
        heroFocused.value = isVisible
        if (heroVisible.value == isVisible) return
        heroVisible.value = isVisible
        viewModel.isTvHomeHeroVisible = isVisible
        applyHeroVisibility(animate = true)
    }

    /** The rows rest below the carousel while it shows, and at the top of the page when it does not. */
    private fun applyHeroVisibility(animate: Boolean) {
        val offset = if (heroVisible.value) resources.getDimensionPixelOffset(R.dimen.tv_home_rows_top) else 0
        if (animate) recyclerView.animate().translationY(offset.toFloat()).start() else recyclerView.translationY = offset.toFloat()
    }

    override fun getAnalyticsScreenEventName(): String = Page.HOME.tag
}

/** The home page on phones and tablets: all its rows, the hero row first. */
@AndroidEntryPoint(NestedScrollFragment::class)
class MobileHomeFragment : Hilt_MobileHomeFragment<DefaultTilePageRowAdapter>() {

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)

    override fun getAnalyticsScreenEventName(): String = Page.HOME.tag
}

/**
 * The guide: one row per channel with what it shows now and next, under the guide's filters. The
 * channels' logos are loaded ahead of the scroll.
 */
@AndroidEntryPoint(NestedScrollFragment::class)
class GuideFragment : Hilt_GuideFragment<GuidePageRowAdapter>() {

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView): GuidePageRowAdapter {
        val adapter = GuidePageRowAdapter(context, glideRequests, viewModel, recyclerView)
        val sizeProvider = FixedPreloadSizeProvider<android.net.Uri>(
            resources.getDimensionPixelSize(R.dimen.width_channel_logo_hero),
            resources.getDimensionPixelSize(R.dimen.height_channel_logo_guide)
        )
        recyclerView.addOnScrollListener(RecyclerViewPreloader(glideRequests, adapter, sizeProvider, LOGO_PRELOAD_COUNT))
        return adapter
    }

    override fun getAnalyticsScreenEventName(): String = Page.GUIDE.tag

    private companion object {
        const val LOGO_PRELOAD_COUNT = 6
    }
}

/** The top page: what is most watched, by channel. */
@AndroidEntryPoint(NestedScrollFragment::class)
class TopFragment : Hilt_TopFragment<DefaultTilePageRowAdapter>() {

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)

    override fun getAnalyticsScreenEventName(): String = Page.TOP.tag
}

/** The saved page: the shows the user saved, the favorite channels and what to keep watching. */
@AndroidEntryPoint(NestedScrollFragment::class)
class SavedFragment : Hilt_SavedFragment<DefaultTilePageRowAdapter>() {

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)

    override fun getAnalyticsScreenEventName(): String = Page.SAVED.tag
}

