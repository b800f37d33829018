package com.valsanor.philo.tif.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a SynchronizeWatchNextWorker with the context and parameters WorkManager hands HiltWorkerFactory.
 */
@AssistedFactory
public interface SynchronizeWatchNextWorker_AssistedFactory extends WorkerAssistedFactory<SynchronizeWatchNextWorker> {
}
