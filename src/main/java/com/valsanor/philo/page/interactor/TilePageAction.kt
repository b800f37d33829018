package com.valsanor.philo.page.interactor

/** What a page's interactor asks its fragment to do. */
sealed class TilePageAction {
    /** Carry out a navigation. */
    data class Navigate(val navigationAction: NavigationAction) : TilePageAction()

    /** Scroll the rows so that the row at [rowIndex] is shown and focused. */
    data class ScrollToRow(val rowIndex: Int) : TilePageAction()
}

/** The inputs of the app shell that pages follow. */
sealed class UiAction {
    data object BackPressed : UiAction()
    data object ClickNewTab : UiAction()
}
