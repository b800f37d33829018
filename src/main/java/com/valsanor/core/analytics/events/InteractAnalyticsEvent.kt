/*
 * Builds "interact" analytics track events whose properties are a JSON object. Each event stores a
 * builder lambda, and getProperties runs it through buildJsonObject on each request, so the JSON
 * is produced per call rather than at construction. The nested enums supply the values and the
 * companion supplies the property keys. The companion's factory methods fill in action, view and
 * element for landing-page and paywall controls.
 */
package com.valsanor.core.analytics.events

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class InteractAnalyticsEvent(
    private val jsonBuilder: JsonObjectBuilder.() -> Unit
) : AnalyticsTrackEvent() {

    /**
     * Every call yields a new JsonObject, so a lambda that reads changing state would give
     * different properties each time.
     */
    override fun getProperties(): JsonObject {
        return buildJsonObject(jsonBuilder)
    }

    override fun getEventName(): String = "interact"

    enum class Destination(val tag: String) {
        UPSELL_PAYWALL("UPSELL_PAYWALL")
    }

    enum class View(val view:String) {
        LANDING_PAGE("LANDING_PAGE"),
        LANDING_PAGE_EXPANDED("LANDING_PAGE_EXPANDED"),
        UPSELL_PAYWALL("UPSELL_PAYWALL")
    }

    enum class Component {
        GUIDE_FILTER,
        SEASON_PICKER
    }

    enum class Action {
        CLICK,
        CLICK_PLAY_PAUSE,
        LONG_PRESS,
        FOCUS
    }

    /**
     * The factories put most elements in by constant name through toString(). That name matches
     * tag except for the fast-signup and more-channels entries.
     */
    enum class Element (val tag: String) {
        TILE_HEADER("TILE_HEADER"),
        BACK_TO_FREE_BUTTON("BACK_TO_FREE_BUTTON"),
        FILTER_BUTTON("FILTER_BUTTON"),
        GET_STARTED_BUTTON("GET_STARTED_BUTTON"),
        GET_STARTED_WITH_FAST_BUTTON("fast_signup_button"),
        SIGN_IN_BUTTON("SIGN_IN_BUTTON"),
        MORE_CHANNELS("more_channels")
    }

    companion object {
        private const val EVENT_NAME = "interact"
        const val KEY_DESTINATION = "destination"
        const val KEY_VIEW = "view"
        const val KEY_COMPONENT = "component"
        const val KEY_ACTION = "action"
        const val KEY_ELEMENT = "element"
        const val KEY_INDEX = "index"
        const val KEY_ID = "id"
        const val KEY_COLLECTION_ID = "collectionId"
        const val KEY_COLLECTION = "collection"
        const val KEY_COLLECTION_INDEX = "collectionIndex"
        const val KEY_VIEW_ID = "viewId"
        const val KEY_FILTER_ID = "viewFilterId"
        const val KEY_SORT_ID = "viewSortId"
        const val KEY_FILTER = "viewFilter"

        @JvmStatic
        fun forBackToPhiloFree() = InteractAnalyticsEvent {
            // Each put goes into the builder in order, and a repeated key would replace the
            // earlier value.
            put(KEY_ACTION, Action.CLICK.toString())
            put(KEY_VIEW, View.UPSELL_PAYWALL.toString())
            put(KEY_ELEMENT, Element.BACK_TO_FREE_BUTTON.toString())
        }

        /**
         * Fires on focus rather than click, and the property values are "FOCUS", "LANDING_PAGE"
         * and "MORE_CHANNELS".
         */
        fun expandLandingPage(): AnalyticsTrackEvent = InteractAnalyticsEvent{
            put(KEY_ACTION,Action.FOCUS.toString())
            put(KEY_VIEW,View.LANDING_PAGE.toString())
            put(KEY_ELEMENT,Element.MORE_CHANNELS.toString())
        }

        @JvmStatic
        fun getStartedButton(isPageExpanded:Boolean) = InteractAnalyticsEvent {
            put(KEY_ACTION,Action.CLICK.toString())
            put(KEY_VIEW, if (isPageExpanded) View.LANDING_PAGE_EXPANDED.toString() else View.LANDING_PAGE.toString())
            put(KEY_ELEMENT,Element.GET_STARTED_BUTTON.toString())
        }

        @JvmStatic
        fun getStartedWithFastButton(isPageExpanded:Boolean) = InteractAnalyticsEvent {
            put(KEY_ACTION,Action.CLICK.toString())
            put(KEY_VIEW, if (isPageExpanded) View.LANDING_PAGE_EXPANDED.toString() else View.LANDING_PAGE.toString())
            // Uses tag, so this element is sent as "fast_signup_button".
            put(KEY_ELEMENT,Element.GET_STARTED_WITH_FAST_BUTTON.tag)
        }

        @JvmStatic
        fun signInButton(isPageExpanded:Boolean) = InteractAnalyticsEvent {
            put(KEY_ACTION,Action.CLICK.toString())
            put(KEY_VIEW, if (isPageExpanded) View.LANDING_PAGE_EXPANDED.toString() else View.LANDING_PAGE.toString())
            put(KEY_ELEMENT,Element.SIGN_IN_BUTTON.toString())
        }
    }
}
