/*
 * Declares file-private JSON key names matching those that DecoderAnalyticsEvent.getProperties
 * writes literally, such as "retries" for the retry count.
 */
package com.valsanor.core.playerCranston.exoplayer

private const val KEY_EXCEPTION_TYPE = "exception_type"
private const val KEY_SESSION_ID = "session_id"
private const val KEY_RETRY_COUNT = "retries"
private const val KEY_RECREATE_REASON = "recreate_reason"
private const val KEY_RECREATE_DELAY = "recreate_delay"
private const val KEY_ELAPSED_TIME = "elapsed_time_ms"
private const val KEY_DEVICE_MODEL = "device_model"
