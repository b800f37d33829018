/*
 * Drives a thumbnail scrubbing strip: a horizontal list of thumbnails, a hero image, a step
 * indicator icon and fast-forward and rewind speed labels. Data arrives through two independent
 * calls. updateThumbnailState supplies the thumbnail list and the id-to-index lookup, and
 * updateSeekThumbStreamState supplies visibility, the current thumbnail id and the step type. Both
 * calls end in updateCurrentThumbnailPosition, which acts only once an id and a lookup are both
 * known, so the two calls may come in either order. Glide preloads images ahead of the visible
 * items while the list scrolls.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.valsanor.core.image.GlideApp
import com.valsanor.core.image.GlideRequests
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.DefaultFocusSearchDelegate
import com.valsanor.philo.R
import com.valsanor.philo.ui.view.FocusedItemOffsetSnapHelper
import philo.player.overlay.state.SeekThumbStreamState
import philo.player.overlay.state.ThumbnailState
import android.net.Uri
import com.valsanor.core.util.Optional
import philo.player.overlay.state.SeekThumbStreamState.StepIndicatorIconType.*

class TvThumbStreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomFocusConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Number of items RecyclerViewPreloader loads ahead of the visible range.
         */
        const val MAX_PRELOAD = 10
    }

    private val glide: GlideRequests = GlideApp.with(this)

    var onThumbnailHeroTapped: ((String) -> Unit)? = null
    var onCenterThumbnailChangedListener: ((String) -> Unit)? = null

    private val heroWidth = resources.getDimensionPixelSize(R.dimen.thumb_hero_width)
    private val heroHeight = resources.getDimensionPixelSize(R.dimen.thumb_hero_height)
    private var thumbnailIdToIndex: ((String) -> Int?)? = null
    private var currentThumbnailId: String? = null
    private var thumbnailImages: Array<ThumbnailState.ThumbnailImage>? = null
    // Preload requests use the hero's pixel size for every item, whatever size each thumbnail view
    // has on screen.
    private val sizeProvider: ListPreloader.PreloadSizeProvider<ThumbnailResource> =
        FixedPreloadSizeProvider<ThumbnailResource>(heroWidth, heroHeight)

    // After inserted items are laid out, such as after submitList, this jumps the list straight to
    // the adapter's hero position if the adapter reports one.
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)

            thumbsAdapter.currentHeroPosition
                ?.let { heroPosition ->
                    recyclerView.scrollToPosition(heroPosition)
                }
        }
    }

    private val focusedItemOffsetSnapHelper = FocusedItemOffsetSnapHelper(0)

    private val hero: ImageView
    private val stepIndicator: ImageView
    private val fastForwardLabel: TextView
    private val fastRewindLabel: TextView
    internal val recyclerView: CustomFocusRecyclerView
    private val thumbsAdapter: ThumbsBarAdapter

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_tvthumbstream, this, true)
        hero = view.findViewById(R.id.thumbstream_hero)
        stepIndicator = view.findViewById(R.id.thumbstream_stepIndicator)
        fastForwardLabel = view.findViewById(R.id.thumbstream_fastForwardLabel)
        fastRewindLabel = view.findViewById(R.id.thumbstream_fastRewindLabel)
        recyclerView = view.findViewById(R.id.thumbstream_recyclerview)

        // The list scrolls horizontally and is not reversed, so adapter position 0 is the leftmost
        // thumbnail.
        recyclerView.layoutManager = LinearLayoutManager(
            null,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView.delegate = DefaultFocusSearchDelegate(this@TvThumbStreamView)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        focusedItemOffsetSnapHelper.attachToRecyclerView(recyclerView)

        // Pad the list so that the first and last thumbnails can be centered on screen.
        val thumbWidth = resources.getDimensionPixelSize(R.dimen.thumb_width)
        val screenWidth = resources.displayMetrics.widthPixels
        // Half the screen minus half a thumbnail on each side lets even the first and last items
        // sit centred. For example, a 1920 px screen with 200 px thumbnails gives 960 - 100 = 860
        // px of padding per side. Turning clipToPadding off lets items draw inside that padding.
        val inset = (screenWidth / 2) - (thumbWidth / 2)
        recyclerView.clipToPadding = false
        recyclerView.setPadding(inset, 0, inset, 0)

        // The adapter is given the hero ImageView and receives the data observer before it is
        // attached, so the first submitted list already triggers the hero scroll.
        thumbsAdapter = ThumbsBarAdapter(context, glide, hero)
        thumbsAdapter.registerAdapterDataObserver(adapterDataObserver)

        recyclerView.setAdapter(thumbsAdapter)
        val recyclerViewPreloader =
            RecyclerViewPreloader<ThumbnailResource>(
                glide,
                thumbsAdapter,
                sizeProvider,
                MAX_PRELOAD
            )
        recyclerView.addOnScrollListener(recyclerViewPreloader)
    }

    // Only the thumbnail list is shown or hidden here; the hero, icon and labels keep their own
    // visibility.
    private var scrollerVisibility: Int
        get() = recyclerView.visibility
        set(value) {
            recyclerView.visibility = value
        }

    // The adapter's hero always moves to the new position. The list is scrolled only when no drag
    // or settle is in progress, so a programmatic move does not fight a user gesture.
    private fun setCurrentThumbnailPosition(position: Int) {
        thumbsAdapter.setHeroThumbnailPosition(position)

        // Leave the list where it is while the user is controlling it.
        if (!recyclerView.isUserControlling) {
            focusedItemOffsetSnapHelper.scrollToInitialPosition(position)
        }
    }

    fun updateSeekThumbStreamState(state: SeekThumbStreamState) {
        scrollerVisibility = if (state.isThumbstreamVisible) View.VISIBLE else View.GONE
        currentThumbnailId = state.currentThumbnailId
        updateCurrentThumbnailPosition()

        // A null step type maps to resource 0, which leaves the icon with no image, and to empty
        // labels.
        stepIndicator.setImageResource(state.stepIndicatorIconType.toIconResId())
        fastForwardLabel.text = state.stepIndicatorIconType.toFastForwardLabel()
        fastRewindLabel.text = state.stepIndicatorIconType.toFastRewindLabel()
    }

    fun updateThumbnailState(state: ThumbnailState) {
        // The lookup is stored before the position update runs, so the new current index is
        // resolved against the new list.
        thumbnailIdToIndex = state.indexOfThumbnail
        thumbsAdapter.submitList(state.allThumbnails.toThumbnailResources())
        thumbnailImages = state.allThumbnails
        updateCurrentThumbnailPosition()
    }

    private fun updateCurrentThumbnailPosition() {
        val currentThumbnailId = currentThumbnailId ?: return
        val thumbnailIdToIndex = thumbnailIdToIndex ?: return
        // An id the lookup cannot find returns null, and the current position is left unchanged.
        thumbnailIdToIndex.invoke(currentThumbnailId)?.also { index ->
            setCurrentThumbnailPosition(index)
        }
    }
}

