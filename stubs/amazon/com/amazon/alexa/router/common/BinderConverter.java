package com.amazon.alexa.router.common;

import android.os.IBinder;

/**
 * Stand-in for the VSK agent library's converter, which no registry serves: turns the binder a
 * bound service returns into its interface.
 *
 * @param <T> The type of interface the service hosts
 */
public interface BinderConverter<T> {
    T convertBinderToService(IBinder serviceBinder);
}
