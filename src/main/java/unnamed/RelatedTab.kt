package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.valsanor.composeuicomponents.tile.ShowTileLoadingPlaceholder

// Grid item content shown while related tiles are loading.
internal val relatedTabLoadingItem: @Composable LazyGridItemScope.(Int) -> Unit = {
    ShowTileLoadingPlaceholder()
}
