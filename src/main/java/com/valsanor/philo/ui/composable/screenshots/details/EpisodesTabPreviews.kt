/*
 * Hosts the episodes tab lambda inside a full-screen focus root painted with the page background
 * colour, so the tab renders on its own.
 */
package com.valsanor.philo.ui.composable.screenshots.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import com.valsanor.composeuicomponents.focus.DefaultFocusSaverImpl
import com.valsanor.composeuicomponents.focus.FocusContainerRoot
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.styledictionary.R

/**
 * The root starts focused with "Tabs" as its default focus id, and its back handler returns
 * FocusRequester.Default.
 */
@Composable
fun EpisodesTabPreviews() {
  FocusContainerRoot(
    getDefaultFocusId = { "Tabs".asFocusId() },
    focusSaver = DefaultFocusSaverImpl(),
    modifier = Modifier
      .fillMaxSize()
      .background(colorResource(R.color.p_bg_page)),
    initiallyFocused = true,
    backHandler = { FocusRequester.Default },
  ) {
    // The lambda gives the tab its own focus id, "Episodes", which differs from the root's "Tabs"
    // default.
    episodesTabContent()
  }
}
