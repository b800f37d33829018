package com.valsanor.core.util.kextension

import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.philo.gen.apollo.type.TileGroupType

/** The server's tile group type of a row type. */
fun TilePageRow.Type.toTileGroupType(): TileGroupType = TileGroupType.safeValueOf(name)
