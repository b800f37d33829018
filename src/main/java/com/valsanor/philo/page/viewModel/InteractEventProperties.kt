/*
 * Lets an interact event be filled by assignment, as in tileRank = 3, which puts 3 under
 * KEY_INDEX. Assigning null writes nothing. Two properties share a key: tileGroupId and tileGroup
 * both write KEY_COLLECTION_ID, and pageLink and appliedFilterId both write KEY_FILTER_ID. Because
 * put replaces an existing key's value, whichever is assigned last wins.
 */
package com.valsanor.philo.page.viewModel

import com.valsanor.core.analytics.events.InteractAnalyticsEvent
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.philo.data.apollo.TilePage
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/*
 * The fields of a tile page's interact event, set inside InteractAnalyticsEvent's builder. Each
 * one puts its values under the event's keys; they are written only, so reading one gives null.
 */

var JsonObjectBuilder.interactAction: InteractAnalyticsEvent.Action?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_ACTION, it.toString()) } }

var JsonObjectBuilder.analyticsId: String?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_ID, it) } }

var JsonObjectBuilder.tileGroupId: String?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_COLLECTION_ID, it) } }

/**
 * Writes two keys: the row's id as the collection id and its type's enum name as the collection.
 */
var JsonObjectBuilder.tileGroup: TilePageRow?
    get() = null
    set(value) {
        value?.let {
            put(InteractAnalyticsEvent.KEY_COLLECTION_ID, it.id)
            put(InteractAnalyticsEvent.KEY_COLLECTION, it.type.name)
        }
    }

/**
 * Typed as Number, so an Int or a Double can be written under KEY_INDEX.
 */
var JsonObjectBuilder.tileRank: Number?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_INDEX, it) } }

var JsonObjectBuilder.collectionIndex: Int?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_COLLECTION_INDEX, it) } }

var JsonObjectBuilder.pageLink: PageLink?
    get() = null
    set(value) {
        value?.let {
            put(InteractAnalyticsEvent.KEY_VIEW, it.type.rawValue)
            // Each optional part of the link is written only when non-null; the view type is
            // always written.
            it.typeId?.let { typeId -> put(InteractAnalyticsEvent.KEY_VIEW_ID, typeId) }
            it.filterId?.let { filterId -> put(InteractAnalyticsEvent.KEY_FILTER_ID, filterId) }
            it.filter?.let { filter -> put(InteractAnalyticsEvent.KEY_FILTER, filter) }
            it.sorterId?.let { sorterId -> put(InteractAnalyticsEvent.KEY_SORT_ID, sorterId) }
        }
    }

/**
 * Delegates to pageLink; a page whose pageLink is null writes nothing.
 */
var JsonObjectBuilder.tilePage: TilePage?
    get() = null
    set(value) { pageLink = value?.pageLink }

var JsonObjectBuilder.appliedFilterId: String?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_FILTER_ID, it) } }

var JsonObjectBuilder.destination: InteractAnalyticsEvent.Destination?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_DESTINATION, it.tag) } }

var JsonObjectBuilder.element: InteractAnalyticsEvent.Element?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_ELEMENT, it.tag) } }

/**
 * Written with toString, whereas destination and element write their tag.
 */
var JsonObjectBuilder.component: InteractAnalyticsEvent.Component?
    get() = null
    set(value) { value?.let { put(InteractAnalyticsEvent.KEY_COMPONENT, it.toString()) } }
