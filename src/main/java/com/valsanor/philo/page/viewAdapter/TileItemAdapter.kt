/*
 * Binds one row's Presentation tiles to RecyclerView items, forwarding each tile's clicks, long
 * clicks and focus changes to TilePageViewModel. Whether a row uses the tall or wide layout and
 * image depends only on isInPortrait and the row's type. submit has to come first: it stores the
 * TileGroup that binding reads, keeps only the group's Presentation tiles and redraws the whole
 * list. Each view holder loads its images through the shared GlideRequests and clears them when
 * RecyclerView recycles it.
 */
package com.valsanor.philo.page.viewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.image.GlideRequests
import com.valsanor.philo.R
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.page.view.AsyncStatusButton
import com.valsanor.philo.page.view.PlayRadialView
import com.valsanor.philo.page.viewModel.TilePageViewModel

/**
 * The tiles of one row. A click opens what the tile leads to, a long click plays it (or saves its
 * channel), and focus is reported to the page. Rows of posters, or rows asked for in portrait,
 * show tall tiles.
 */
class TileItemAdapter(
    context: Context,
    private val glideRequests: GlideRequests,
    private val viewModel: TilePageViewModel,
    private val isInPortrait: Boolean
) : RecyclerView.Adapter<TileItemAdapter.TileViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Null until the first submit; the item count is zero until then, so nothing binds without it.
     */
    private var tileGroup: TileGroup? = null
    /**
     * Positions index this filtered list, not tileGroup.tiles: for tiles [A, x, B] where x is not
     * a Presentation, position 1 is B.
     */
    private var tiles: List<Presentation> = emptyList()

    init {
        // RecyclerView then tracks views by each tile's itemId, so each tile of a row needs its
        // own itemId.
        setHasStableIds(true)
    }

    /** Shows the tiles of [tileGroup]. */
    fun submit(tileGroup: TileGroup) {
        this.tileGroup = tileGroup
        tiles = tileGroup.tiles.filterIsInstance<Presentation>()
        // Rebinds every item with no diff; stable ids let RecyclerView match the existing views to
        // tiles by id.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tiles.size

    override fun getItemId(position: Int): Long = tiles[position].itemId

    /**
     * Reads no per-position data, so every tile of a row gets the same view type.
     */
    override fun getItemViewType(position: Int): Int =
        if (isInPortrait || tileGroup?.type == TilePageRow.Type.POSTER) VIEW_TYPE_PORTRAIT else VIEW_TYPE_LANDSCAPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder =
        TileViewHolder(
            inflater.inflate(if (viewType == VIEW_TYPE_PORTRAIT) R.layout.tile_item_portrait else R.layout.tile_item, parent, false)
        )

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        // checkNotNull throws IllegalStateException if submit was never called.
        holder.bind(tiles[position], checkNotNull(tileGroup))
    }

    override fun onViewRecycled(holder: TileViewHolder) {
        holder.onViewRecycled()
    }

    inner class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.tile_item_image)
        /**
         * The nullable views exist in only some layouts; each use below goes through ?. so both
         * layouts bind.
         */
        private val channelLogo: ImageView? = itemView.findViewById(R.id.tile_item_channel_logo)
        private val title: TextView = itemView.findViewById(R.id.tile_item_title)
        private val subtitle: TextView? = itemView.findViewById(R.id.tile_item_subtitle)
        private val playRadial: PlayRadialView? = itemView.findViewById(R.id.tile_item_play)
        private val flagLive: View? = itemView.findViewById(R.id.tile_item_flag_live)
        private val flagNew: View? = itemView.findViewById(R.id.tile_item_flag_new)

        fun bind(presentation: Presentation, tileGroup: TileGroup) {
            // && binds tighter than ||. A channel row makes every tile a channel, and so does a
            // tile with a channelId but no showId in any row.
            val isChannel = tileGroup.type == TilePageRow.Type.CHANNEL || presentation.showId == null && presentation.channelId != null
            // A channel tile shows the channel's name (else its title) over the program title.
            // Other tiles show the title over the episode title, or the channel's name when there
            // is no episode title.
            title.text = if (isChannel) presentation.channelDisplayName ?: presentation.title else presentation.title
            subtitle?.text = if (isChannel) presentation.title else presentation.episodeTitle ?: presentation.channelDisplayName
            // An empty or null subtitle is GONE, so it takes no space in the layout.
            subtitle?.visibility = if (subtitle?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            flagLive?.visibility = if (presentation.isLive) View.VISIBLE else View.GONE
            flagNew?.visibility = if (presentation.isNew) View.VISIBLE else View.GONE

            // Tall tiles use the poster URL and fall back to imageUrl when it is null; wide tiles
            // always use imageUrl.
            val imageUrl = presentation.posterShowImageUrl.takeIf { itemViewType == VIEW_TYPE_PORTRAIT } ?: presentation.imageUrl
            // Glide shows the default tile colour while loading and the tile_default drawable if
            // the load fails.
            glideRequests.load(imageUrl).centerCrop()
                .placeholder(R.color.tile_background_default).error(R.drawable.tile_default).into(image)
            channelLogo?.let { logo ->
                val logoUrl = presentation.channelLogoUrlWhite
                logo.visibility = if (logoUrl != null) View.VISIBLE else View.GONE
                // With no logo URL the view is hidden and its Glide request cleared, so a reused
                // view does not keep the previous tile's logo.
                if (logoUrl != null) glideRequests.load(logoUrl).fitCenter().into(logo) else glideRequests.clear(logo)
            }
            playRadial?.let {
                it.visibility = if (viewModel.isPlayIconVisible(presentation)) View.VISIBLE else View.GONE
                // Passes the current focus so the radial is drawn in the right state before any
                // focus change arrives.
                it.setPresentation(presentation, itemView.hasFocus())
            }

            // Each bind replaces the listeners, so a reused view reports only the tile it now
            // shows.
            itemView.setOnClickListener { viewModel.onClickTile(presentation, tileGroup, presentation.itemId) }
            itemView.setOnLongClickListener {
                viewModel.onLongClickTile(presentation, tileGroup, presentation.itemId)
                // Returning true consumes the long click, so Android does not also deliver a
                // click.
                true
            }
            // The radial redraws for the new focus state, and the view model also receives the
            // row's type.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                playRadial?.setPresentation(presentation, hasFocus)
                viewModel.onTileFocusChange(presentation, tileGroup.type, hasFocus)
            }
        }

        /**
         * Cancels pending loads and frees images before the view is reused for another tile.
         */
        fun onViewRecycled() {
            glideRequests.clear(image)
            channelLogo?.let(glideRequests::clear)
        }
    }

    companion object {
        /**
         * The two values only need to differ; onCreateViewHolder picks tile_item_portrait for
         * VIEW_TYPE_PORTRAIT and tile_item for anything else.
         */
        private const val VIEW_TYPE_LANDSCAPE = 0
        private const val VIEW_TYPE_PORTRAIT = 1

        /** The save button of a tile's layout. */
        fun createAsyncStatusSaveButton(itemView: View): AsyncStatusButton =
            AsyncStatusButton(itemView.findViewById(R.id.button_save), R.string.state_saved, R.string.cta_save)

        /** The favorite button of a channel's tile; other tiles have none. */
        fun createAsyncStatusFavoriteButton(favoriteButton: View, isItemTypeChannel: Boolean): AsyncStatusButton? =
            if (isItemTypeChannel) AsyncStatusButton(favoriteButton, R.string.state_favorited, R.string.cta_favorite) else null
    }
}
