/*
 * Wraps Material3 Text in a fixed set of typography composables, each pairing one of the six
 * top-level FontFamily values with a font size, letter spacing and line height read from dimension
 * resources of the imported style-dictionary R class. Every wrapper passes text, modifier and
 * color straight through. Each one either forwards maxLines, overflow and textAlign or pins them,
 * and sets the remaining Text arguments to neutral values, so styles differ only in family and
 * token metrics. Color defaults to the p_fg_strong color resource, which is resolved in
 * composition at each call that omits it. Dot is the exception: it draws a string resource at
 * fixed sp sizes instead of reading tokens.
 */
package com.valsanor.composeuicomponents.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.valsanor.styledictionary.R

/**
 * The imported R is the style-dictionary one, so font resources from this module's own R are named
 * by full path; a bare R.font here would resolve against the imported class. Each family wraps
 * exactly one Font built with Font's default weight and style arguments.
 */
val fontFamilyAction: FontFamily = FontFamily(Font(com.valsanor.composeuicomponents.R.font.roobert_semi_bold))
/**
 * Shared by every Body wrapper and by Dot, which is the only caller here that passes
 * FontWeight.Bold with it.
 */
val fontFamilyBody: FontFamily = FontFamily(Font(com.valsanor.composeuicomponents.R.font.roobert_regular))
/**
 * Only the three Display wrappers use this family.
 */
val fontFamilyDisplay: FontFamily = FontFamily(Font(com.valsanor.composeuicomponents.R.font.vchoney_semi_bold))
/**
 * Shared by HeadingLarge, HeadingMedium and HeadingSmall.
 */
val fontFamilyHeading: FontFamily = FontFamily(Font(com.valsanor.composeuicomponents.R.font.roobert_bold))
/**
 * Used by every Label wrapper except LabelSmallMono.
 */
val fontFamilyLabel: FontFamily = FontFamily(Font(com.valsanor.composeuicomponents.R.font.roobert_medium))
/**
 * Only LabelSmallMono uses this family, and it pairs it with the same label_sm metrics as
 * LabelSmall.
 */
val fontFamilyLabelMono: FontFamily = FontFamily(Font(com.valsanor.composeuicomponents.R.font.roobert_medium_mono))

/**
 * The first parameter is modifier, and it has a default, so text must be passed by name or after a
 * modifier; a positional call such as HeadingLarge("Title") does not compile. Parameter order
 * differs between these wrappers: color is last here but comes third in the Label wrappers.
 * Positional calls therefore have to be checked per function.
 */
