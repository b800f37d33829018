package com.amazon.alexa.router.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.amazon.alexa.router.common.utils.LogTag;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A client featuring synchronous calls.
 *
 * This client wraps the logic of an {@link BaseClient} to provide a synchronous interface.
 *
 * @param <T> The type of {@link IInterface} the service hosts
 */
public class SyncClient<T extends IInterface> extends BaseClient<T> {
    private static final String TAG = LogTag.forClass(SyncClient.class);
    /**
     * Opens once, on the first connect or null binding, and is never reset. After that, getService
     * returns at once, even after a later disconnect.
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    public SyncClient(Context context, Intent bindIntent, String servicePackageName, String permission,
                      BinderConverter<T> converter) {
        super(context, bindIntent, servicePackageName, permission, converter);
    }

    /**
     * Return the service interface. This method will block until the service connects.
     *
     * @return The service interface, or null if the service fails to connect.
     */
    @Override
    public T getService() {
        try {
            // Only a connect or a null binding counts the latch down. A disconnect or dead binding
            // before either leaves this call waiting with no limit.
            latch.await();
            return getRealService();
        } catch (InterruptedException ex) {
            Log.e(TAG, "Interrupted while waiting for service connection.", ex);
            return null;
        }
    }

    /**
     * Return the service interface. This method will block until the service has connected or the timeout duration
     * elapses
     *
     * @param timeout The duration to wait for the service to connect
     * @param timeUnit The units of timeout
     *
     * @return The service interface, or null if the service fails to connect or the connection attempt times out.
     */
    public T getService(long timeout, TimeUnit timeUnit) {
        try {
            // The result of await is ignored. A timeout goes on to getRealService just as a
            // connect does.
            latch.await(timeout, timeUnit);
            return getRealService();
        } catch (InterruptedException ex) {
            Log.e(TAG, "Interrupted while waiting for service connection.", ex);
            return null;
        }
    }

    @Override
    protected ServiceConnection createServiceConnection() {
        return new SynchronousServiceConnection();
    }

    private class SynchronousServiceConnection extends BaseClientServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The base handling runs before waiters are released, so whatever it records is in
            // place when they call getRealService.
            super.onServiceConnected(name, service);
            latch.countDown();
        }

        @Override
        public synchronized void onServiceDisconnected(ComponentName name) {
            // Unbinds without touching the latch, so it does not block callers again.
            unbindService();
        }

        @Override
        public synchronized void onBindingDied(ComponentName name) {
            unbindService();
        }

        @Override
        public void onNullBinding(ComponentName name) {
            // Waiters are released after unbinding, so getService returns instead of blocking for
            // a service that will not come.
            unbindService();
            latch.countDown();
        }
    }
}
