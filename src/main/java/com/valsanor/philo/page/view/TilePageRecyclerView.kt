package com.valsanor.philo.page.view

import android.content.Context
import android.util.AttributeSet
import com.valsanor.customfocus.CustomFocusRecyclerView

/** The list of a tile page's rows. */
class TilePageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomFocusRecyclerView(context, attrs, defStyleAttr)
