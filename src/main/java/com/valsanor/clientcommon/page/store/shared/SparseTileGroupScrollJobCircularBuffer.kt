/*
 * Keeps a fixed-size ring of fetch jobs, each tagged with the index range it loads, so fetches can
 * skip ranges already in flight. append writes into the next slot and cancels any job still
 * running there, so at most size jobs are tracked. The two range queries read only wrappers whose
 * job is active.
 */
package com.valsanor.clientcommon.page.store.shared

import kotlinx.coroutines.Job

class SparseTileGroupScrollJobCircularBuffer(val size: Int) {

    /**
     * The defaults describe an empty slot: range 0..0 and no job, which every check treats as
     * inactive.
     */
    data class SparseTileGroupScrollJobWrapper(
        val startIndex: Int = 0,
        val endIndex: Int = 0,
        val job: Job? = null
    )

    /**
     * This is the next slot to write and it wraps back to 0 after size-1. size must be at least 1
     * for the first write to succeed.
     */
    private var currentIndex = 0

    private val jobs = Array(size) { SparseTileGroupScrollJobWrapper() }

    /**
     * Returns jobs itself when every slot is active, otherwise a new array holding only the active
     * wrappers. For example, with size 4 and two running jobs it returns two elements.
     */
    private val activeJobs: Array<SparseTileGroupScrollJobWrapper>
        get() {
            val activeJobCount = jobs.count {
                it.job?.isActive == true
            }

            return if (activeJobCount != jobs.size) {
                arrayOfNulls<SparseTileGroupScrollJobWrapper>(activeJobCount).let { activeJobs ->
                    var i = 0
                    jobs.forEach {
                        if (it.job?.isActive == true) {
                            activeJobs[i++] = it
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    activeJobs as Array<SparseTileGroupScrollJobWrapper>
                }
            } else jobs
        }

    fun append(item: SparseTileGroupScrollJobWrapper) {
        // Once the ring has wrapped, this slot holds the oldest job. With size 3, the fourth
        // append cancels the first job if it is still running.
        if (jobs.getOrNull(currentIndex)?.job?.isActive == true) {
            println("Cancelling old GuideScrollJob, buffer full")
            jobs.getOrNull(currentIndex)?.job?.cancel()
        }
        jobs[currentIndex] = item
        advanceIndex()
    }


    /**
     * This is true only if a single active job's range contains both ends of the request. For
     * example, a job on 10..30 covers 12..20 but not 5..20, even when another job covers 5..9.
     */
    fun areMissingTilesInFlight(startIndex: Int, endIndex: Int) =
        activeJobs.filter {
            (startIndex <= it.endIndex && it.startIndex <= startIndex) &&
                    (endIndex <= it.endIndex && it.startIndex <= endIndex)
        }.toTypedArray().let { jobsInFetchRange ->
            jobsInFetchRange.isNotEmpty()
        }

    // Shrinks the requested range so it skips indices already covered by other running jobs
    fun getAdjustedFetchRange(start: Int, end: Int, maxSize: Int): IntRange {
        // An inverted request returns 0..0 rather than an empty range.
        return if (end < start) {
            IntRange(0, 0)
        } else {
            // The slot at currentIndex, which the next append overwrites, is left out of the
            // in-flight set.
            jobs.filterIndexed { index, job ->
                index != currentIndex && job.job?.isActive == true
            }.let { jobsInFlight ->
                (jobsInFlight.map { job ->
                    if (start in IntRange(
                            job.startIndex,
                            job.endIndex
                        )
                    ) {
                        (job.endIndex + 1).coerceAtMost(maxSize)
                    } else {
                        start
                    }
                }.maxOrNull() ?: start).let { adjustedStartIndex ->
                    jobsInFlight.map { job ->
                        if (end in IntRange(
                                job.startIndex,
                                job.endIndex
                            )
                        ) {
                            (job.startIndex - 1).coerceAtLeast(0)
                        } else {
                            end
                        }
                    }.minOrNull()?.let { adjustedEndIndex ->
                        if (adjustedEndIndex >= adjustedStartIndex) {
                            // For example, with jobs in flight on 0..9 and 20..29 and a request
                            // for 5..25 with maxSize 100, the start rises to 10 and the end drops
                            // to 19, giving 10..19. With no jobs in flight, or when trimming would
                            // leave nothing, the original start..end is returned.
                            IntRange(
                                adjustedStartIndex,
                                adjustedEndIndex
                            )
                        } else IntRange(
                            start,
                            end
                        )
                    } ?: IntRange(start, end)
                }
            }
        }
    }

    private fun advanceIndex() {
        currentIndex = (currentIndex + 1) % size
    }

}
