/*
 * Hosts Compose content inside an Android view whose focus search never moves past the view it
 * starts from.
 */
package com.valsanor.composeuicomponents.focus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Doesn't allow focus to move outside this android view's realm
 */
internal class FocusTrappingComposeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
  /**
   * Stays false until `setContent` runs, so attaching the view to a window before any content is
   * set creates no composition.
   */
  override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
    private set

  private val content: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)

  @Composable
  override fun Content() {
    content.value?.invoke()
  }

  override fun getAccessibilityClassName(): CharSequence = javaClass.name

  fun setContent(content: @Composable () -> Unit) {
    shouldCreateCompositionOnAttachedToWindow = true
    this.content.value = content
    // The attach callback has already run in this case, so the composition must be created here,
    // or the new content would not show until the next attach.
    if (isAttachedToWindow) {
      createComposition()
    }
  }

  /**
   * Returns the given view instead of asking the parent, so a directional search ends where it
   * began and focus cannot leave this view.
   */
  override fun focusSearch(focused: View?, direction: Int): View? = focused
}
