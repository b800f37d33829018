/*
 * Turns the asynchronous saved status of an item into a single TV button. Idle and Success both
 * read the Boolean payload: true shows a saved label with a check icon, and false shows a save
 * prompt with an add icon. Working shows a blank button. The same click callback is wired into
 * every rendered button, so toggling the saved state is left to the caller.
 */
package com.valsanor.philo.ui.composable.button

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.valsanor.philo.R
import com.valsanor.composeuicomponents.button.TvButton
import com.valsanor.core.page.interactor.AsyncStatus

@Composable
fun SaveButton(
    modifier: Modifier = Modifier,
    clickEvent: () -> Unit,
    savedState: AsyncStatus<Boolean>
) {

    // Any AsyncStatus subtype other than Idle, Working and Success falls to the empty else branch.
    // In that case nothing is composed and the button disappears from the layout.
    when (savedState) {
        is AsyncStatus.Idle -> {
            // Idle also carries data, so an item already known to be saved shows as saved before
            // any click. True means saved.
            if (savedState.data) {
                TvButton(
                        modifier = modifier,
                        onClickAction = clickEvent,
                        text = stringResource(id = R.string.state_saved),
                        icon = {
                            Image(
                                    painter = painterResource(id = R.drawable.ic_check_tinted),
                                    contentDescription = stringResource(
                                            id = R.string.state_saved
                                    )
                            )
                        }
                )
            } else {
                TvButton(
                        modifier = modifier,
                        onClickAction = clickEvent,
                        text = stringResource(id = R.string.cta_save),
                        icon = {
                            Image(
                                    painter = painterResource(id = R.drawable.ic_add),
                                    contentDescription = stringResource(
                                            id = R.string.cta_save
                                    )
                            )
                        }
                )
            }
        }
        is AsyncStatus.Working -> {
            // While a request is in flight, the button has no text and an empty icon slot but
            // stays clickable. Repeat presses therefore still reach clickEvent during the request.
            TvButton(
                    modifier = modifier,
                    onClickAction = clickEvent,
                    text = null,
                    icon = {}
            )
        }
        is AsyncStatus.Success -> {
            // Success renders exactly as Idle does for the same Boolean, so the user sees only the
            // final saved value and no separate confirmation.
            if (savedState.data) {
                TvButton(
                        modifier = modifier,
                        onClickAction = clickEvent,
                        text = stringResource(id = R.string.state_saved),
                        icon = {
                            Image(
                                    painter = painterResource(id = R.drawable.ic_check_tinted),
                                    contentDescription = stringResource(
                                            id = R.string.state_saved
                                    )
                            )
                        }
                )
            } else {
                TvButton(
                        modifier = modifier,
                        onClickAction = clickEvent,
                        text = stringResource(id = R.string.cta_save),
                        icon = {
                            Image(
                                    painter = painterResource(id = R.drawable.ic_add),
                                    contentDescription = stringResource(
                                            id = R.string.cta_save
                                    )
                            )
                        }
                )
            }
        }
        else -> { }
    }
}
