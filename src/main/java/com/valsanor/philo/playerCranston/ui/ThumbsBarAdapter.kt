/*
 * Feeds seek thumbnails to a RecyclerView strip and loads each one with Glide. An empty Optional
 * slot clears its cell instead of showing an image. The same empty-or-not test drives the preload
 * provider: empty slots give Glide nothing to preload. setHeroThumbnailPosition copies one slot's
 * image into the large hero view and records which position it came from.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.util.Optional
import com.valsanor.philo.databinding.PlayerThumbnailBinding

/**
 * The strip of seek thumbnails. The thumbnail at the hero position is also shown large in [hero].
 */
class ThumbsBarAdapter(
    context: Context,
    private val glide: GlideRequests,
    private val hero: ImageView,
) : ListAdapter<Optional<ThumbnailResource>, ThumbsBarAdapter.ThumbnailViewHolder>(DIFF),
    ListPreloader.PreloadModelProvider<ThumbnailResource> {

    /**
     * Created once from the constructor's context and reused for every cell.
     */
    private val inflater = LayoutInflater.from(context)

    /** The position shown in the hero, or null before one is set. */
    var currentHeroPosition: Int? = null
        /**
         * Only setHeroThumbnailPosition changes it, and only to a position inside the current
         * list.
         */
        private set

    fun setHeroThumbnailPosition(position: Int) {
        // Out-of-range positions are ignored. With 10 items, 10 or -1 leaves both the hero and
        // currentHeroPosition unchanged.
        if (position !in 0 until itemCount) return
        currentHeroPosition = position
        // For an empty slot the position is still recorded, but the hero keeps the image it last
        // showed.
        getItem(position).orNull()?.let { glide.load(it.uri).into(hero) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder =
        ThumbnailViewHolder(PlayerThumbnailBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val resource = getItem(position).orNull()
        if (resource == null) {
            // Clearing matters because holders are recycled: without it, an empty slot would show
            // the image of whatever item last used this view.
            glide.clear(holder.binding.thumbnail)
        } else {
            glide.load(resource.uri).into(holder.binding.thumbnail)
        }
    }

    /**
     * An empty slot gives an empty list, so the preloader skips it.
     */
    override fun getPreloadItems(position: Int): List<ThumbnailResource> =
        listOfNotNull(getItem(position).orNull())

    override fun getPreloadRequestBuilder(item: ThumbnailResource): RequestBuilder<*> = glide.load(item.uri)

    class ThumbnailViewHolder(val binding: PlayerThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        // Identity and contents both use equals. Any changed slot therefore counts as a removal
        // plus an insertion, not an in-place update.
        val DIFF = object : DiffUtil.ItemCallback<Optional<ThumbnailResource>>() {
            override fun areItemsTheSame(oldItem: Optional<ThumbnailResource>, newItem: Optional<ThumbnailResource>) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Optional<ThumbnailResource>, newItem: Optional<ThumbnailResource>) =
                oldItem == newItem
        }
    }
}
