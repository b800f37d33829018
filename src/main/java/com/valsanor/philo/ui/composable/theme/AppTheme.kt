/*
 * Wraps the given composable content in the TV MaterialTheme without overriding its colors,
 * typography or shapes.
 */
package com.valsanor.philo.ui.composable.theme

import androidx.compose.runtime.Composable
import androidx.tv.material3.MaterialTheme

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        content = content
    )
}
