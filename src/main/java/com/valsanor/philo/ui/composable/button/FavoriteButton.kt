/*
 * Renders a favorite toggle button whose label follows an asynchronous favorited status. Every
 * visible state passes clicks straight to the caller's callback.
 */
package com.valsanor.philo.ui.composable.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valsanor.composeuicomponents.button.TvButton
import com.valsanor.core.page.interactor.AsyncStatus
import com.valsanor.philo.R

@Composable
fun FavoriteButton(
    modifier: Modifier = Modifier,
    clickEvent: () -> Unit,
    favoritedState: AsyncStatus<Boolean>
) {
    // Idle and Success both carry the current Boolean in data and render identical buttons. Any
    // other status matches the empty else branch and emits no button at all.
    when (favoritedState) {
        is AsyncStatus.Idle -> {
            // True shows the favorited state label; false shows the call to action to favorite.
            if (favoritedState.data) {
                TvButton(
                    modifier = modifier,
                    onClickAction = clickEvent,
                    text = stringResource(id = R.string.state_favorited)
                ) { }
            } else {
                TvButton(
                    modifier = modifier,
                    onClickAction = clickEvent,
                    text = stringResource(id = R.string.cta_favorite),
                ) { }
            }
        }
        is AsyncStatus.Working -> {
            // While a request is in flight, the button stays clickable but is given null text.
            TvButton(
                modifier = modifier,
                onClickAction = clickEvent,
                text = null
            ) { }
        }
        is AsyncStatus.Success -> {
            if (favoritedState.data) {
                TvButton(
                    modifier = modifier,
                    onClickAction = clickEvent,
                    text = stringResource(id = R.string.state_favorited)
                ) { }
            } else {
                TvButton(
                    modifier = modifier,
                    onClickAction = clickEvent,
                    text = stringResource(id = R.string.cta_favorite),
                ) { }
            }
        }
        else -> {}
    }

}
