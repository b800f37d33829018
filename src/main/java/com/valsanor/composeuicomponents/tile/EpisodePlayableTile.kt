/*
 * Draws one episode tile: an image panel on the left with a focus ring, a darkening overlay, New
 * and Live flags and a play radial, and a text column on the right with the title, an optional
 * description and a metadata row. One remembered focus flag is shared across the tile. The row's
 * focus listener and its click handler write it, and FocusRingTile and PlayRadial read it, so both
 * restyle together. A click passes the given play action to dispatchTilePageAction, and the tile
 * can only be clicked when that action is not null.
 */
package com.valsanor.composeuicomponents.tile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.ImageWithPlaceholderAnimation
import com.valsanor.composeuicomponents.LiveFlag
import com.valsanor.composeuicomponents.NewFlag
import com.valsanor.composeuicomponents.PlayRadial
import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.text.BodySmall
import com.valsanor.composeuicomponents.text.Dot
import com.valsanor.composeuicomponents.text.LabelExtraSmall
import com.valsanor.composeuicomponents.text.LabelMedium
import com.valsanor.styledictionary.R as StyleR
import philo.tilesdomain.PlayStatusIndicator
import philo.tilesdomain.RecordedTagIconType
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilePlayAction

/**
 * A horizontally aligned layout displaying playable content
 *
 * @param primaryText The tile title
 * @param description The tile description
 * @param imageUrl A url to load the tile's image. The image will be loaded with a placeholder
 *  animation
 * @param isLive If true, displays a live flag on the tile
 * @param isNew If true, displays a new flag on the tile
 * @param duration Formatted duration text
 * @param airTime Formatted air time text
 * @param expiresIn Formatted text indicating when the content expires
 * @param isDimmed When true, displays the tile as dimmed
 * @param action The action to dispatch when the tile is clicked. If null, the tile will not be
 *  clickable
 * @param indicator The indicator to display as the tile's [PlayRadial]
 * @param type The display style for the [EpisodeTag]
 * @param recordedTagLabel The formatted text for the [EpisodeTag]
 * @param accessibilityText Text used to set content description on image
 * @param dispatchTilePageAction A function that receives the [TilePlayAction] when the tile is clicked
 */
