package com.valsanor.philo.playerCranston.ui.composable

/**
 * Marks code that coverage reports leave out, such as previews: JaCoCo skips classes and methods
 * carrying an annotation whose name holds "Generated".
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ExcludeFromGeneratedCoverageReport
