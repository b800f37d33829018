/*
 * Builds the TV buttons of the component library on top of the tv-material3 Button: text buttons
 * with an optional leading or trailing icon, a compact icon button that widens to show a label on
 * focus, and a column of filter items for a sidebar. Each drawing composable keeps a remembered
 * focus flag set from onFocusChanged and passes it down, so icon, text and colours switch between
 * default and focused tokens. The Primary, Secondary and Tertiary wrappers and FilterItem all go
 * through TvButtonInternal, which picks padding, colours and icon order. The icon-only family goes
 * through IconButtonInternalTv, which draws its own box instead of a Button. The colour helpers
 * near the end map a button type plus focus, active or enabled state to colour resources.
 */
package com.valsanor.composeuicomponents.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ButtonBorder
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.ButtonScale
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import com.valsanor.composeuicomponents.focus.FocusSaver
import com.valsanor.composeuicomponents.text.ActionMedium
import com.valsanor.composeuicomponents.text.LabelMedium
import com.valsanor.composeuicomponents.text.LabelSmall
import com.valsanor.styledictionary.R
import philo.tilesdomain.Filter
import philo.tilesdomain.SelectFilterAction

/**
 * A primary button that is a 36 dp square showing only the icon until it gains focus. On focus it
 * drops the width constraint so it grows to fit a 4 dp gap and focusedText beside the icon. The
 * icon lambda gets the focus flag so callers can change its look.
 */
@Composable
fun ExpandingIconButton(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    focusedText: String,
    icon: @Composable (Boolean) -> Unit
) {
    // Written by onFocusChanged below; each change recomposes the button, which both resizes it
    // and toggles the label.
    var isFocused by remember { mutableStateOf(false) }
    // 6 dp on every side; with the 36 dp height this leaves 24 dp for the icon.
    val contentPadding = PaddingValues(6.dp, 6.dp)
    // Focus tracking is chained after the caller's modifier. While unfocused, the width is pinned
    // to 36 dp, making the button square. When focused, the empty Modifier adds nothing, so the
    // width follows the icon plus label.
    val focusModifier = modifier
        .onFocusChanged { isFocused = it.isFocused }
        .height(36.dp)
        .then(if (!isFocused) Modifier.width(36.dp) else Modifier)
    Button(
        onClick = onClickAction,
        modifier = focusModifier,
        scale = ButtonScale.None,
        shape = ButtonDefaults.shape(
            shape =
            RoundedCornerShape(dimensionResource(R.dimen.p_button_radius))
        ),
        colors = primaryTvButtonColors(),
        contentPadding = contentPadding
    ) {
        // The icon is drawn in both states and receives the focus flag, so it can change tint or
        // image.
        icon.invoke(isFocused)
        // The label exists only while focused, so the unfocused button shows just the icon.
        if (isFocused) {
            Spacer(modifier = Modifier.width(4.dp))
            val textColor =
                if (isFocused) colorResource(R.color.p_button_fg_onprimary_focus)
                else colorResource(R.color.p_button_fg_onprimary_default)
            LabelMedium(
                text = focusedText,
                color = textColor
            )
        }
    }
}

/**
 * A primary button of resource-defined height that draws the icon and, when there is text to show,
 * an 8 dp gap and the text. On focus, focusedText replaces text if it is given. A null text with
 * no focusedText leaves an icon-only button.
 */
@Composable
fun TvButton(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    text: String?,
    focusedText: String? = null,
    icon: @Composable (Boolean) -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    // Start 8 dp, top 4 dp, end 12 dp, bottom 4 dp: the tighter start sits against the leading
    // icon, the wider end against the text.
    val contentPadding = PaddingValues(8.dp, 4.dp, 12.dp, 4.dp)
    val focusModifier = modifier
        .onFocusChanged { isFocused = it.isFocused }
        .height(dimensionResource(com.valsanor.composeuicomponents.R.dimen.compose_button_height))

    Button(
        onClick = onClickAction,
        modifier = focusModifier,
        scale = ButtonScale.None,
        shape = ButtonDefaults.shape(
            shape =
            RoundedCornerShape(dimensionResource(R.dimen.p_button_radius))
        ),
        colors = primaryTvButtonColors(),
        contentPadding = contentPadding
    ) {
        icon.invoke(isFocused)
        // When focused and focusedText is null, this falls back to text. When unfocused it always
        // uses text, so focusedText alone never makes an unfocused label appear.
        val buttonText = if (isFocused) (focusedText ?: text) else text
        // The spacer is skipped together with the text, so an icon-only button gets no trailing 8
        // dp gap.
        if (buttonText != null) {
            Spacer(modifier = Modifier.width(8.dp))
            // The text colour follows the local focus flag rather than the Button's contentColor.
            val textColor =
                if (isFocused) {
                    colorResource(R.color.p_button_fg_onprimary_focus)
                } else {
                    colorResource(R.color.p_button_fg_onprimary_default)
                }
            ActionMedium(
                text = buttonText,
                color = textColor
            )
        }
    }
}

