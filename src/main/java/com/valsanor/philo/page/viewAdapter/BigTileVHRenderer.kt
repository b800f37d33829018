/*
 * Binds one Presentation into the large header tile of a tile page, using either a channel layout
 * or a program/show layout. The constructor looks up every child view once and, by view type, sets
 * the focus entry delegate for the action buttons. bind() then either fills the favorite button
 * and channel logo for channel tiles, or walks the action buttons, channel shortcuts, title,
 * description, ratings, flags, movie poster, DVR messaging and play label in turn. Both paths
 * finish by binding the not-in-plan indicator and choosing whether the details panel or the
 * background takes default focus. onViewRecycled cancels Glide loads so a reused row does not show
 * a previous tile's images.
 */
package com.valsanor.philo.page.viewAdapter

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.util.ContentComparable
import com.valsanor.core.util.clearAll
import com.valsanor.core.util.StringUtil
import com.valsanor.core.util.kextension.toPlaybackRequestedUiAction
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.data.apollo.TilePage
import com.valsanor.philo.data.apollo.TilePageKey
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.page.fragment.BigTileDefaultEntryFocusDelegate
import com.valsanor.philo.page.interactor.NavigationAction
import com.valsanor.philo.page.interactor.TileClickTrackingData
import com.valsanor.philo.page.view.AsyncStatusButton
import com.valsanor.philo.page.view.PlayRadialView
import com.valsanor.philo.page.viewModel.BigTileViewModel
import com.valsanor.philo.page.viewModel.TilePageViewModel
import com.valsanor.philo.ui.view.PlayButton
import com.valsanor.philo.ui.view.TouchEnvoy
import com.valsanor.philo.util.kextension.animatePlaceholder

/**
 * viewType is fixed for the holder's life: 4 is treated as a channel tile, 1 or 8 as a show
 * profile, and anything else gets the default layout. screenHeightDp is only passed to
 * isScreenTooSmallInPortraitFor, which decides whether images load and margins shrink.
 */