/**
 * Only FORWARD2 and FORWARD3 show a speed label ("2x" and "3x"). Every other value, including
 * FORWARD1 and the jumps, gives an empty string.
 */
internal fun SeekThumbStreamState.StepIndicatorIconType?.toFastForwardLabel() = when (this) {
    null -> ""
    FORWARD2 -> "2x"
    FORWARD3 -> "3x"
    FORWARD1,
    BACKWARD1,
    BACKWARD2,
    BACKWARD3,
    JUMP_FORWARD,
    JUMP_BACKWARD -> ""
}

/**
 * This mirrors the forward label: BACKWARD2 and BACKWARD3 show "2x" and "3x", and all other values
 * are blank.
 */
internal fun SeekThumbStreamState.StepIndicatorIconType?.toFastRewindLabel() = when (this) {
    null -> ""
    BACKWARD2 -> "2x"
    BACKWARD3 -> "3x"
    FORWARD1, BACKWARD1, FORWARD2, FORWARD3, JUMP_FORWARD, JUMP_BACKWARD -> ""
}

/**
 * All three forward speeds share one icon and all three backward speeds share another. The jumps
 * get their own icons.
 */
internal fun SeekThumbStreamState.StepIndicatorIconType?.toIconResId() = when (this) {
    null -> 0
    FORWARD2, FORWARD3, FORWARD1 -> R.drawable.ic_fast_forward
    BACKWARD1, BACKWARD2, BACKWARD3 -> R.drawable.ic_fast_rewind
    JUMP_FORWARD -> R.drawable.ic_skip_forward
    JUMP_BACKWARD -> R.drawable.ic_redo
}

/**
 * Each image becomes one present Optional in array order, so the list's positions match the
 * array's indexes.
 */
private fun Array<ThumbnailState.ThumbnailImage>.toThumbnailResources(): List<Optional<ThumbnailResource>> =
    map { Optional.of(it.toThumbnailResource()) }

private fun ThumbnailState.ThumbnailImage.toThumbnailResource(): ThumbnailResource =
    ThumbnailResource.fromUrl(Uri.parse(imageUrl()))

/**
 * This is true while the list is being dragged or is settling after a fling, and false when it is
 * idle.
 */
private val RecyclerView.isUserControlling: Boolean
    get() = scrollState.let { it != RecyclerView.SCROLL_STATE_IDLE && (it == RecyclerView.SCROLL_STATE_DRAGGING || it == RecyclerView.SCROLL_STATE_SETTLING) }
