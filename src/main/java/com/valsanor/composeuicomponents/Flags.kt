/*
 * Preset tags built on Flag, each choosing a style-dictionary color pair and a label. LiveFlag and
 * NewFlag have their own colors and string-resource text. NeutralFlag and DVRFlag both show
 * neutral colors.
 */
package com.valsanor.composeuicomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

@Composable
fun NeutralFlag(text: String = "Blackout") {
    Flag(text = text)
}

@Composable
fun LiveFlag(modifier: Modifier = Modifier) {
    Flag(
        modifier = modifier,
        backgroundColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_bg_live),
        textColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_fg_live),
        text = stringResource(id = R.string.msg_live),
    )
}

@Composable
fun NewFlag(modifier: Modifier = Modifier) {
    Flag(
        modifier = modifier,
        backgroundColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_bg_new),
        textColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_fg_new),
        text = stringResource(id = R.string.msg_new),
    )
}

/**
 * Passes the same neutral pair that Flag uses by default, so only the string-resource text sets it
 * apart from NeutralFlag.
 */
@Composable
fun DVRFlag(modifier: Modifier = Modifier) {
    Flag(
        modifier = modifier,
        backgroundColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_bg_neutral),
        textColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_fg_neutral),
        text = stringResource(id = R.string.msg_dvr),
    )
}
