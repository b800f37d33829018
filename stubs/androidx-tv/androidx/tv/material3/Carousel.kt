// Stand-in for androidx.tv:tv-material's Carousel (the library is not served): the members that the project
// calls, written from its callers on top of Compose animation and foundation. A carousel shows one of its
// items at a time and moves to the next after a while, or with the left and right keys while it holds focus;
// the move between items runs the transform of its direction, and its indicator shows over the items.
package androidx.tv.material3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@RequiresOptIn(message = "This tv-material API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalTvMaterial3Api

/** The item a carousel shows. */
class CarouselState(initialActiveItemIndex: Int = 0) {
    var activeItemIndex: Int by mutableIntStateOf(initialActiveItemIndex)
        internal set

    /** Whether the last move went forward, for the transform of the next item. */
    internal var isMovingForward: Boolean = true

    internal fun moveToNextItem(itemCount: Int) {
        if (itemCount <= 0) return
        isMovingForward = true
        activeItemIndex = (activeItemIndex + 1) % itemCount
    }

    internal fun moveToPreviousItem(itemCount: Int) {
        if (itemCount <= 0) return
        isMovingForward = false
        activeItemIndex = (activeItemIndex - 1 + itemCount) % itemCount
    }
}

@Composable
fun rememberCarouselState(initialActiveItemIndex: Int = 0): CarouselState =
    remember { CarouselState(initialActiveItemIndex) }

@Composable
fun Carousel(
    itemCount: Int,
    modifier: Modifier = Modifier,
    carouselState: CarouselState = rememberCarouselState(),
    autoScrollDurationMillis: Long = 5000L,
    contentTransformStartToEnd: ContentTransform,
    contentTransformEndToStart: ContentTransform,
    carouselIndicator: @Composable BoxScope.() -> Unit = {},
    content: @Composable AnimatedContentScope.(index: Int) -> Unit,
) {
    if (itemCount > 0 && carouselState.activeItemIndex >= itemCount) carouselState.activeItemIndex = 0
    LaunchedEffect(carouselState, itemCount, carouselState.activeItemIndex) {
        if (itemCount > 1) {
            delay(autoScrollDurationMillis)
            carouselState.moveToNextItem(itemCount)
        }
    }
    val focusManager = LocalFocusManager.current
    Box(
        modifier = modifier
            .onPreviewKeyEvent {
                if (it.type != KeyEventType.KeyDown || itemCount <= 1) return@onPreviewKeyEvent false
                // Left and right move focus between the item's own controls first; past the last of
                // them, they move the carousel.
                when (it.key) {
                    Key.DirectionRight -> true.also { if (!focusManager.moveFocus(FocusDirection.Right)) carouselState.moveToNextItem(itemCount) }
                    Key.DirectionLeft -> true.also { if (!focusManager.moveFocus(FocusDirection.Left)) carouselState.moveToPreviousItem(itemCount) }
                    else -> false
                }
            }
            .focusable()
    ) {
        if (itemCount > 0) {
            AnimatedContent(
                targetState = carouselState.activeItemIndex,
                transitionSpec = { if (carouselState.isMovingForward) contentTransformStartToEnd else contentTransformEndToStart },
                label = "Carousel",
            ) { index ->
                if (index < itemCount) content(index)
            }
        }
        carouselIndicator()
    }
}

object CarouselDefaults {
    /** One indicator per item, the active item's marked, in a row. */
    @Composable
    fun IndicatorRow(
        itemCount: Int,
        activeItemIndex: Int,
        modifier: Modifier = Modifier,
        spacing: androidx.compose.ui.unit.Dp = 8.dp,
        indicator: @Composable (isActive: Boolean) -> Unit,
    ) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
            repeat(itemCount) { indicator(it == activeItemIndex) }
        }
    }
}
