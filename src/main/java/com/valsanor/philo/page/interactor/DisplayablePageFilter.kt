package com.valsanor.philo.page.interactor

/** A filter or sorter a page offers, as the filter bar shows it. */
data class DisplayablePageFilter(
    val id: String,
    val label: String,
    val isActive: Boolean,
    val isSorter: Boolean = false
)
