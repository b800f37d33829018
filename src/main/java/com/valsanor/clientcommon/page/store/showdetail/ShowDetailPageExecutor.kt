package com.valsanor.clientcommon.page.store.showdetail

const val UPGRADE_YOUR_DVR = "Upgrade your DVR"
const val UPSELL_PROMPT_MESSAGE =
  "Switch to the Paid Plan to save this title and thousands of movies and shows for up to a year."
private const val DISMISS_BUTTON_LABEL = "Dismiss"
private const val DO_NO_SHOW_UPGRADE_BUTTON_LABEL = "Don’t Show Again"
const val DO_NOT_SHOW_AGAIN = "Don’t Show Again"

/**
 * Value is in milliseconds; 1000L is one second.
 */
private const val TAB_SELECTED_ANALYTICS_DEBOUNCE_TIME_MS = 1000L
