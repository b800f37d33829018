/*
 * Shows a horizontal strip of seek thumbnails with a hero image and fast-forward/rewind
 * indicators. updateThumbnailState hands the thumbnail list to ThumbsBarAdapter and keeps the
 * id-to-index lookup. updateSeekState stores the current thumbnail id, shows or hides the strip
 * and sets the indicators. Both end in updateCurrentThumbnailPosition, so they can be called in
 * either order, and the strip only moves once both the id and the lookup are known. A scroll
 * listener follows the centre item, moves the adapter's hero to it and reports its thumbnail id,
 * but only for user-driven scrolls while the view is visible.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.valsanor.core.image.GlideApp
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.util.Optional
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.DefaultFocusSearchDelegate
import com.valsanor.philo.R
import com.valsanor.philo.ui.view.FocusedItemOffsetSnapHelper
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.ThumbnailState
import philo.player.overlay.state.ThumbnailState.ThumbnailImage

class ThumbStreamView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CustomFocusConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Passed to RecyclerViewPreloader as the number of items ahead of the scroll direction
         * whose images Glide fetches early.
         */
        const val MAX_PRELOAD = 10
    }

    //VIEWS
    private val hero: ImageView
    internal val recyclerView: CustomFocusRecyclerView
    private val fastForward: FastforwardRewindIndicator
    private val rewind: FastforwardRewindIndicator
    //SIZING
    private val glide: GlideRequests = GlideApp.with(this)
    private val heroWidth = resources.getDimensionPixelSize(R.dimen.thumb_hero_width)
    private val heroHeight = resources.getDimensionPixelSize(R.dimen.thumb_hero_height)
    /**
     * Every preloaded image is requested at the hero size, so preloads match the size the hero
     * displays.
     */
    private val sizeProvider = FixedPreloadSizeProvider<ThumbnailResource>(heroWidth, heroHeight)

    /**
     * When the adapter reports inserted items, the strip jumps to the adapter's hero position
     * without animation, so a newly filled strip opens on the selected thumbnail rather than at
     * index 0.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            //INITIAL POSITIONING
            thumbsAdapter.currentHeroPosition?.also {
                recyclerView.scrollToPosition(it)
            }
        }
    }

    //THUMBNAIL HANDLING
    private val thumbsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val focusedItemOffsetSnapHelper = FocusedItemOffsetSnapHelper(0)
    private val thumbsAdapter: ThumbsBarAdapter
    private val modelProvider: ListPreloader.PreloadModelProvider<ThumbnailResource>
    private val recyclerViewPreloader: RecyclerViewPreloader<ThumbnailResource>
    var onCenterThumbnailChangedListener: ((String) -> Unit)? = null
    var onThumbnailHeroTapped: ((String) -> Unit)? = null
    /**
     * Set by updateSeekState; it can only become a strip position once thumbnailIdToIndex is also
     * set.
     */
    private var currentThumbnailId: String? = null
    private var thumbnailIdToIndex :( (String)->Int? )? = null
    /**
     * Same order as the list given to the adapter, so an adapter position indexes straight into
     * this array.
     */
    private var thumbnailImages : Array<ThumbnailImage>? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_thumbstream, this, true)

        hero = view.findViewById(R.id.thumbstream_hero)
        recyclerView = view.findViewById<CustomFocusRecyclerView?>(R.id.thumbstream_recyclerview)!!.apply {
            layoutManager = thumbsLayoutManager
            setDelegate(DefaultFocusSearchDelegate(this@ThumbStreamView))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            focusedItemOffsetSnapHelper.attachToRecyclerView(this)
        }
        fastForward = view.findViewById(R.id.thumbstream_fastforward)
        rewind = view.findViewById(R.id.thumbstream_rewind)
        //FORCES FIXED LENGTH SNAPPING IN SPITE OF STREAM VARIATIONS
        val thumbWidth = resources.getDimensionPixelSize(R.dimen.thumb_width)
        val displayMetrics = resources.displayMetrics
        // Half the screen minus half a thumbnail goes on each side: a 1920 px screen with 300 px
        // thumbs gives 960 - 150 = 810 px, so the first and last thumbnails can still scroll to
        // the centre.
        val extraWidth = displayMetrics.widthPixels / 2 - thumbWidth / 2
        recyclerView.apply {
            // Without this the padding would clip items, and the padded area would show nothing
            // while scrolling.
            setClipToPadding(false)
            setPadding(extraWidth, 0, extraWidth, 0)
        }


        thumbsAdapter = ThumbsBarAdapter(context, glide, hero).apply {
            registerAdapterDataObserver(adapterDataObserver)
        }
        recyclerView.adapter = thumbsAdapter
        // The adapter itself supplies the image models that the preloader loads.
        val localModelProvider: ListPreloader.PreloadModelProvider<ThumbnailResource> = thumbsAdapter
        modelProvider = localModelProvider
        recyclerViewPreloader = RecyclerViewPreloader(glide, modelProvider, sizeProvider, MAX_PRELOAD)
        recyclerView.addOnScrollListener(recyclerViewPreloader)

        // Turns the centre index reported by the scroll listener into a thumbnail id; nothing is
        // reported before updateThumbnailState has stored thumbnailImages.
        setOnCenterThumbnailChangedListener { centerIndex ->
            thumbnailImages?.get(centerIndex)?.id?.let {
                onCenterThumbnailChangedListener?.invoke(it)
            }
        }
        // Touches on the hero are also passed to the strip, so a swipe over the hero scrolls the
        // thumbnails, and a single tap reports the hero's thumbnail id.
        hero.setPassthroughGestureListener(recyclerView) {
            heroThumbnailId?.let { onThumbnailHeroTapped?.invoke(it) }
        }
    }

    private fun setCurrentThumbnailPosition(position: Int) {
        // The hero is always updated; the animated snap is skipped while the strip is dragging or
        // settling, so state updates don't fight the user's scroll.
        thumbsAdapter.setHeroThumbnailPosition(position)
        //DON'T ANIMATE ON USER INTERACTION
        if (recyclerView.isUserControlling) return
        focusedItemOffsetSnapHelper.scrollToInitialPosition(position)
    }

    private var scrollerVisibility: Int
        get() = recyclerView.visibility
        set(value) {
            recyclerView.visibility = value
        }

    fun cancelUserControl() {
        // scrollToPosition stops the running scroll and jumps to the item now under the centre,
        // ending user control.
        if (recyclerView.isUserControlling) {
            recyclerView.getCenterIndex()?.let {
                recyclerView.scrollToPosition(it)
            }
        }
    }

    /**
     * Null when the adapter has no hero position or no thumbnails have been supplied yet.
     */
    private val heroThumbnailId: String?
        get() {
            return thumbsAdapter.currentHeroPosition?.let { position ->
                thumbnailImages?.let { it[position] }?.id
            }
        }

    /**
     * speedIndex is 0 to 2, as mapped by setStepIndicatorState; only one indicator is visible at a
     * time.
     */
    fun setDirectionAndSpeed(isForward: Boolean, speedIndex: Int) {
        if (isForward) {
            updateIndicators(fastForward, rewind, speedIndex)
        } else {
            updateIndicators(rewind, fastForward, speedIndex)
        }
    }

    fun setStopped() {
        fastForward.visibility = View.GONE
        rewind.visibility = View.GONE
    }

    private fun updateIndicators(
        activeIndicator: FastforwardRewindIndicator,
        inactiveIndicator: FastforwardRewindIndicator,
        speedIndex: Int
    ) {
        inactiveIndicator.visibility = View.GONE
        activeIndicator.updateSpeed(speedIndex)
        activeIndicator.visibility = View.VISIBLE
    }

    fun updateSeekState(state: SeekOverlayState) {
        scrollerVisibility = if( state.isThumbstreamVisible) View.VISIBLE else View.GONE
        // Stored before the position update so the lookup uses the new id.
        currentThumbnailId = state.currentThumbnailId
        updateCurrentThumbnailPosition()
        setStepIndicatorState(state.stepIndicatorState)
    }

    fun updateThumbnailState(state: ThumbnailState) {
        thumbnailIdToIndex = state.indexOfThumbnail
        val toThumbnailResources = state.allThumbnails.toThumbnailResources()
        // thumbnailImages is assigned after submitList; the insert observer only reads the
        // adapter's hero position, so it does not depend on the array.
        thumbsAdapter.submitList(toThumbnailResources)
        thumbnailImages = state.allThumbnails
        updateCurrentThumbnailPosition()
    }
    private fun updateCurrentThumbnailPosition() {
        // If the id is unset, the lookup is unset or the id isn't in the list, the strip stays
        // where it is.
        currentThumbnailId?.let { currentId->
            thumbnailIdToIndex?.let {
            it.invoke(currentId)?.let {
                setCurrentThumbnailPosition(it)
            }
        }
    }
    }
}


