package com.valsanor.philo.tif.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts SynchronizeChannelDataWorker's assisted factory in HiltWorkerFactory's map, under the worker's class name.
 */
@dagger.Module
public interface SynchronizeChannelDataWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.valsanor.philo.tif.workers.SynchronizeChannelDataWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SynchronizeChannelDataWorker_AssistedFactory factory);
}
