package com.valsanor.core.data

/** The ids of the graph nodes (shows, channels) whose state changed. */
typealias NodeSet = Set<String>