/**
 * Public entry for primary-styled buttons. It forwards everything to TvButtonInternal with
 * isActive fixed to false and no focus-properties hook.
 */
@Composable
fun PrimaryButtonTv(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClickAction: () -> Unit,
    text: String?,
    focusedText: String? = null,
    iconPosition: IconPosition = IconPosition.Leading,
    iconButtonDataTv: IconButtonDataTv? = null,
    onFocusChangedAction: ((FocusState) -> Unit)? = null
) {
    TvButtonInternal(
        modifier = modifier,
        type = ButtonType.Primary,
        enabled = enabled,
        onClickAction = onClickAction,
        text = text,
        focusedText = focusedText,
        iconPosition = iconPosition,
        isActive = false,
        iconButtonDataTv = iconButtonDataTv,
        onFocusChangedAction = onFocusChangedAction
    )
}

/**
 * Same as PrimaryButtonTv but with secondary colours and icon tints. Because isActive is false,
 * the resting container is always the default secondary background.
 */
@Composable
fun SecondaryButtonTv(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClickAction: () -> Unit,
    text: String?,
    focusedText: String? = null,
    iconPosition: IconPosition = IconPosition.Leading,
    iconButtonDataTv: IconButtonDataTv? = null,
    onFocusChangedAction: ((FocusState) -> Unit)? = null
) {
    TvButtonInternal(
        modifier = modifier,
        type = ButtonType.Secondary,
        enabled = enabled,
        onClickAction = onClickAction,
        text = text,
        focusedText = focusedText,
        iconPosition = iconPosition,
        isActive = false,
        iconButtonDataTv = iconButtonDataTv,
        onFocusChangedAction = onFocusChangedAction
    )
}

/**
 * Same as PrimaryButtonTv but with tertiary colours and icon tints, with isActive fixed to false.
 */
@Composable
fun TertiaryButtonTv(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClickAction: () -> Unit,
    text: String?,
    focusedText: String? = null,
    iconPosition: IconPosition = IconPosition.Leading,
    iconButtonDataTv: IconButtonDataTv? = null,
    onFocusChangedAction: ((FocusState) -> Unit)? = null
) {
    TvButtonInternal(
        modifier = modifier,
        type = ButtonType.Tertiary,
        enabled = enabled,
        onClickAction = onClickAction,
        text = text,
        focusedText = focusedText,
        iconPosition = iconPosition,
        isActive = false,
        iconButtonDataTv = iconButtonDataTv,
        onFocusChangedAction = onFocusChangedAction
    )
}

/**
 * Shared body of the text buttons. It applies focus tracking, the optional focus-properties hook
 * and the resource height, chooses padding by whether there is an icon and on which side, then
 * lays out icon and text in the order iconPosition gives. Each focus change updates the local flag
 * first and is then reported to onFocusChangedAction.
 */
