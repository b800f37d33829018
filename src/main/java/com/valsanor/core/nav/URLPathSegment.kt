package com.valsanor.core.nav

/** Path segments of the app's links that name a page by another tag than the page's own. */
enum class URLPathSegment(val tag: String) {
    /** The home page, as the links name it. */
    MYTV("mytv")
}
