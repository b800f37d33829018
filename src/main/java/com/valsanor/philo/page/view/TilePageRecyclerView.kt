package com.valsanor.philo.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.valsanor.customfocus.CustomFocusRecyclerView

/**
 * The list of a tile page's rows. The page keys (and the channel keys of a remote) ask to jump
 * several rows from the focused one, up or down.
 */
class TilePageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomFocusRecyclerView(context, attrs, defStyleAttr) {

    /** Asked to jump from the row at its first argument, backwards when the second is true. */
    var onJumpRequested: ((rowIndex: Int, backwards: Boolean) -> Unit)? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val backwards = when (event.keyCode) {
            KeyEvent.KEYCODE_PAGE_UP, KeyEvent.KEYCODE_CHANNEL_UP -> true
            KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN -> false
            else -> return super.dispatchKeyEvent(event)
        }
        val listener = onJumpRequested ?: return super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_DOWN) {
            val row = focusedChild?.let { getChildAdapterPosition(it) } ?: NO_POSITION
            if (row != NO_POSITION) listener(row, backwards)
        }
        return true
    }
}