class BigTileVHRenderer(itemView: View,
                        viewModel: TilePageViewModel,
                        /**
                         * @param screenHeightDp the screen height measured in dp.
                         */
                        private val screenHeightDp: Int,
                        glideRequests: GlideRequests,
                        private val viewType: Int,
                        private val appNavViewModel: AppNavViewModel) : BaseBigTileVHRenderer(itemView, viewModel, glideRequests) {
    private val channelButton: View
    private val channelIcon: ImageView
    private val channelLabel: TextView
    val playButton: PlayButton
    private val playIcon: PlayRadialView
    val upsellButton: View
    private val channelLogoImageView: ImageView
    /**
     * Nullable because the lookup can fail in layouts without this view; for non-movie tiles it is
     * the target of the large channel logo.
     */
    private val channelLogo: ImageView?
    private val episodesButton: View
    private val episodesIcon: ImageView
    private val episodesLabel: TextView
    private val showTitle: TextView
    private val showSubtitle: TextView
    private val showDescription: TextView
    /**
     * May be null; it is made unfocusable for the default type, and portrait margin tweaks are
     * applied only when it exists.
     */
    private val showDescriptionWrapper: NestedScrollView?

    private val flagLive: View
    private val flagNew: View
    private val flagVOD: View
    private val flagDVR: View
    private val advisoriesTextView: TextView?
    private val flagBlackout: View
    private val posterImageView: ImageView
    private val posterImageViewContainer: View?
    private val airDate: TextView?
    private val releaseDate: TextView?
    private val runTime: TextView?
    private val rating: TextView?
    private val buttonsContainer: CustomFocusConstraintLayout
    /**
     * Created through TileItemAdapter; its focusable view also drives the DVR hint sent to
     * appNavViewModel.
     */
    private val asyncSaveButton: AsyncStatusButton
    /**
     * Nullable, so every use goes through a safe call.
     */
    private val asyncNotifyMeButton: AsyncStatusButton?
    private val iconSeasonPicker: ImageView
    private val labelSeasonPicker: TextView
    private val seasonPickerButton: View
    private val channelTileItemDetailsContainerLayout: View
    private val favoriteButton: View
    /**
     * Built from favoriteButton together with the channel flag; only channel tiles show and bind
     * it.
     */
    private val asyncFavoriteButton: AsyncStatusButton?
    private val notInPlanDelegate: NotInPlanDelegate

    /**
     * Shown only when determineNoShowingsMessageVisibility returns true.
     */
    private val noShowingsAvailableMessageView: View

    /**
     * Recomputed on every read, but viewType is a constructor val, so the answer never changes for
     * this holder.
     */
    private val isItemTypeChannel: Boolean
        get() = viewType == 4

    /**
     * On show profiles this hides the VOD/DVR flags and run time, swaps the episodes button for
     * the season picker, and forces the save button to be offered.
     */
    private val isItemTypeShow: Boolean
        get() = viewType == 1 || viewType == 8

    /**
     * View lookups must come before the when block, which uses buttonsContainer, playButton and
     * the other buttons to build focus delegates.
     */
    init {
        channelButton = itemView.findViewById(R.id.button_channel)
        channelIcon = itemView.findViewById(R.id.icon_channel)
        channelLabel = itemView.findViewById(R.id.label_channel)
        airDate = itemView.findViewById(R.id.air_date)
        flagLive = itemView.findViewById(R.id.flag_live)
        flagNew = itemView.findViewById(R.id.flag_new)
        flagVOD = itemView.findViewById(R.id.flag_vod)
        flagDVR = itemView.findViewById(R.id.flag_dvr)
        flagBlackout = itemView.findViewById(R.id.flag_blackout)
        // The channel flag is read here, so viewType must already be set, which the constructor
        // guarantees.
        notInPlanDelegate = NotInPlanDelegate(itemView, isItemTypeChannel)
        showTitle = itemView.findViewById(R.id.show_title)
        showSubtitle = itemView.findViewById(R.id.show_subtitle)
        showDescription = itemView.findViewById(R.id.show_description)
        showDescriptionWrapper = itemView.findViewById(R.id.show_description_wrapper)
        episodesButton = itemView.findViewById(R.id.button_episodes)
        // Channel tiles and other tiles keep their logo in different views, so this field refers
        // to a different view depending on the type.
        channelLogoImageView = itemView.findViewById(if (isItemTypeChannel) R.id.big_tile_channel_details_logo else R.id.big_tile_channel_logo)
        channelLogo = itemView.findViewById(R.id.channel_logo)
        episodesIcon = itemView.findViewById(R.id.icon_episodes)
        episodesLabel = itemView.findViewById(R.id.label_episodes)
        playButton = itemView.findViewById(R.id.button_play)
        upsellButton = itemView.findViewById(R.id.button_upsell)
        playIcon = itemView.findViewById(R.id.icon_play)
        posterImageView = itemView.findViewById(R.id.big_tile_poster_image)
        posterImageViewContainer = itemView.findViewById(R.id.big_tile_poster_image_container)
        releaseDate = itemView.findViewById(R.id.release_date)
        runTime = itemView.findViewById(R.id.run_time)
        rating = itemView.findViewById(R.id.rating)
        advisoriesTextView = itemView.findViewById(R.id.rating_advisories)
        buttonsContainer = itemView.findViewById(R.id.big_tile_buttons_container)
        asyncSaveButton = TileItemAdapter.createAsyncStatusSaveButton(itemView)
        asyncNotifyMeButton = createAsyncStatusNotifyMeButton(itemView)
        iconSeasonPicker = itemView.findViewById(R.id.icon_season_picker)
        labelSeasonPicker = itemView.findViewById(R.id.label_season_picker)
        seasonPickerButton = itemView.findViewById(R.id.button_seasons)
        channelTileItemDetailsContainerLayout = itemView.findViewById(R.id.big_tile_channel_item_details_layout)
        favoriteButton = itemView.findViewById(R.id.button_favorite)
        // Depends on favoriteButton having been looked up on the line above.
        asyncFavoriteButton = TileItemAdapter.createAsyncStatusFavoriteButton(favoriteButton, isItemTypeChannel)
        noShowingsAvailableMessageView = itemView.findViewById(R.id.no_showing_available_message)

        when {
            viewType == 4 -> {
                // On tablets and TVs the channel tile drops the solid background color view; on
                // phones it stays.
                if (isTablet || isTV) {
                    backgroundColorView.visibility = View.GONE
                }
                // Channel tiles start with details visible and focus on the channel details
                // layout; handleTileDetailsVisibility can change both later in bind.
                itemDetailsContainer.visibility = View.VISIBLE
                (itemView as CustomFocusConstraintLayout).defaultFocusId = R.id.big_tile_channel_item_details_layout
            }
            (viewType == 1 || viewType == 8) ->
            {
                // set a proper entry focus delegate for show profile
                buttonsContainer.entryFocusDelegate = ShowProfileEntryFocusDelegate(
                    playButton,
                    upsellButton,
                    asyncSaveButton.view,
                    channelButton,
                    seasonPickerButton,
                    fastDVRUpgradeMsgContainerLayout,
                    buttonsContainer)
            }
            else -> {
                // Do not allow focusing on the description scroll area.
                ensureNotFocusable(showDescriptionWrapper)

                // The default entry delegate receives the episodes button, which show profiles
                // hide in favor of the season picker.
                buttonsContainer.entryFocusDelegate = BigTileDefaultEntryFocusDelegate(
                    playButton,
                    upsellButton,
                    episodesButton,
                    channelButton,
                    asyncSaveButton.view,
                    fastDVRUpgradeMsgContainerLayout,
                    buttonsContainer
                )
            }
        }
    }

    /**
     * Channel tiles skip all the program bindings; other tiles run them in a fixed order, and the
     * common tail always runs last so it can override visibility and default focus.
     */
    override fun bind(tile: Presentation, page: TilePage, tileGroup: TileGroup, onTouchIgnoreListener: View.OnTouchListener, bigTileViewModel: BigTileViewModel) {
        if (isItemTypeChannel) {
            /**
             * This section sets up the unique views and elements required for Channel Tiles.
             * This includes the favorite button and the channel logo.
             */
            favoriteButton.visibility = View.VISIBLE
            // The favorite click is forwarded to the page view model with the same tile.
            asyncFavoriteButton?.handleStateChange(tile, tile.favoriteState, { viewModel.onClickFavoriteButton(tile) })
            // Loads into the channel-details logo view chosen in init for channel tiles.
            glideRequests.load(tile.channelLogoUrlWhiteLarge).into(channelLogoImageView)
        } else {
            /**
             * This section binds all the unified tile views which are common to all tiles.
             * It binds the usual buttons (Play, save, watch episodes,etc) and details view.
             */
            favoriteButton.visibility = View.GONE
            // The row is found by a key built from both the group and the tile.
            val tilePageRow = page.getRowByKey(TilePageKey.create(tileGroup, tile))
            // The page must hold a row for this key; the !! throws if it does not.
            val trackingData = TileClickTrackingData(null, tile.id, tilePageRow!!, tile.itemId)

            // Action buttons are bound before the channel shortcuts, which reuse the same row and
            // tracking data.
            bindBigTileActionButtons(tilePageRow, trackingData, tile, page, bigTileViewModel, tileGroup)
            val resources = itemView.resources
            bindChannelEnvoys(resources, tilePageRow, trackingData, tile, page)

            // bind title and subtitle
            bindTitleSubTitle(tile)

            // bind description and ratings
            bindDescription(tile)
            // Only the rating text is set here; advisories, release year and run time are bound in
            // bindMovieViews.
            bindRatingsViews(tile)

            // bind all of the flags
            bindFlagViews(tile)

            // bindMovieViews
            val loadAnyImages = !isScreenTooSmallInPortraitFor(itemView.resources, screenHeightDp)
            bindMovieViews(tile, glideRequests, loadAnyImages)

            // bind the DVR upgrade messages
            bindDVRMessagingViews(tile)
            // The play label also depends on whether this is a show profile.
            playButton.setPlayButtonTitle(itemView.resources, tile, isItemTypeShow)

        }

        /**
         * This section deals with items that require a unified binding in case Channel/Show tile.
         * Hence they are a part of the common big tile.
         */
        notInPlanDelegate.bindNotInPlanIndicator(tile, onTouchIgnoreListener, viewModel.isEligibleForUpsell(tile))
        // Runs for both tile kinds and decides default focus, so it must come after every other
        // binding.
        handleTileDetailsVisibility(tile)
    }

    /**
     * TV and other devices use different rules for showing the fast DVR message; both set the
     * message container and the bottom details layout to the same visibility.
     */
    private fun bindDVRMessagingViews(tile: Presentation) {
        if (isTV) {
            // On TV the prompt depends only on showFastDVRUpgradePrompt, with no check on whether
            // the tile is followed.
            var showUpgradePrompt = showFastDVRUpgradePrompt(tile)
            fastDVRUpgradeMsgContainerLayout?.visibility = if (showUpgradePrompt) View.VISIBLE else View.GONE
            itemDetailsBottomLayout?.visibility = if (showUpgradePrompt) View.VISIBLE else View.GONE

            // The click listener is attached on every TV bind, whether or not the prompt ends up
            // visible.
            fastDVRUpgradeNowButton?.setOnClickListener {
                viewModel.onClickFASTUpgradeNowButton()
            }
        } else {

            // Elsewhere the hint appears only when the tile already has a follow and
            // showUpgradeToDVRHint agrees.
            val isUpgradeToDVRHintVisible = showUpgradeToDVRHint(tile) && tile.hasFollow()

            // The text is refreshed from the resource id returned for this tile even when the
            // container will be hidden.
            fastDVRInfoBlockText?.text = fastDVRInfoBlockText?.context?.getString(getInfoBlockText(tile))

            // The bottom layout below follows this same flag, so the two always switch together.
            fastDVRUpgradeMsgContainerLayout?.visibility = if (isUpgradeToDVRHintVisible) View.VISIBLE else View.GONE
            itemDetailsBottomLayout?.visibility = if (isUpgradeToDVRHintVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Falls back from the long description to the short one and then to the episode title, using
     * the first one that is not null.
     */
    private fun bindDescription(tile: Presentation) {
        setText(tile.longDescription ?: tile.description ?: tile.episodeTitle, showDescription)
        // Movies and any TV get 4 lines; for example a series episode on a phone gets 12.
        showDescription.maxLines = if (tile.isMovie || isTV) {
            4
        } else {
            12
        }
    }

    private fun bindFlagViews(presentation: Presentation) {
        // Handle "LIVE", "NEW", "VOD", and "BLACKOUT" flags
        val hideDVRVOD = isItemTypeShow

        // Each flag reflects its own Presentation property, so several can show at once.
        flagLive.visibility = if (presentation.isLive) View.VISIBLE else View.GONE
        flagNew.visibility = if (presentation.isNew) View.VISIBLE else View.GONE
        // VOD and DVR flags stay hidden on show profiles even when the tile reports them.
        flagVOD.visibility = if (presentation.isVod && !hideDVRVOD) View.VISIBLE else View.GONE
        flagDVR.visibility = if (presentation.isDvr && !hideDVRVOD) View.VISIBLE else View.GONE
        flagBlackout.visibility = if (presentation.isBlackout) View.VISIBLE else View.GONE

        airDate?.text = presentation.airDate
        // Text is set before the check, so an empty date leaves the view hidden with empty text.
        airDate?.visibility = if (!ContentComparable.isEmpty(presentation.airDate)) View.VISIBLE else View.GONE
    }

    /**
     * Poster, advisories, release year and run time are bound here; the name refers only to the
     * poster part.
     */
    private fun bindMovieViews(presentation: Presentation, glideRequests: GlideRequests, loadImage: Boolean) {
        // Movies only
        val imageUrl: Uri? = if (presentation.isMovie) presentation.posterShowImageUrl else null
        if (imageUrl != null) {
            // A movie with a poster URL on a too-small screen hides both views without starting a
            // load.
            posterImageViewContainer?.visibility = if (loadImage) View.VISIBLE else View.GONE
            posterImageView.visibility = if (loadImage) View.VISIBLE else View.GONE
            if (loadImage) {
                // Shows an animated placeholder while loading and tile_default if the load fails.
                glideRequests.load(imageUrl).error(R.drawable.tile_default)
                    .animatePlaceholder(
                        posterImageView,
                        R.drawable.anim_poster_image_placeholder)
                    .into(posterImageView)
            }
        } else {
            posterImageView.visibility = View.GONE
            posterImageViewContainer?.visibility = View.GONE
        }

        advisoriesTextView?.let { view ->
            val advisories = presentation.getRatingSummary("advisory")
            if (ContentComparable.isEmpty(advisories)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = advisories
            }
        }

        releaseDate?.let { view ->
            val releaseYear = if (presentation.isMovie) presentation.releaseYear else null
            if (ContentComparable.isEmpty(releaseYear)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                // The year is placed into a formatted resource string, not shown on its own.
                view.text = view.context.getString(R.string.info_released_date, releaseYear)
            }
        }

        runTime?.let { view ->
            val msDuration = presentation.runTimeMs ?: 0L
            if (msDuration <= 0L || isItemTypeShow) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = StringUtil.formatMSecDurationToHM(msDuration)
            }
        }
    }

    private fun bindRatingsViews(presentation: Presentation) {
        // When presentation.rating is null or empty, the rating view is hidden.
        rating?.let { view ->
            val rating = presentation.rating
            if (rating.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = rating
            }
        }
    }

    /**
     * Cancels image loads on the views this type fills, so a reused holder does not flash old
     * images.
     */
    override fun onViewRecycled() {

        if (isItemTypeChannel) {
            glideRequests.clearAll(
                backgroundImageView,
                channelLogoImageView
            )
        } else {
            // Only non-channel tiles clear the buttons container's focus cache, because only they
            // bind the action buttons.
            buttonsContainer.delegate?.clearFocusCache()
            glideRequests.clearAll(
                    backgroundImageView,
                    channelLogoImageView,
                    channelLogo
            )
        }
    }

    private fun bindBigTileActionButtons(tilePageRow: TilePageRow?, trackingData: TileClickTrackingData, presentation: Presentation, tilePage: TilePage, bigTileViewModel: BigTileViewModel, tileGroup: TileGroup) {
        // A parent show id exists only when the page being shown is a show page.
        val parentShowId = if (viewModel.pageLink.type == PageType.SHOW) viewModel.pageLink.typeId else null
        // Because the elvis operator binds tighter than ||, the result is (hero setting, or the
        // fallback check) OR isItemTypeShow. For example, a non-placeholder tile of show X on show
        // X's page with no hero setting gives false unless this is a show profile.
        val shouldHaveSaveShowButton = presentation.hero?.shouldHaveSaveShowButton ?:
                (parentShowId != presentation.showId && !presentation.isPlaceholder) || isItemTypeShow
        asyncSaveButton.handleStateChange(
            presentation,
            presentation.hasFollowState(),
            { viewModel.onClickSaveButton(presentation) },
            shouldHaveSaveShowButton
        )

        // On focus, the DVR hint id is passed only for an unfollowed tile where the hint applies;
        // losing focus, or any other case, passes null.
        asyncSaveButton.focusableView.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            val messageResId = when {
                !isFocused || presentation.hasFollow() || !showUpgradeToDVRHint(presentation) -> null
                else -> R.string.hint_upgrade_to_use_dvr
            }
            appNavViewModel.saveButtonFocusChanged(messageResId)
        }

        asyncNotifyMeButton?.handleStateChange(
            presentation,
            presentation.hasNotifyMeState(),
            { viewModel.onClickNotifyMeButton(presentation) },
            shouldHaveSaveShowButton && presentation.shouldShowNotifyMe() ?: false
        )

        val playEnvoy = TouchEnvoy
            .configure(
                View.OnClickListener {
                    // Playable tiles open the player with a request built from the tile group id
                    // and the row id; others navigate to the show.
                    if (presentation.isPlayable) {
                        viewModel.doNavigationAction(
                            NavigationAction.OpenPlayer(
                                presentation.toPlaybackRequestedUiAction(tileGroup.id), tilePageRow?.id, trackingData
                            )
                        )
                    } else {
                        performShowNavigationAction(presentation, trackingData)
                    }
                },
                playButton,
                playIcon
            )
        // The envoy is given its current focus state so the play view can reflect whether it is
        // focused.
        playEnvoy
            .setPresentation(presentation, playEnvoy.hasFocus())
            .setVisibility(if (presentation.isPlayable) View.VISIBLE else View.GONE)

        // Visibility and the click listener are reset on every bind, so a reused holder never
        // keeps the previous tile's upsell action.
        upsellButton.visibility = if (viewModel.isEligibleForUpsell(presentation)) View.VISIBLE else View.GONE
        upsellButton.setOnClickListener {
            viewModel.onClickUpsellButton(presentation, tileGroup, presentation.itemId)
        }

        // The episodes click does nothing when the tile has no show id.
        bindShowButton(
            TouchEnvoy.configure({ v -> if (presentation.showId != null) performShowNavigationAction(presentation, trackingData) },
                episodesButton, episodesLabel, episodesIcon),
            presentation, tilePage, bigTileViewModel)

        val resources = buttonsContainer.resources
        // On small portrait screens with a description wrapper, the button block and description
        // get the small margin above and below to save height.
        if (isScreenTooSmallInPortraitFor(resources, screenHeightDp) &&
                showDescriptionWrapper != null) {
            val buttonsLayoutParams = buttonsContainer.layoutParams as ViewGroup.MarginLayoutParams
            val showDescriptionLayoutParams = showDescriptionWrapper.layoutParams as ViewGroup.MarginLayoutParams
            val verticalSpacing = (resources.getDimension(R.dimen.margin_view_small)).toInt()
            buttonsLayoutParams.topMargin = verticalSpacing
            buttonsLayoutParams.bottomMargin = verticalSpacing
            showDescriptionLayoutParams.topMargin = verticalSpacing
            // Layout params are assigned back so the new margins take effect.
            buttonsContainer.layoutParams = buttonsLayoutParams
            showDescriptionWrapper.layoutParams = showDescriptionLayoutParams
        }
    }

    /**
     * Binds the episodes / more info button, or the season picker on show profile pages.
     */
    private fun bindShowButton(episodesEnvoy: TouchEnvoy, tile: Presentation, tilePage: TilePage, bigTileViewModel: BigTileViewModel) {
        with(episodesEnvoy) {
            // Cases are checked in order, so a show profile hides the episodes button even for a
            // movie tile, and only the last case shows it.
            when {
                // Show profile: hide the episodes button and bind the season picker.
                isItemTypeShow -> {
                    setVisibility(View.GONE)
                    bindSeasonPickerButton(tile, bigTileViewModel)
                }
                tile.isMovie -> {
                    /* Movie: no episodes button */
                    setVisibility(View.GONE)
                }
                // && binds before ||, so placeholders hide the button on any page, while real
                // tiles hide it only on their own show page.
                tilePage.isTypeShow && ContentComparable.contentEquals(tilePage.pageLink.typeId, tile.showId) || tile.isPlaceholder -> {
                    // We are already on the show page of this tile, or the tile is a placeholder.
                    setVisibility(View.GONE)
                }
                else -> { // Show tile
                    // Episodic tiles get the all-episodes label; others get more info.
                    val messageResId = if (tile.isEpisodic)
                        R.string.msg_all_episodes
                    else
                        R.string.msg_more_info
                    setVisibility(View.VISIBLE).setText(messageResId)
                }
            }
        }
    }

    /**
     * The channel button either removes the show from keep watching or opens the channel; the
     * channel logo view always opens the channel.
     */
    private fun bindChannelEnvoys(resources: Resources, tilePageRow: TilePageRow?, trackingData: TileClickTrackingData, presentation: Presentation, tilePage: TilePage) {
        val channelClickListener = View.OnClickListener {
            // Needs a non-null channelId when clicked; in the open-channel case the button is
            // shown only when channelId is set.
            viewModel.doNavigationAction(NavigationAction.OpenChannel(presentation.channelId!!, trackingData))
        }
        val channelEnvoy = TouchEnvoy.configure(
            channelClickListener,
            channelButton, channelLabel, channelIcon
        )
        // In a keep-watching row the channel button becomes a remove action with its own icon,
        // text and listener.
        if (tilePageRow != null && tilePageRow.hasKeepWatching()) {
            channelEnvoy
                .setImageDrawable(R.drawable.ic_remove_default)
                .setText(R.string.msg_remove_from_keep_watching)
                .setVisibility(View.VISIBLE)
                .setOnClickListener {
                    val showId = presentation.showId
                    // Nothing is removed when the tile has no show id.
                    showId?.let {
                        viewModel.removeFromKeepWatching(it)
                    }
                }
        } else {
            // Shown when the tile has a channel and the page is not already that channel's page;
            // for example a tile of channel A on channel A's page hides it.
            val showMoreOnChannelVisibility = (presentation.channelId != null &&
                    (!tilePage.isTypeChannel || !ContentComparable.contentEquals(presentation.channelId, tilePage.pageLink.typeId)))
            channelEnvoy
                .setImageDrawable(com.valsanor.composeuicomponents.R.drawable.ic_more)
                .loadDrawable(presentation.channelLogoUrlWhite)
                .setText(
                    if (ContentComparable.isEmpty(presentation.channelDisplayName))
                        resources.getString(R.string.msg_more_on_this_channel)
                    else
                        resources.getString(R.string.msg_more_on_channel_name, presentation.channelDisplayName))
                .setVisibility(if (showMoreOnChannelVisibility) View.VISIBLE else View.GONE)
                .setOnClickListener(channelClickListener)
        }

        // Movie tile channel logo handling
        val targetView: ImageView?
        if (presentation.isMovie) {
            channelLogo?.visibility = View.GONE
            targetView = channelLogoImageView
        } else {
            channelLogoImageView.visibility = View.GONE
            targetView = channelLogo
        }

        // The chosen logo view also opens the channel when clicked, even when the row uses the
        // button for keep-watching removal.
        TouchEnvoy
            .configure(channelClickListener, targetView)
            .apply {
                val channelLogo = presentation.channelLogoUrlWhiteLarge
                if (channelLogo != null) {
                    if (isTV) {
                        // TV loads the logo with the single-argument call; other devices pass 0.6f
                        // as an extra argument.
                        loadDrawable(channelLogo)
                    } else {
                        loadDrawable(channelLogo, 0.6f)
                    }
                        .setVisibility(View.VISIBLE)

                } else {
                    // With no logo URL the envoy is reset first, so a reused view does not keep an
                    // earlier logo, and is then hidden.
                    this.onViewRecycled() // reset for view recycling
                        .setVisibility(View.GONE)
                }
            }
    }

    private fun bindTitleSubTitle(presentation: Presentation) {

        // Show profiles set the title text directly and never show a subtitle.
        if (isItemTypeShow) { // Show Profile page.
            showTitle.text = presentation.title
            showSubtitle.visibility = View.GONE
        } else {
            val isMovie = presentation.isMovie
            // Placeholder tiles hide the title but still have its text and style set.
            showTitle.visibility = if (presentation.isPlaceholder) View.GONE else View.VISIBLE

            setText(presentation.title, showTitle)
            val style: Int
            if (isMovie) {
                style = R.style.BigTileLargeTitle
            } else {
                style = R.style.BigTileSmallTitle
            }
            // setTextAppearance(int) exists on TextView only from API 23, so older versions go
            // through TextViewCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showTitle.setTextAppearance(style)
            } else {
                TextViewCompat.setTextAppearance(showTitle, style)
            }

            setText(presentation.episodeTitle, showSubtitle)
            // The subtitle is hidden for movies and when there is no episode title.
            setVisibility(if (isMovie || ContentComparable.isEmpty(presentation.episodeTitle)) View.GONE else View.VISIBLE, showSubtitle)
        }
        // Evaluated for every non-channel tile, including show profiles.
        noShowingsAvailableMessageView.visibility =
            if (determineNoShowingsMessageVisibility(viewModel, presentation, isItemTypeShow))
                View.VISIBLE
            else View.GONE
    }

    /**
     * Shows or hides the tile details and sets the default focus based on the available data.
     * @param tile tile content data model
     */
    private fun handleTileDetailsVisibility(tile: Presentation) {
        // show the entire tile details when the tile includes all of them.
        if (tile.includesAllTileDetails()) {
            (itemView as CustomFocusConstraintLayout).defaultFocusId = if (isItemTypeChannel) {
                R.id.big_tile_channel_item_details_layout
            } else {
                R.id.big_tile_item_details
            }
            // With full details the background is made unfocusable, so focus can only start in the
            // details panel.
            itemDetailsContainer.visibility = View.VISIBLE
            backgroundViewsContainer.isFocusable = false
        } else {
            /* otherwise focus the background and hide the tile details */
            (itemView as CustomFocusConstraintLayout).
                defaultFocusId = backgroundViewsContainer.id
            // Without full details the background is made focusable and becomes the default focus,
            // because the details panel is hidden.
            backgroundViewsContainer.isFocusable = true
            itemDetailsContainer.visibility = View.GONE
        }

        // The choice between layouts depends only on tile type, not on whether details are
        // complete.
        if (isItemTypeChannel) {
            channelTileItemDetailsContainerLayout.visibility = View.VISIBLE
            bigTileItemDetailsContainerLayout.visibility = View.GONE
        } else {
            channelTileItemDetailsContainerLayout.visibility = View.GONE
            bigTileItemDetailsContainerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Display the season picker for non-movie tiles that have filters.
     */
    private fun bindSeasonPickerButton(tile: Presentation, bigTileViewModel: BigTileViewModel) {
        // hide the button for movies and for tiles without filters.
        val hideButton = tile.isMovie || !tile.hasFilters()
        // Movies, and tiles without filters, hide the button and return before any other setup.
        seasonPickerButton.visibility = if (hideButton) View.GONE else View.VISIBLE
        if (hideButton) return

        // Reset on every bind so a reused holder does not keep an activated state.
        seasonPickerButton.isActivated = false
        setImageResource(
            if (tile.activeFilter != null) R.drawable.ic_filter_selected else R.drawable.ic_filter,
            iconSeasonPicker
        )
        // Shows the active filter's title, or the default season-picker text when no filter is
        // set.
        labelSeasonPicker.text = tile.activeFilter?.title ?: seasonPickerButton.resources.getString(R.string.description_season_picker_show)

        // A click only asks bigTileViewModel to acknowledge the picker request; this holder does
        // not open anything itself.
        TouchEnvoy.configure(View.OnClickListener { bigTileViewModel.onSeasonPickerClickAckRequested() },
            seasonPickerButton)
    }

    /**
     * determineNoShowingsMessageVisibility is true only when all four hold: a show profile, no
     * showings reported by the view model, a tile that is not playable, and a tile that is in
     * plan.
     */
    companion object {

        /**
         * Determine if the tile should indicate that there's no showings available in the given list of showings.
         */
        fun determineNoShowingsMessageVisibility(viewModel: TilePageViewModel, tile: Presentation, isItemTypeShow: Boolean) = when {
            /** No showings are available for this show, while the [tile] is in plan but not playable.*/
            isItemTypeShow && !viewModel.areShowingsAvailable() && !tile.isPlayable && tile.isInPlan -> true
            else -> false
        }

        /**
         * The boundary in dp that determines if the screen is small or not. This boundary
         * is for a single dimension
         */
        const val SMALL_PHONE_SCREEN_HEIGHT_THRESHOLD_IN_DP = 600
    }
}
