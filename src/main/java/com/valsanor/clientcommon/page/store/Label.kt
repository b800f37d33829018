package com.valsanor.clientcommon.page.store

/**
 * A one-off event that a tile page store publishes: the shared tile page labels and each page's own.
 */
interface Label
