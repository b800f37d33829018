package com.valsanor.clientcommon.shared.analytics

import philo.shared.SegmentProperty

/**
 * A named analytics property whose value keeps its primitive type until it is sent.
 */
data class SegmentPropertyInternal(val name: String, val value: Primitive)

fun Array<SegmentPropertyInternal>.toSegmentProperties(): Array<SegmentProperty> =
    map { SegmentProperty(it.name, it.value.unboxed()) }.toTypedArray()
