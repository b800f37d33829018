package com.valsanor.clientcommon.page.store

/**
 * An intent that a tile page store accepts: the shared tile page intents and each page's own.
 */
interface Intent