private fun ThumbStreamView.setOnCenterThumbnailChangedListener(listener: (Int) -> Unit) {
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        // Starts at -1, which is never a real index, so the first centre found is always handled;
        // repeats of the same index are ignored.
        var lastCenterIndex = -1
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.getCenterIndex()?.let {
                if (it == lastCenterIndex) return

                lastCenterIndex = it
                (recyclerView.adapter as? ThumbsBarAdapter)?.setHeroThumbnailPosition(it)
                // The hero follows the centre on every scroll, but the callback fires only while
                // both this view and the strip are visible.
                if (this@setOnCenterThumbnailChangedListener.visibility != View.VISIBLE || recyclerView.visibility != View.VISIBLE) return
                //PREVENT CALLBACKS ORIGINATING FROM CODE SCROLLS
                if(!recyclerView.isUserControlling){
                    return
                }
                listener(it)
            }
        }
    }

    recyclerView.addOnScrollListener(onScrollListener)
}

/**
 * Returns the first visible item whose bounds span midPosition. Example: 5 items with 2..4 visible
 * checks items 2 and 3, and if neither spans it, returns 4 without a bounds check because it is
 * the last item. If nothing spans the middle, the first visible position is kept. With no visible
 * items, findFirstVisibleItemPosition gives -1 and the result is null.
 */
