package com.valsanor.philo.tif.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a SynchronizeChannelDataWorker with the context and parameters WorkManager hands HiltWorkerFactory.
 */
@AssistedFactory
public interface SynchronizeChannelDataWorker_AssistedFactory extends WorkerAssistedFactory<SynchronizeChannelDataWorker> {
}
