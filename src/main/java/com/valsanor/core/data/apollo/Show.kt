/*
 * Converts the server's show fields into the app's flat Show model. It takes the image URLs out of
 * their nested images, turns the run time into milliseconds and marks movies by their show type.
 */
package com.valsanor.core.data.apollo

import com.valsanor.philo.gen.apollo.fragment.ShowFields
import com.valsanor.philo.gen.apollo.type.ShowType

/** A show as the app keeps it: whether the user follows it or asked to be notified, and its images. */
data class Show(
    val id: String,
    val title: String?,
    val isInPlan: Boolean,
    val hasFollow: Boolean,
    val hasNotification: Boolean,
    val isMovie: Boolean,
    val hasNumberedEpisodes: Boolean,
    val bannerImageUrl: String?,
    val iconicImageUrl: String?,
    val xlIconicImageUrl: String?,
    val posterImageUrl: String?,
    val releaseYear: String?,
    val runTimeMs: Long?,
    val genres: List<String>
) {
    /**
     * from is the only place here where ShowFields become a Show.
     */
    companion object {
        /**
         * A missing image, or one without a presentation image, gives a null URL. A run time of 90
         * seconds becomes 90000 ms. releaseYear stays text, and genres keep only their names.
         */
        fun from(fields: ShowFields): Show = Show(
            id = fields.id,
            title = fields.title,
            isInPlan = fields.isInPlan,
            hasFollow = fields.hasFollow,
            hasNotification = fields.hasNotification,
            isMovie = fields.type == ShowType.MOVIE,
            hasNumberedEpisodes = fields.hasNumberedEpisodes,
            bannerImageUrl = fields.bannerImage?.presentationImage?.url,
            iconicImageUrl = fields.iconicImage?.presentationImage?.url,
            xlIconicImageUrl = fields.xlIconicImage?.presentationImage?.url,
            posterImageUrl = fields.posterImage?.presentationImage?.url,
            releaseYear = fields.movieReleaseYear,
            runTimeMs = fields.movieRunTimeInSeconds?.let { it * 1000L },
            genres = fields.genres.map { it.name }
        )
    }
}