@Composable
fun HeadingLarge(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // Each dimensionResource call returns a Dp, and .value strips the unit and reinterprets the
    // number as sp. A 24dp token becomes 24.sp, which then scales with the user's font size
    // setting instead of staying fixed. The null style, weight, decoration and alignment arguments
    // leave those values to LocalTextStyle, which Material3 Text merges its arguments into.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_heading_lg_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyHeading,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_heading_lg_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_heading_lg_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Takes the same arguments in the same order as HeadingLarge; only the heading_md tokens differ.
 */
@Composable
fun HeadingMedium(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // With the default Int.MAX_VALUE line limit, overflow matters only when the modifier
    // constrains height. For example, maxLines = 1 with TextOverflow.Ellipsis cuts a two-line
    // title to one line that ends in an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_heading_md_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyHeading,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_heading_md_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_heading_md_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Unlike the larger headings, this one exposes textAlign but not maxLines or overflow, so callers
 * cannot truncate its text and it always wraps to as many lines as it needs.
 */
@Composable
fun HeadingSmall(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Unspecified,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // The default TextAlign.Unspecified leaves alignment to the inherited text style, which has
    // the same effect as the null passed by wrappers that have no textAlign parameter.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_heading_sm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyHeading,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_heading_sm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = textAlign,
        lineHeight = dimensionResource(id = R.dimen.p_typography_heading_sm_line_height).value.sp,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * The Body wrappers share fontFamilyBody and differ only in their body_* token set and in which
 * layout parameters they expose; here color comes before maxLines and overflow.
 */
@Composable
fun BodyExtraSmall(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // minLines is pinned at 1, so any forwarded maxLines of 1 or more keeps minLines no greater
    // than maxLines; no check is made here on values below 1.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_body_xsm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyBody,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_body_xsm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_body_xsm_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Has the same parameters, in the same order, as BodyExtraSmall, but uses the body_sm tokens.
 */
@Composable
fun BodySmall(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // All three metrics come from one token size, so resizing this style means changing the three
    // matching body_sm dimen resources together.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_body_sm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyBody,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_body_sm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_body_sm_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * A positional third argument must be a TextAlign here but a Color in BodySmall, so callers
 * switching between the two should pass color by name.
 */
@Composable
fun BodyMedium(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Unspecified,
    color: Color = colorResource(id = R.color.p_fg_strong),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // textAlign is forwarded as given, so TextAlign.Center centres each wrapped line within the
    // width that the modifier gives the text.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_body_md_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyBody,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_body_md_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = textAlign,
        lineHeight = dimensionResource(id = R.dimen.p_typography_body_md_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Exposes alignment, line limit and overflow, with color placed last as in HeadingLarge rather
 * than third as in BodyMedium.
 */
@Composable
fun BodyLarge(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // Both fontSize and lineHeight go through .value.sp, so a font scale of 1.3 enlarges both by
    // the same factor and keeps their ratio.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_body_lg_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyBody,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_body_lg_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = textAlign,
        lineHeight = dimensionResource(id = R.dimen.p_typography_body_lg_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Takes no layout arguments: maxLines and overflow are pinned, so this label always wraps to as
 * many lines as its text needs.
 */
@Composable
fun LabelExtraSmall(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // Clip combined with no line limit trims only glyphs that fall outside a height imposed by the
    // modifier.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_label_xsm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyLabel,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_label_xsm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_label_xsm_line_height).value.sp,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Its label_sm tokens are shared with LabelSmallMono, so editing those dimen resources resizes
 * both styles.
 */
@Composable
fun LabelSmall(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // maxLines and overflow are forwarded, so a caller can hold a label to one line and choose how
    // the cut is drawn.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_label_sm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyLabel,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_label_sm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_label_sm_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Identical to LabelSmall except that it uses fontFamilyLabelMono.
 */
@Composable
fun LabelSmallMono(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Reusing the label_sm tokens gives the mono variant the same size, spacing and line height as
    // LabelSmall, so swapping between the two changes glyph shapes but not line height.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_label_sm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyLabelMono,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_label_sm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_label_sm_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Uses the label_md tokens and takes the same parameters, in the same order, as LabelSmall.
 */
@Composable
fun LabelMedium(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Text is drawn from the single Font inside fontFamilyLabel, because no weight or style is
    // requested here.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_label_md_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyLabel,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_label_md_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_label_md_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Uses the label_lg tokens and takes the same parameters, in the same order, as LabelSmall.
 */
@Composable
fun LabelLarge(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Letter spacing, like size and line height, becomes sp through .value, so the tracking grows
    // with the user's font scale.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_label_lg_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyLabel,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_label_lg_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_label_lg_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * The Display wrappers take only modifier, text and color; wrapping, alignment and overflow are
 * fixed for all three.
 */
@Composable
fun DisplaySmall(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // This call differs from DisplayMedium and DisplayLarge only in the display_sm token names.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_display_sm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyDisplay,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_display_sm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_display_sm_line_height).value.sp,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Uses the display_md tokens with the same fixed layout as DisplaySmall.
 */
@Composable
fun DisplayMedium(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // Because maxLines is pinned, a long display string always wraps rather than truncating.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_display_md_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyDisplay,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_display_md_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_display_md_line_height).value.sp,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Uses the display_lg tokens with the same fixed layout as the other Display wrappers.
 */
@Composable
fun DisplayLarge(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // The alignment is null, so placement within the available width follows the inherited text
    // style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_display_lg_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyDisplay,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_display_lg_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_display_lg_line_height).value.sp,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * The two smallest Action wrappers pin maxLines and overflow, while ActionMedium forwards both.
 */
@Composable
fun ActionExtraSmall(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // All Action wrappers use fontFamilyAction and differ only in their action_* tokens and
    // exposed parameters.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_action_xsm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyAction,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_action_xsm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_action_xsm_line_height).value.sp,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * Uses the action_sm tokens and has the same fixed layout as ActionExtraSmall.
 */
@Composable
fun ActionSmall(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong)
) {
    // onTextLayout is an empty lambda, so no layout result reaches the caller of any wrapper here.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_action_sm_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyAction,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_action_sm_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_action_sm_line_height).value.sp,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * The only Action wrapper that lets callers limit lines and pick an overflow mode, with color
 * placed before both.
 */
@Composable
fun ActionMedium(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.p_fg_strong),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Forwarding overflow lets a caller keep a long action label on one line by passing maxLines =
    // 1 and TextOverflow.Ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = dimensionResource(id = R.dimen.p_typography_action_md_font_size).value.sp,
        fontStyle = null,
        fontWeight = null,
        fontFamily = fontFamilyAction,
        letterSpacing = dimensionResource(id = R.dimen.p_typography_action_md_letter_spacing).value.sp,
        textDecoration = null,
        textAlign = null,
        lineHeight = dimensionResource(id = R.dimen.p_typography_action_md_line_height).value.sp,
        overflow = overflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        onTextLayout = {}
    )
}

/**
 * color has no default here, unlike every other wrapper, so each call must pass one; there is no
 * text parameter because the content always comes from a resource.
 */
@Composable
fun Dot(
    modifier: Modifier = Modifier,
    color: Color
) {
    // Ignores dimension tokens and uses a fixed size of 10.sp and a line height of 14.sp; it is
    // also the only wrapper that sets an explicit weight and style. TextUnit.Unspecified letter
    // spacing leaves tracking to the inherited text style. The string comes from this module's own
    // R, which is named in full like the fonts.
    Text(
        text = stringResource(id = com.valsanor.composeuicomponents.R.string.dot),
        modifier = modifier,
        color = color,
        fontSize = 10.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamilyBody,
        letterSpacing = TextUnit.Unspecified,
        textDecoration = null,
        textAlign = null,
        lineHeight = 14.sp,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        minLines = 1,
        onTextLayout = {}
    )
}
