package com.valsanor.philo.page.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.philo.DeepLinkResolver

/** A new fragment of [fragmentClass] with [arguments]. */
fun <T : Fragment> newInstance(fragmentClass: Class<T>, arguments: Bundle?): T =
    fragmentClass.getDeclaredConstructor().newInstance().apply { this.arguments = arguments }

/** A new fragment of this class with [arguments]. */
@JvmName("newInstanceOf")
fun <T : Fragment> Class<T>.newInstance(arguments: Bundle?): T = newInstance(this, arguments)

/** The page a presentation's link names (its show, channel, collection ...), or null. */
fun getPageLink(presentation: Presentation): PageLink? =
    presentation.universalUrl?.let { DeepLinkResolver.getPageLink(it) }?.takeIf { it.isValid() }

@JvmName("pageLinkOf")
fun Presentation.getPageLink(): PageLink? = getPageLink(this)

/** A page with an inner page in a bottom sheet, which can be collapsed. */
interface InnerTileCollapsable {
    /** Collapses the inner page; true when it was expanded. */
    fun collapseInnerFragment(): Boolean
}
