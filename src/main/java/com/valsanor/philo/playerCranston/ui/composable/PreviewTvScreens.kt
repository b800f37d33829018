/*
 * Declares an annotation with no members; it only marks declarations.
 */
package com.valsanor.philo.playerCranston.ui.composable

annotation class PreviewTvScreens