@Composable
private fun TvButtonInternal(
    modifier: Modifier = Modifier,
    type: ButtonType,
    enabled: Boolean = true,
    onClickAction: () -> Unit,
    text: String?,
    focusedText: String? = null,
    iconPosition: IconPosition = IconPosition.Leading,
    isActive: Boolean = false,
    iconButtonDataTv: IconButtonDataTv? = null,
    onFocusChangedAction: ((FocusState) -> Unit)? = null,
    focusPropertiesScope: ((FocusProperties) -> Unit)? = null
) {
    // Drives the focused variants of icon tint and text colour. The Button's own container colours
    // come from the ButtonColors passed below, not from this flag.
    var isFocused by remember { mutableStateOf(false) }

    // The side next to the icon gets less padding than the side next to the text
    val startPadding = when {
        // Without an icon, both sides get 16 dp. A leading icon gives start 8 and end 12; a
        // trailing icon swaps these to start 12 and end 8.
        iconButtonDataTv == null -> 16.dp
        iconPosition == IconPosition.Leading -> 8.dp
        else -> 12.dp
    }
    val endPadding = when {
        iconButtonDataTv == null -> 16.dp
        iconPosition == IconPosition.Leading -> 12.dp
        else -> 8.dp
    }

    // Vertical padding is 4 dp in every case; the overall height comes from the dimension
    // resource, not from the content.
    val contentPadding = PaddingValues(
        start = startPadding,
        top = 4.dp,
        end = endPadding,
        bottom = 4.dp
    )
    // The caller's callback gets the full FocusState, not just the flag. focusProperties then runs
    // the optional hook against the button's FocusProperties, which lets callers such as
    // FilterItem adjust focus behaviour; with no hook the block does nothing.
    val focusModifier = modifier.onFocusChanged {
        isFocused = it.isFocused
        onFocusChangedAction?.invoke(it)
    }.focusProperties { focusPropertiesScope?.invoke(this) }
        .height(dimensionResource(com.valsanor.composeuicomponents.R.dimen.compose_button_height))

    // Passing enabled makes the Button block clicks and switch to its disabled colours.
    // ButtonScale.None keeps the button from scaling up on focus.
    Button(
        onClick = onClickAction, //what to do when button is clicked
        modifier = focusModifier,
        enabled = enabled,
        scale = ButtonScale.None,
        shape = ButtonDefaults.shape(
            shape =
            RoundedCornerShape((dimensionResource(R.dimen.p_button_radius)))
        ),
        colors = buttonColorsTv(type, isActive),
        border = buttonBorderTv(),
        contentPadding = contentPadding
    ) {
        // Leading draws icon, 8 dp gap, then text. Trailing draws text, 8 dp gap, then icon. Any
        // other IconPosition value leaves the button empty.
        when (iconPosition) {
            IconPosition.Leading -> {
                // The gap belongs to the icon here, so a leading icon with no text still has 8 dp
                // after it, and a button without an icon has no gap.
                iconButtonDataTv?.let {
                    IconButtonTv(
                        tv = it,
                        isFocused = isFocused,
                        type = type,
                        enabled = enabled
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // A null text skips the label entirely, leaving only the icon.
                text?.let {
                    ButtonTextTv(
                        enabled = enabled,
                        text = it,
                        isFocused = isFocused,
                        focusedText = focusedText,
                        isActive = isActive
                    )
                }
            }

            IconPosition.Trailing -> {
                text?.let {
                    ButtonTextTv(
                        enabled = enabled,
                        text = it,
                        isFocused = isFocused,
                        focusedText = focusedText,
                        isActive = isActive
                    )
                }
                // In this order the gap comes before the icon, so text and icon are 8 dp apart in
                // both layouts.
                iconButtonDataTv?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    IconButtonTv(
                        tv = it,
                        isFocused = isFocused,
                        type = type,
                        enabled = enabled
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * A primary button with a leading composable icon. playRadialContent receives the focus flag
 * through IconButtonTv.
 */
@Composable
fun PrimaryPlayButtonTv(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    text: String,
    playRadialContent: @Composable (Boolean) -> Unit
) {
    PrimaryButtonTv(
        modifier = modifier,
        onClickAction = onClickAction,
        text = text,
        iconPosition = IconPosition.Leading,
        iconButtonDataTv = IconButtonDataTv.IconButtonDataTvComposable(
            icon = playRadialContent
        )
    )
}

/**
 * A secondary button with a leading composable icon. playRadialContent receives the focus flag
 * through IconButtonTv.
 */
@Composable
fun SecondaryPlayButtonTv(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    text: String,
    playRadialContent: @Composable (Boolean) -> Unit
) {
    SecondaryButtonTv(
        modifier = modifier,
        onClickAction = onClickAction,
        text = text,
        iconPosition = IconPosition.Leading,
        iconButtonDataTv = IconButtonDataTv.IconButtonDataTvComposable(
            icon = playRadialContent
        )
    )
}

/**
 * The icon-only primary variant. The caller supplies the FocusRequester so it can move focus here.
 * onFocusEvent reports each focus event together with that requester, so the caller knows which
 * button it came from.
 */
@Composable
fun PrimaryIconButtonTv(
    modifier: Modifier,
    data: IconButtonSelector,
    focusRequester: FocusRequester,
    onClickAction: () -> Unit,
    onFocusEvent: (isFocused: Boolean, requester: FocusRequester) -> Unit
) {
    IconButtonInternalTv(
        modifier = modifier,
        type = ButtonType.Primary,
        selector = data,
        requester = focusRequester,
        onClickAction = onClickAction,
        onFocusEvent = onFocusEvent
    )
}

/**
 * The icon-only secondary variant; it differs from PrimaryIconButtonTv only in the type passed,
 * which picks the background and tint colours.
 */
@Composable
fun SecondaryIconButtonTv(
    modifier: Modifier,
    data: IconButtonSelector,
    focusRequester: FocusRequester,
    onClickAction: () -> Unit,
    onFocusEvent: (isFocused: Boolean, requester: FocusRequester) -> Unit
) {
    IconButtonInternalTv(
        modifier = modifier,
        type = ButtonType.Secondary,
        selector = data,
        requester = focusRequester,
        onClickAction = onClickAction,
        onFocusEvent = onFocusEvent
    )
}

/**
 * The icon-only tertiary variant; it differs from PrimaryIconButtonTv only in the type passed,
 * which picks the background and tint colours.
 */
@Composable
fun TertiaryIconButtonTv(
    modifier: Modifier,
    data: IconButtonSelector,
    focusRequester: FocusRequester,
    onClickAction: () -> Unit,
    onFocusEvent: (isFocused: Boolean, requester: FocusRequester) -> Unit
) {
    IconButtonInternalTv(
        modifier = modifier,
        type = ButtonType.Tertiary,
        selector = data,
        requester = focusRequester,
        onClickAction = onClickAction,
        onFocusEvent = onFocusEvent
    )
}

/**
 * Draws a 60 dp wide column holding a 36 dp rounded square with the icon and, while focused, a
 * one-line label below it. It swaps between the selector's focused and unfocused data on focus
 * events, takes focus when clicked, and reports focus through onFocusEvent. Unlike the text
 * buttons, it uses a clickable Column rather than the tv-material3 Button, so colours come from
 * the helpers below instead of ButtonColors.
 */
@Composable
private fun IconButtonInternalTv(
    modifier: Modifier,
    type: ButtonType,
    selector: IconButtonSelector,
    requester: FocusRequester,
    onClickAction: () -> Unit,
    onFocusEvent: (isFocused: Boolean, requester: FocusRequester) -> Unit
) {
    // Controls the square's background, the icon tint and whether the label is shown.
    var isFocused by remember { mutableStateOf(false) }
    // Keyed on selector, so passing a new selector rebuilds the icon data; the initial value uses
    // the focus flag at that moment.
    var iconData by remember(selector) { mutableStateOf(selector.toButtonIconData(isFocused)) }
    // The 60 dp width leaves room under the 36 dp square for the label.
    val focusModifier = modifier
        .width(60.dp)
        .focusRequester(requester)
        .onFocusChanged {
            isFocused = it.isFocused
        }
        .onFocusEvent {
            // Picks the focused or unfocused data from this event, then passes the flag and this
            // button's requester to the caller.
            iconData = selector.toButtonIconData(it.isFocused)
            onFocusEvent.invoke(it.isFocused, requester)
        }

    // Remembered so the same source survives recomposition. With indication set to null, no press
    // highlight is drawn.
    val interactionSource = remember { MutableInteractionSource() }

    val clickModifier = focusModifier
        .clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // After the action runs, the button requests focus and shows the focused data at once,
            // so a click always leaves it in its focused look.
            onClickAction.invoke()
            requester.requestFocus()
            iconData = selector.focusedIconButtonSelectorData
        }

    Column(
        modifier = clickModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both the square's background and the icon tint follow focus and type through the colour
        // helpers below.
        Row(
            modifier = Modifier
                .width(36.dp)
                .height(36.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.p_button_radius)))
                .background(iconButtonBackgroundColor(isFocused, type)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 4 dp padding inside the 36 dp square leaves 28 dp for the icon.
            Icon(
                modifier = Modifier.padding(4.dp),
                painter = painterResource(iconData.iconId),
                contentDescription = iconData.iconContentDescription,
                tint = iconButtonColorTv(isFocused, type)
            )
        }

        // wrapContentWidth with unbounded = true and visible overflow let a label wider than the
        // 60 dp column extend past its edges instead of being clipped or wrapped.
        if (isFocused) {
            Spacer(
                Modifier.padding(vertical = 4.dp)
            )
            LabelSmall(
                modifier = Modifier.wrapContentWidth(unbounded = true),
                text = iconData.label,
                color = colorResource(R.color.p_fg_strong),
                maxLines = 1,
                overflow = TextOverflow.Visible
            )
        }
    }
}

/**
 * Draws the icon of a text button. A composable icon is called with the focus flag. A drawable is
 * drawn with its own modifier and description, tinted by type and state when applyTint is set, and
 * left untinted with Color.Unspecified otherwise. Any other subtype draws nothing.
 */
@Composable
private fun IconButtonTv(
    tv: IconButtonDataTv,
    isFocused: Boolean,
    type: ButtonType,
    enabled: Boolean
) {
    when (tv) {
        is IconButtonDataTv.IconButtonDataTvComposable -> tv.icon.invoke(isFocused)
        is IconButtonDataTv.IconButtonDataTvDrawable -> {
            Icon(
                modifier = tv.modifier,
                painter = painterResource(tv.iconId),
                contentDescription = tv.iconContentDescription,
                tint = if (tv.applyTint) tvButtonIconColor(isFocused, type, enabled)
                else Color.Unspecified
            )
        }

        else -> Unit
    }
}

/**
 * A button that is disabled yet focused tints its icon with the primary focused background colour,
 * the same rule ButtonTextTv uses for text. Every other case defers to iconButtonColorTv, which
 * ignores enabled.
 */
@Composable
private fun tvButtonIconColor(
    isFocused: Boolean,
    type: ButtonType,
    enabled: Boolean
): Color {
    return if (!enabled && isFocused) colorResource(R.color.p_button_bg_primary_focus)
    else iconButtonColorTv(isFocused, type)
}

//----------Implementation of BillerButtonTv using PrimaryButtonTv--------------
@Composable
fun BillerButtonTv(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    text: String?,
    focusedText: String? = null,
    iconPosition: IconPosition = IconPosition.Leading,
    iconButtonDataTv: IconButtonDataTv
) {
    // Unlike PrimaryButtonTv, the icon data is required here, so this button always has an icon;
    // enabled stays at its default of true.
    PrimaryButtonTv(
        modifier = modifier,
        onClickAction = onClickAction,
        text = text,
        focusedText = focusedText,
        iconPosition = iconPosition,
        iconButtonDataTv = iconButtonDataTv
    )
}

//-----------------Internal Composables for Actions-----------------

@Composable
private fun ButtonTextTv(
    enabled: Boolean,
    text: String,
    isFocused: Boolean,
    focusedText: String?,
    isActive: Boolean = false
) {
    // focusedText applies only while focused and non-null; otherwise text is shown.
    val buttonText = if (isFocused && focusedText != null) focusedText else text
    // When focused, the text uses the focus foreground if enabled, or else the primary focus
    // background colour. When unfocused, it uses the secondary default foreground if active, or
    // else the primary default foreground. This holds whatever the button type is.
    val textColor =
        if (isFocused) {
            if (enabled) colorResource(R.color.p_button_fg_onprimary_focus)
            else colorResource(R.color.p_button_bg_primary_focus)
        } else {
            if (isActive) colorResource(R.color.p_button_fg_onsecondary_default)
            else colorResource(R.color.p_button_fg_onprimary_default)
        }
    ActionMedium(
        text = buttonText,
        color = textColor
    )
}

//----------------------Primary Button Defaults--------------------------
@Composable
private fun primaryTvButtonColors(): ButtonColors {
    // Maps each Button state to the primary colour tokens. The disabled states use the shared
    // p_bg_disabled and p_fg_disabled tokens.
    return ButtonDefaults.colors(
        containerColor = colorResource(R.color.p_button_bg_primary_default),
        contentColor = colorResource(R.color.p_button_fg_onprimary_default),
        focusedContainerColor = colorResource(R.color.p_button_bg_primary_focus),
        focusedContentColor = colorResource(R.color.p_button_fg_onprimary_focus),
        pressedContainerColor = colorResource(R.color.p_button_bg_primary_down),
        pressedContentColor = colorResource(R.color.p_button_fg_onprimary_down),
        disabledContainerColor = colorResource(R.color.p_bg_disabled),
        disabledContentColor = colorResource(R.color.p_fg_disabled)
    )
}

//---------------------Secondary Button Defaults---------------------------
@Composable
private fun secondaryTvButtonColors(active: Boolean = false): ButtonColors {
    // active changes only the resting container; the focused, pressed and disabled colours ignore
    // it. The disabled container reuses the default secondary background.
    return ButtonDefaults.colors(
        containerColor =
        if (active) colorResource(R.color.p_button_bg_secondary_active)
        else colorResource(R.color.p_button_bg_secondary_default),
        contentColor = colorResource(R.color.p_button_fg_onsecondary_default),
        focusedContainerColor = colorResource(R.color.p_button_bg_secondary_focus),
        focusedContentColor = colorResource(R.color.p_button_fg_onsecondary_focus),
        pressedContainerColor = colorResource(R.color.p_button_bg_secondary_down),
        pressedContentColor = colorResource(R.color.p_button_fg_onsecondary_down),
        disabledContainerColor = colorResource(R.color.p_button_bg_secondary_default),
        disabledContentColor = colorResource(R.color.p_fg_disabled)
    )
}

//---------------------Tertiary Button Defaults---------------------------
@Composable
private fun tertiaryTvButtonColors(active: Boolean = false): ButtonColors {
    // As with the secondary colours, active changes only the resting container, and the disabled
    // container reuses the default tertiary background.
    return ButtonDefaults.colors(
        containerColor =
        if (active) colorResource(R.color.p_button_bg_tertiary_active)
        else colorResource(R.color.p_button_bg_tertiary_default),
        contentColor = colorResource(R.color.p_button_fg_ontertiary_default),
        focusedContainerColor = colorResource(R.color.p_button_bg_tertiary_focus),
        focusedContentColor = colorResource(R.color.p_button_fg_ontertiary_focus),
        pressedContainerColor = colorResource(R.color.p_button_bg_tertiary_down),
        pressedContentColor = colorResource(R.color.p_button_fg_ontertiary_down),
        disabledContainerColor = colorResource(R.color.p_button_bg_tertiary_default),
        disabledContentColor = colorResource(R.color.p_fg_disabled)
    )
}

//---------------Button Border Defaults----------------------
@Composable
private fun buttonBorderTv(): ButtonBorder {
    // Every state, including focused and focused-while-disabled, uses Border.None, so focus is
    // shown only through colour.
    return ButtonDefaults.border(
        border = Border.None,
        focusedBorder = Border.None,
        pressedBorder = Border.None,
        disabledBorder = Border.None,
        focusedDisabledBorder = Border.None
    )
}

@Composable
private fun buttonColorsTv(type: ButtonType, isActive: Boolean): ButtonColors {
    // Primary ignores isActive; only secondary and tertiary have an active container colour.
    return when (type) {
        ButtonType.Primary -> primaryTvButtonColors()
        ButtonType.Secondary -> secondaryTvButtonColors(isActive)
        ButtonType.Tertiary -> tertiaryTvButtonColors(isActive)
    }
}

//-------------------Icon Color ----------------------
@Composable
private fun iconButtonColorTv(isFocused: Boolean, type: ButtonType): Color {
    // The foreground colour for each type and focus state. It tints tinted drawable icons in text
    // buttons and the icon in the icon-only square.
    return when (type) {
        ButtonType.Primary -> {
            if (isFocused) colorResource(R.color.p_button_fg_onprimary_focus)
            else colorResource(R.color.p_button_fg_onprimary_default)
        }

        ButtonType.Secondary -> {
            if (isFocused) colorResource(R.color.p_button_fg_onsecondary_focus)
            else colorResource(R.color.p_button_fg_onsecondary_default)
        }

        ButtonType.Tertiary -> {
            if (isFocused) colorResource(R.color.p_button_fg_ontertiary_focus)
            else colorResource(R.color.p_button_fg_ontertiary_default)
        }
    }
}

@Composable
private fun iconButtonBackgroundColor(isFocused: Boolean, type: ButtonType): Color {
    // The background of the icon-only square, switching between the default and focused container
    // tokens of each type.
    return when (type) {
        ButtonType.Primary -> if (isFocused) colorResource(R.color.p_button_bg_primary_focus)
        else colorResource(R.color.p_button_bg_primary_default)

        ButtonType.Secondary -> if (isFocused) colorResource(R.color.p_button_bg_secondary_focus)
        else colorResource(R.color.p_button_bg_secondary_default)

        ButtonType.Tertiary -> if (isFocused) colorResource(R.color.p_button_bg_tertiary_focus)
        else colorResource(R.color.p_button_bg_tertiary_default)
    }
}

/**
 * Returns the selector's focused data set when isFocused is true and its unfocused set otherwise.
 */
private fun IconButtonSelector.toButtonIconData(isFocused: Boolean): IconButtonSelectorData {
    return if (isFocused) focusedIconButtonSelectorData
    else unfocusedIconButtonSelectorData
}

//------------------Sidebar Panel----------------------------
@Composable
fun SidebarPanelTv(
        modifier: Modifier,
        title: String? = null,
        lazyListState: LazyListState,
        itemsArray: Array<Filter>? = null,
        itemsFocusPropertiesScope: (FocusProperties) -> Unit,
        onFilterSelected: (SelectFilterAction) -> Unit,
        focusSaver: FocusSaver? = null,
        clearLastFocusChild: Boolean = false
) {

    // The panel has a fixed 464 dp height; the list scrolls within it through the lazyListState
    // the caller owns.
    LazyColumn(
            modifier = modifier.height(464.dp),
            state = lazyListState,
    ) {
        // The optional title adds one leading item, so filter i sits at list index i + 1 when a
        // title is present.
        if (title != null) {
            item {
                SidebarPanelTvItemLambda(modifier, title)(this)
            }
        }
        if (itemsArray != null)
            // One item per filter, each built by a content lambda that is invoked with the item
            // scope and the index; a null array renders the title alone.
            items(itemsArray.size) { i: Int ->
                SidebarPanelTvItemContentLambda(arrayOf<Any>(*itemsArray), itemsFocusPropertiesScope, onFilterSelected,
                        clearLastFocusChild, focusSaver, itemsArray
                )(this, i)
            }
    }
}

/**
 * A sidebar filter entry drawn as a secondary TvButtonInternal, where isActive switches the
 * resting container and the unfocused text colour. Its focus wrapper records focus locally, then
 * forwards the event to the caller's callback. buttonFocusPropertiesScope goes straight to the
 * button's focusProperties.
 */
@Composable
internal fun FilterItem(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    name: String,
    isParentColumnFocused: Boolean = false,
    onClickAction: () -> Unit = {},
    focusedText: String? = null,
    iconPosition: IconPosition = IconPosition.Leading,
    iconButtonDataTv: IconButtonDataTv? = null,
    onFocusChangedAction: ((FocusState) -> Unit)? = null,
    buttonFocusPropertiesScope: ((FocusProperties) -> Unit)? = null,
) {
    // Seeded from isParentColumnFocused, then updated by the focus wrapper below.
    var isFocused by remember { mutableStateOf(isParentColumnFocused) }

    TvButtonInternal(
        modifier = modifier,
        type = ButtonType.Secondary,
        onClickAction = onClickAction,
        text = name,
        focusedText = focusedText,
        iconPosition = iconPosition,
        isActive = isActive,
        iconButtonDataTv = iconButtonDataTv,
        onFocusChangedAction = { 
            isFocused = it.isFocused
            onFocusChangedAction?.invoke(it)
        },
        focusPropertiesScope = buttonFocusPropertiesScope,
    )
}

/**
 * Shows an active filter item, which uses the active secondary container at rest.
 */
@Composable
@Preview
fun FilterItemActivePreview () {
    FilterItem(isActive = true, name = "Home", buttonFocusPropertiesScope = {})
}

/**
 * Shows an inactive filter item with the default secondary container.
 */
@Composable
@Preview
fun FilterItemPreview () {
    FilterItem(isActive = false, name = "Guide", buttonFocusPropertiesScope = {})
}

/**
 * A titled panel 114 dp wide with four filters; only the second has true as its third argument.
 * The no-op lambdas and the fresh LazyListState let it render without a caller.
 */
@Composable
@Preview
fun SidebarPanelPreview () {
    SidebarPanelTv(
        modifier = Modifier.width(114.dp),
        title = "Title",
        lazyListState = LazyListState(),
        itemsArray = arrayOf<Filter>(
            Filter("Label", "id1", false, SelectFilterAction("","")),
            Filter("Label", "id2", true, SelectFilterAction("","")),
            Filter("Label", "id3", false, SelectFilterAction("","")),
            Filter("Label", "id4", false, SelectFilterAction("","")),
        ),
        itemsFocusPropertiesScope = {},
        onFilterSelected = {},
    )
}