@Composable
fun EpisodePlayableTile(
    modifier: Modifier = Modifier,
    primaryText: String,
    description: String?,
    imageUrl: String,
    isLive: Boolean,
    isNew: Boolean,
    duration: String?,
    airTime: String?,
    expiresIn: String?,
    isDimmed: Boolean,
    action: TilePlayAction?,
    indicator: PlayStatusIndicator?,
    type: RecordedTagIconType?,
    recordedTagLabel: String?,
    accessibilityText: String,
    dispatchTilePageAction: (TilePageUiAction) -> Unit
) {
    // Remembered across recompositions so that the focus ring and the play radial keep their
    // focused look between frames.
    val isFocused = remember { mutableStateOf(false) }
    // A null action turns off clickable, so clicks on the tile are ignored and nothing is
    // dispatched.
    val enabled = action != null

    // The outer row has a fixed height and width taken from dimension resources, with 20.dp
    // between the image panel and the text column.
    Row(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.episode_tile_height))
            .width(dimensionResource(id = R.dimen.episode_tile_width))
            .onFocusChanged { focusState -> isFocused.value = focusState.isFocused }
            .focusable()
            .clickable(enabled = enabled) {
                // The action is never null here, because clickable only runs this block when
                // enabled is true.
                action?.let(dispatchTilePageAction)
                // Marks the tile as focused after a click, even if no focus change event arrives.
                isFocused.value = true
            },
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Box stacks its children in order: the image inside the focus ring first, then the flags
        // at the top start, then the play radial at the top end. Each later child draws over the
        // earlier ones.
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.episode_image_width))
                .height(dimensionResource(id = R.dimen.episode_tile_height)),
            content = {
                val overlayColor = colorResource(id = StyleR.color.p_tile_overlay_disabled)
                FocusRingTile(
                    focused = isFocused.value,
                    content = {
                        if (LocalInspectionMode.current) {
                            // In inspection mode, such as a layout preview, a bundled drawable is
                            // shown instead of loading imageUrl. This branch gets no clipping and
                            // no overlay.
                            Image(
                                modifier = Modifier.fillMaxSize(),
                                painter = painterResource(id = R.drawable.friends),
                                contentDescription = null
                            )
                        } else {
                            // The image is clipped to 8.dp rounded corners before the overlay is
                            // drawn, so the overlay keeps the same rounded shape.
                            ImageWithPlaceholderAnimation(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(size = 8.dp))
                                    .drawWithContent {
                                        // The image is drawn first so that the overlay below is
                                        // painted on top of it.
                                        drawContent()
                                        // A dimmed tile gets a full overlay. Otherwise the overlay
                                        // covers only the top of the image as a gradient.
                                        if (isDimmed) {
                                            // A solid rectangle in the disabled overlay color
                                            // covers the whole clipped image.
                                            drawRect(color = overlayColor)
                                        } else {
                                            // The gradient runs from overlayColor at the top edge
                                            // to transparent at half the height. For example, on a
                                            // 200px-tall image it fades out by y=100, and the
                                            // bottom 100px are left untouched.
                                            drawRect(
                                                brush = Brush.verticalGradient(
                                                    colors = listOf(
                                                        overlayColor,
                                                        Color.Transparent
                                                    ),
                                                    startY = 0f,
                                                    endY = size.height / 2f,
                                                )
                                            )
                                        }
                                    },
                                imageUrl = imageUrl,
                                contentDescription = accessibilityText,
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .align(alignment = Alignment.TopStart)
                        .padding(top = 16.dp)
                ) {

                    // Each flag has a 12.dp start padding. When both are shown, New comes first
                    // and Live sits 12.dp after it.
                    if (isNew) {
                        NewFlag(
                            modifier = Modifier
                                .padding(start = 12.dp)
                        )
                    }

                    // The Live flag is independent of isNew, so it can appear alone at the same
                    // 12.dp inset.
                    if (isLive) {
                        LiveFlag(
                            modifier = Modifier
                                .padding(start = 12.dp)
                        )
                    }
                }

                PlayRadial(
                    indicator = indicator,
                    isFocused = isFocused.value,
                    modifier = Modifier
                        .width(36.dp)
                        .height(36.dp)
                        .align(alignment = Alignment.TopEnd)
                        .padding(top = 12.dp, end = 12.dp)
                )
            }
        )
        // fillMaxWidth takes whatever width is left in the row after the image panel and the 20.dp
        // gap. Children that are absent add no 4.dp spacing.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = 4.dp),
        ) {
            // The title is capped at two lines and ends with an ellipsis if it is longer.
            LabelMedium(
                text = primaryText,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = StyleR.color.p_fg_strong),
                modifier = Modifier,
            )

            // The color is resolved outside the let block because colorResource must be called
            // from composable code. The value is then captured by BodySmall.
            val descriptionColor = colorResource(id = StyleR.color.p_fg_weak)
            // A null description is skipped completely, so the metadata row moves up directly
            // under the title.
            description?.let {
                BodySmall(
                    text = it,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    color = descriptionColor,
                    modifier = Modifier,
                )
            }

            // The row places the tag, air time, duration and expiry text 6.dp apart, centered
            // vertically. Any null part is left out.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.wrapContentSize()
            ) {
                // This is the same color resource as labelTextColor below, so the dots match the
                // metadata text.
                val iconTextColor = colorResource(id = StyleR.color.p_fg_weaker)

                // The tag shows only when recordedTagLabel is not null. The type may still be null
                // and is passed through to EpisodeTag as it is.
                recordedTagLabel?.let { tagText ->
                    EpisodeTag(
                        type = type,
                        text = tagText,
                        modifier = Modifier.wrapContentSize()
                    )

                    // The tag is always followed by a dot. With a tag, an air time and a duration,
                    // the row reads as: tag · air time · duration.
                    Dot(
                        color = iconTextColor,
                        modifier = Modifier.wrapContentSize()
                    )
                }

                // This color is shared by the air time, duration and expiry labels.
                val labelTextColor = colorResource(id = StyleR.color.p_fg_weaker)

                // The air time is followed by a dot inside the same let block. The dot is
                // therefore shown exactly when airTime is not null, whatever follows it.
                airTime?.let { formattedTime ->
                    LabelExtraSmall(
                        text = formattedTime,
                        color = labelTextColor,
                        modifier = Modifier,
                    )
                    // This dot separates the air time from the next label in the row.
                    Dot(
                        color = iconTextColor,
                        modifier = Modifier.wrapContentSize()
                    )
                }

                // The duration has no trailing dot, so expiresIn comes next with only the 6.dp row
                // spacing between them.
                duration?.let { durationText ->
                    LabelExtraSmall(
                        text = durationText,
                        color = labelTextColor,
                        modifier = Modifier,
                    )
                }

                // The expiry text is added last, and only when expiresIn is not null.
                expiresIn?.let { expiresText ->
                    LabelExtraSmall(
                        text = expiresText,
                        color = labelTextColor,
                        modifier = Modifier,
                    )
                }
            }
        }
    }
}