private fun RecyclerView.getCenterIndex(): Int? {
    val llm = layoutManager as LinearLayoutManager

    var firstVisibleItemPosition = llm.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = llm.findLastVisibleItemPosition()

    val indexRange = Math.abs(firstVisibleItemPosition - lastVisibleItemPosition)

    val count = adapter!!.itemCount
    val midPosition: Int = left + measuredWidth / 2

    if (indexRange >= 0) {
        for (i in 0..indexRange) {
            val index = firstVisibleItemPosition + i
            //PREVENT TRYING TO SNAP TO LAST CELL WHEN NO OTHER OPTIONS EXIST
            if (index < count - 1) {
                val itemView = llm.findViewByPosition(index)
                if (itemView != null && itemView.left < midPosition && itemView.right > midPosition) {
                    firstVisibleItemPosition = index
                    break
                }
            } else {
                firstVisibleItemPosition = index
                break
            }
        }
    }

    return when (firstVisibleItemPosition) {
        -1 -> null
        else -> firstVisibleItemPosition
    }
}


/**
 * Keeps array order, each entry wrapped in Optional.of, so adapter positions line up with
 * thumbnailImages.
 */
private fun Array<ThumbnailImage>.toThumbnailResources() = map { Optional.of(it.toThumbnailResource()) }
private fun ThumbnailImage.toThumbnailResource() = ThumbnailResource.fromUrl(Uri.parse(imageUrl()))
/**
 * Each direction has three step levels mapped to speed indexes 0, 1 and 2; NONE hides both
 * indicators.
 */
fun ThumbStreamView.setStepIndicatorState(stepIndicatorState: SeekOverlayState.StepIndicatorState) {
    when (stepIndicatorState) {
        SeekOverlayState.StepIndicatorState.FORWARD1 -> setDirectionAndSpeed(true, 0)
        SeekOverlayState.StepIndicatorState.FORWARD2 -> setDirectionAndSpeed(true, 1)
        SeekOverlayState.StepIndicatorState.FORWARD3 -> setDirectionAndSpeed(true, 2)
        SeekOverlayState.StepIndicatorState.BACKWARD1 -> setDirectionAndSpeed(false, 0)
        SeekOverlayState.StepIndicatorState.BACKWARD2 -> setDirectionAndSpeed(false, 1)
        SeekOverlayState.StepIndicatorState.BACKWARD3 -> setDirectionAndSpeed(false, 2)
        SeekOverlayState.StepIndicatorState.NONE -> setStopped()
    }
}
private fun View.setPassthroughGestureListener(passThroughView: View, singleTapUpListener: () -> Unit){
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        // Returning true from onDown is what lets the detector go on to see the up event that
        // makes a single tap.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            singleTapUpListener.invoke()
            return true
        }
    })
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // Every event goes to the pass-through view first; the touch is consumed according to
            // what the detector returns.
            passThroughView.dispatchTouchEvent(motionEvent)
            return detector.onTouchEvent(motionEvent)
        }
    })
}

/**
 * Dragging means a finger is moving the list; settling also covers flings and snap animations
 * after release.
 */
private val RecyclerView.isUserControlling: Boolean
    get() = when (scrollState) {
        RecyclerView.SCROLL_STATE_DRAGGING,
        RecyclerView.SCROLL_STATE_SETTLING -> true
        else -> false
    }
