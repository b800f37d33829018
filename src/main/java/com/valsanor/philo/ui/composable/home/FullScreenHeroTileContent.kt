/*
 * Renders the text block and action buttons of one full-screen hero carousel tile. A header row
 * shows the channel logo, the category icon and title, and live/new/VOD badges, followed by the
 * headline, optional secondary text and description. The button row follows the tile's promotional
 * button config when there is one; otherwise it shows an optional play button and a More Info
 * button. Buttons that can take initial focus share initialButtonFocusRequester, and an effect
 * requests focus on them whenever parentFocused becomes true. A second effect reports carousel
 * movement to the view model each time the carousel's active index changes.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.CarouselState
import androidx.tv.material3.ExperimentalTvMaterial3Api

import coil.ImageLoader
import coil.compose.AsyncImage

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.valsanor.composeuicomponents.LiveFlag
import com.valsanor.composeuicomponents.NeutralFlag
import com.valsanor.composeuicomponents.NewFlag
import com.valsanor.composeuicomponents.button.TvButton
import com.valsanor.composeuicomponents.focus.backHandler
import com.valsanor.composeuicomponents.text.BodyMedium
import com.valsanor.composeuicomponents.text.HeadingLarge
import com.valsanor.composeuicomponents.text.HeadingMedium
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.philo.R
import com.valsanor.philo.page.viewModel.TilePageViewModel
import com.valsanor.philo.ui.composable.button.FavoriteButton
import com.valsanor.philo.ui.composable.button.HeroPlayButton
import com.valsanor.philo.ui.composable.button.SaveButton
import com.valsanor.styledictionary.R as StyleR

/**
 * parentFocused is both read by the focus effect below and handed to MoreInfoClick, and
 * carouselState is only read for its active index; each button wraps backHandler in its own
 * back-handler object.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalTvMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.FullScreenHeroTileContent(
    heroTile: HeroCarousel.HeroTile,
    svgImageLoader: ImageLoader,
    initialButtonFocusRequester: FocusRequester,
    parentFocused: MutableState<Boolean>,
    carouselState: CarouselState,
    backHandler: () -> Unit,
    viewModel: TilePageViewModel,
    carousel: State<HeroCarousel>,
) {
    // The fixed 412dp width is what makes the two-line limits on the texts below wrap and
    // ellipsize at a predictable point.
    Column(
        modifier = Modifier
            .padding(start = 56.dp, top = 140.dp)
            .width(412.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Channel Info Row
        Row(
            modifier = Modifier.height(36.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Channel Logo
            heroTile.channelLogoUrlWhite?.let { logoUrl ->
                GlideImage(
                    model = logoUrl,
                    contentDescription = heroTile.channelName,
                    modifier = Modifier.size(dimensionResource(R.dimen.width_channel_logo_hero)),
                    colorFilter = ColorFilter.tint(colorResource(StyleR.color.p_fg_weak))
                )
            }
            // Category Icon
            AsyncImage(
                model = heroTile.categoryIconUrl,
                contentDescription = heroTile.categoryTitle,
                imageLoader = svgImageLoader,
                modifier = Modifier.size(dimensionResource(R.dimen.size_hero_radial_icon)),
                colorFilter = ColorFilter.tint(colorResource(StyleR.color.p_fg_weak))
            )
            // The category title text sits beside the icon, which is drawn through the passed
            // svgImageLoader rather than Coil's default loader.
            BodyMedium(
                text = heroTile.categoryTitle,
                color = colorResource(StyleR.color.p_fg_weak)
            )
            // Badges
            if (heroTile.isLive) {
                // The badge checks are independent, so a tile that is both live and new shows both
                // flags side by side.
                LiveFlag()
            }
            if (heroTile.isNew) {
                NewFlag()
            }
            if (heroTile.isVod) {
                NeutralFlag(text = stringResource(R.string.msg_vod))
            }
        }
        // Headline
        HeadingLarge(
            modifier = Modifier.padding(top = 8.dp),
            text = heroTile.primaryText,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(StyleR.color.p_fg_strong)
        )
        // Secondary Text
        heroTile.secondaryText?.takeIf { it.isNotBlank() }?.let { secondaryText ->
            HeadingMedium(
                modifier = Modifier.padding(top = 8.dp),
                text = secondaryText,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(StyleR.color.p_fg_default)
            )
        }
        // Description
        heroTile.description?.let { description ->
            BodyMedium(
                modifier = Modifier.padding(top = 8.dp),
                text = description,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(StyleR.color.p_fg_weak)
            )
        }
        // Button row: the branch below is chosen by whether the tile carries
        // promotionalHeroButtons.
        Row(
            modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The let block ends in an if that evaluates to Unit, so the run fallback executes
            // only when promotionalHeroButtons is null.
            heroTile.promotionalHeroButtons?.let { phb ->
                if (phb.hasPlayButton) {
                    // remember has no keys, so the back-handler object built from the first
                    // backHandler is reused across recompositions of this button.
                    HeroPlayButton(
                        modifier = Modifier
                            .focusRequester(focusRequester = initialButtonFocusRequester)
                            .backHandler(onBack = remember { BackHandlerRequester(backHandler) }),
                        heroTile = heroTile,
                        clickAction = PlayHeroTileClick(heroTile, carousel, viewModel)
                    )
                    // The spacer is emitted only together with the play button, so an absent play
                    // button leaves no leading gap.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.hero_button_spacing)))
                }
                // The nav button attaches the same initialButtonFocusRequester as the play button,
                // so both carry it when both are configured.
                phb.primaryNavButton?.let { navButton ->
                    TvButton(
                        modifier = Modifier
                            .focusRequester(focusRequester = initialButtonFocusRequester)
                            .backHandler(onBack = remember { NavigationFocusRequester(backHandler) }),
                        onClickAction = PromotionNavigationClick(viewModel, heroTile, carousel),
                        text = navButton.label,
                        icon = { NavigationButtonIcon(navButton, svgImageLoader)(it) }
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.hero_button_spacing)))
                }
                // Save and favorite are exclusive, with save checked first; each renders only when
                // the tile also has the matching state, otherwise the slot stays empty.
                if (phb.hasSaveShowButton) {
                    heroTile.savedState?.let { state ->
                        SaveButton(
                            modifier = Modifier.backHandler(onBack = remember { FollowFocusRequester(backHandler) }),
                            savedState = state,
                            clickEvent = FollowClick(viewModel, heroTile)
                        )
                    }
                } else if (phb.hasFavoriteChannelButton) {
                    // Reached only when hasSaveShowButton is false, so a config with both flags
                    // never shows the favorite button.
                    heroTile.favoritedState?.let { state ->
                        FavoriteButton(
                            modifier = Modifier.backHandler(onBack = remember { FavoriteFocusRequester(backHandler) }),
                            favoritedState = state,
                            clickEvent = FavoriteClick(viewModel, heroTile)
                        )
                    }
                }
            } ?: run{
                // Fallback when the tile has no promotional config: play appears only for playable
                // tiles.
                if (heroTile.isPlayable) {
                    HeroPlayButton(
                        modifier = Modifier
                            .focusRequester(focusRequester = initialButtonFocusRequester)
                            .backHandler(onBack = remember { PlayFocusRequester(backHandler) }),
                        heroTile = heroTile,
                        clickAction = PlayClick(carousel, heroTile, viewModel)
                    )
                }
                // This spacer is drawn even when the play button is skipped, so More Info is then
                // offset by one button gap.
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.hero_button_spacing)))
                // More Info is always shown in the fallback branch, which guarantees a focus
                // target there.
                TvButton(
                    modifier = Modifier
                        .focusRequester(focusRequester = if (heroTile.isPlayable) FocusRequester.Default else initialButtonFocusRequester)
                        .backHandler(onBack = remember { MoreInfoFocusRequester(backHandler) }),
                    onClickAction = MoreInfoClick(parentFocused, carousel, heroTile, viewModel),
                    text = stringResource(id = R.string.msg_more_info),
                    icon = { MoreInfoButtonContent(focused = it) }
                )
            }
            // Move focus to the first button whenever the hero regains focus
            LaunchedEffect(parentFocused.value) {
                // Read fresh inside the effect rather than captured from the branch above.
                val phb = heroTile.promotionalHeroButtons
                // Focus is requested only when some button actually carries
                // initialButtonFocusRequester: any null config (More Info or play), or a config
                // with play or a nav button; a config with only save/favorite attaches none, so
                // the request is skipped.
                if (parentFocused.value && (phb == null || phb.hasPlayButton || phb.primaryNavButton != null)) {
                    // Runs on the first composition and again each time parentFocused flips, but
                    // acts only when the value is true.
                    initialButtonFocusRequester.requestFocus()
                }
            }
            // Keyed on activeItemIndex, so the report fires once on entry and again on every
            // carousel move, e.g. going from item 2 to 3 relaunches it.
            LaunchedEffect(carouselState.activeItemIndex) {
                // The effect runs within this tile's composition.
                reportHeroTilesMoved(viewModel, carouselState, carousel)
            }
        }
    }
}
