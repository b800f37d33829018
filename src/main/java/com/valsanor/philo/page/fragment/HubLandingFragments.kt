/*
 * Two fragments show a hub's page: the base fragment's rows with the hub's details added. The TV
 * fragment draws the details in Compose and passes it a state that is true while focus rests on
 * any row after the first. The mobile fragment fills an image and two texts from the view model's
 * collection group each time a group arrives, while the view is started.
 */
package com.valsanor.philo.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.nav.Page
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.philo.R
import com.valsanor.philo.page.viewAdapter.DefaultTilePageRowAdapter
import com.valsanor.philo.ui.composable.hub.HubLandingDetails
import com.valsanor.philo.ui.composable.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A hub (collection group) on TV: its backdrop, title and description behind its rows. Focus on
 * the rows below the first blurs the backdrop and takes the title away.
 */
@AndroidEntryPoint(NestedScrollFragment::class)
class TvHubLandingFragment : Hilt_TvHubLandingFragment<DefaultTilePageRowAdapter>() {

    /**
     * Compose state read by HubLandingDetails, so each change made by the focus listener redraws
     * the details. It starts false, as it is when the first row has focus.
     */
    private val tilesUp = mutableStateOf(false)

    override fun provideLayoutResourceId(): Int = R.layout.fragment_tv_hub_landing

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base sets recyclerView here, and the focus listener below needs it, so super must
        // run first.
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.hub_landing_details).setContent {
            AppTheme { HubLandingDetails(viewModel = viewModel, tilesUp = tilesUp) }
        }
        // Example: focus moving into the row at adapter position 2 sets true. Focus moving back to
        // row 0, or a null child, sets false. A view the adapter doesn't know gives position -1,
        // which also sets false.
        recyclerView.addOnLastChildFocusChangedListener { _, newChild ->
            tilesUp.value = newChild != null && recyclerView.getChildAdapterPosition(newChild) > 0
        }
    }

    override fun getAnalyticsScreenEventName(): String = Page.COLLECTION_GROUP.tag
}

/** A hub (collection group) on phones and tablets: its backdrop, title and description above its rows. */
@AndroidEntryPoint(NestedScrollFragment::class)
class MobileHubLandingFragment : Hilt_MobileHubLandingFragment<DefaultTilePageRowAdapter>() {

    /**
     * Field-injected for the hub image, apart from the request the base fragment passes to
     * provideViewAdapter.
     */
    @Inject
    lateinit var glideRequests: GlideRequests

    override fun provideLayoutResourceId(): Int = R.layout.fragment_mobile_hub_landing

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val image = view.findViewById<ImageView>(R.id.hub_landing_image)
        val title = view.findViewById<TextView>(R.id.hub_landing_title)
        val description = view.findViewById<TextView>(R.id.hub_landing_description)
        // Collection stops when the view stops and starts again on start, so the image and texts
        // are set only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectionGroup.collect { group ->
                    title.text = group.title
                    description.text = group.description
                    // An empty URL clears the image view, so an earlier group's image doesn't
                    // stay; any other URL loads center-cropped.
                    if (group.imageUrl.isEmpty()) glideRequests.clear(image) else glideRequests.load(group.imageUrl).centerCrop().into(image)
                }
            }
        }
    }

    override fun getAnalyticsScreenEventName(): String = Page.COLLECTION_GROUP.tag
}
