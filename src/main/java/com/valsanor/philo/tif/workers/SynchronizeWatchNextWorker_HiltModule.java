package com.valsanor.philo.tif.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts SynchronizeWatchNextWorker's assisted factory in HiltWorkerFactory's map, under the worker's class name.
 */
@dagger.Module
public interface SynchronizeWatchNextWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.valsanor.philo.tif.workers.SynchronizeWatchNextWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SynchronizeWatchNextWorker_AssistedFactory factory);
}
