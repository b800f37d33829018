package com.amazon.alexa.vsk_app_agent_client_lib;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.amazon.alexa.router.common.BaseClient;
import com.amazon.alexa.router.common.BinderConverter;
import com.amazon.alexa.router.common.SyncClient;
import com.amazon.alexa.vsk_app_agent_api.AddOrUpdateCapabilitiesRequest;
import com.amazon.alexa.vsk_app_agent_api.IVSKAgent;
import com.amazon.alexa.vsk_app_agent_client_lib.utils.LogTag;

import java.util.concurrent.TimeUnit;

/**
 * A client interface for performing VSK App Agent operations.
 */
public class VSKAgentClient {
    private static final String TAG = LogTag.forClass(VSKAgentClient.class);
    private static final String BIND_PERMISSION = "com.amazon.alexa.vsk_app_agent_api.permission.BIND_SERVICE_PERMISSION";
    private static final String PERMISSION_HELD_BY_SERVICE = "amazon.speech.permission.SEND_DATA_TO_ALEXA";
    /**
     * One static Intent is shared by the existence check and every client created.
     */
    private static final Intent BIND_INTENT = new Intent("com.amazon.alexa.vsk_app_agent_api.IVSKAgent");

    private final Context context;

    /**
     * Construct a VSKAgentClient.
     *
     * @param context The {@link Context} of the {@link android.app.Application} or {@link android.app.Activity}
     * using this object
     */
    public VSKAgentClient(Context context) {
        // The application context is kept so that a passed Activity is not held by this object.
        this.context = context.getApplicationContext();
    }

    /**
     * Adds or updates the capabilities.
     *
     * @param request The {@link AddOrUpdateCapabilitiesRequest} containing the new capabilities.
     * @return Whether the operation succeeded.
     */
    public boolean addOrUpdateCapabilities(AddOrUpdateCapabilitiesRequest request) {
        // Stays null until a client is created, so finally tears down only what was actually
        // bound.
        SyncClient<IVSKAgent> serviceClient = null;

        try {
            if (!checkPreconditions()) {
                return false;
            }

            serviceClient = createClient();
            // Blocks with no time limit. The precondition check has already kept this off the main
            // thread.
            IVSKAgent service = serviceClient.getService();

            // A null service gives false without attempting the call.
            return service != null && service.addOrUpdateCapabilities(request);
        } catch (Throwable e) {
            // Any Throwable ends here, including RemoteException from the remote call, and the
            // method reports false.
            Log.e(TAG, "Error calling addOrUpdateCapabilities.", e);
        } finally {
            // Every call binds its own client and tears it down afterwards. No connection is
            // reused between calls.
            if (serviceClient != null) {
                serviceClient.teardown();
            }
        }

        return false;
    }

    /**
     * Adds or updates the capabilities.
     *
     * @param request The {@link AddOrUpdateCapabilitiesRequest} containing the new capabilities.
     * @param timeout The amount of time to wait for the agent service to be available before giving
     *                up and returning.
     * @param timeUnit The units of timeout.
     * @return Whether the operation succeeded.
     */
    public boolean addOrUpdateCapabilities(AddOrUpdateCapabilitiesRequest request, long timeout, TimeUnit timeUnit) {
        SyncClient<IVSKAgent> serviceClient = null;

        try {
            if (!checkPreconditions()) {
                return false;
            }

            serviceClient = createClient();
            // Returns null if the service has not connected within the timeout, which makes this
            // method return false.
            IVSKAgent service = serviceClient.getService(timeout, timeUnit);

            return service != null && service.addOrUpdateCapabilities(request);
        } catch (Throwable e) {
            Log.e(TAG, "Error calling addOrUpdateCapabilities.", e);
        } finally {
            if (serviceClient != null) {
                serviceClient.teardown();
            }
        }

        return false;
    }

    /**
     * Sends a request to the agent service to send the capability test directive.
     */
    public void sendCapabilityTestDirective() {
        SyncClient<IVSKAgent> serviceClient = null;

        try {
            if (!checkPreconditions()) {
                return;
            }

            serviceClient = createClient();
            IVSKAgent service = serviceClient.getService();

            // When no service is obtained, nothing is sent and the caller is not told.
            if (service != null) {
                service.sendCapabilityTestDirective();
            }
        } catch (Throwable e) {
            Log.e(TAG, "Error calling sendCapabilityTestDirective.", e);
        } finally {
            if (serviceClient != null) {
                serviceClient.teardown();
            }
        }
    }

    private boolean checkPreconditions() {
        // ServiceConnection callbacks arrive on the main thread. Blocking that thread in
        // getService would keep the latch from ever opening.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The new Exception is logged only to record the caller's stack.
            Log.e(TAG, "IVSKAgent invoked on the main thread! This is not allowed!", new Exception());
            return false;
        }

        // Checked before binding, so a device without the service fails at once instead of
        // waiting.
        if (!BaseClient.serviceExists(context, BIND_INTENT, BIND_PERMISSION, PERMISSION_HELD_BY_SERVICE)) {
            Log.w(TAG, "The IVSKAgent service does not exist on this device.");
            return false;
        }

        return true;
    }

    private SyncClient<IVSKAgent> createClient() {
        SyncClient<IVSKAgent> client = new SyncClient<>(
                context,
                BIND_INTENT,
                BIND_PERMISSION,
                PERMISSION_HELD_BY_SERVICE,
                new BinderConverter<IVSKAgent>() {
                    @Override
                    public IVSKAgent convertBinderToService(IBinder serviceBinder) {
                        return IVSKAgent.Stub.asInterface(serviceBinder);
                    }
                });

        // Every client is initialised before it is returned, ready for getService.
        client.init();

        return client;
    }
}
