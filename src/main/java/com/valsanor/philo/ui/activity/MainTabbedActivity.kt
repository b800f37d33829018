package com.valsanor.philo.ui.activity

import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.nav.Page
import com.valsanor.philo.ui.fragment.FragmentEntry

/**
 * True only for GROUP and COLLECTION, the pages built as TileGroupFragment and
 * TileCollectionFragment.
 */
internal fun FragmentEntry.isExpandToGrid() = this.name == Page.GROUP.tag || this.name == Page.COLLECTION.tag

/**
 * Links with equal type and typeId share one key, e.g. "PageLink(type: X, id: 7)".
 */
fun PageLink.getFragmentKey(): String = "PageLink(type: $type, id: $typeId)"
