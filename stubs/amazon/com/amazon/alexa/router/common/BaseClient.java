package com.amazon.alexa.router.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the VSK agent library's service client, which no registry serves. It binds to the
 * service that answers the bind intent, is guarded by the bind permission and belongs to a package
 * that holds the given permission, and keeps the interface its binder converts to.
 *
 * @param <T> The type of {@link IInterface} the service hosts
 */
public abstract class BaseClient<T extends IInterface> {
    private final Context context;
    private final Intent bindIntent;
    private final String bindPermission;
    private final String permissionHeldByService;
    private final BinderConverter<T> converter;
    private ServiceConnection connection;
    private boolean bound;
    private volatile T service;

    public BaseClient(Context context, Intent bindIntent, String bindPermission, String permissionHeldByService,
                      BinderConverter<T> converter) {
        this.context = context;
        this.bindIntent = bindIntent;
        this.bindPermission = bindPermission;
        this.permissionHeldByService = permissionHeldByService;
        this.converter = converter;
    }

    /**
     * Whether a service on this device answers the bind intent, guarded by bindPermission, in a
     * package that holds permissionHeldByService.
     */
    public static boolean serviceExists(Context context, Intent bindIntent, String bindPermission,
                                        String permissionHeldByService) {
        return findService(context, bindIntent, bindPermission, permissionHeldByService) != null;
    }

    private static ComponentName findService(Context context, Intent bindIntent, String bindPermission,
                                             String permissionHeldByService) {
        PackageManager packageManager = context.getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentServices(bindIntent, 0)) {
            ServiceInfo serviceInfo = info.serviceInfo;
            if (bindPermission.equals(serviceInfo.permission)
                    && packageManager.checkPermission(permissionHeldByService, serviceInfo.packageName)
                    == PackageManager.PERMISSION_GRANTED) {
                return new ComponentName(serviceInfo.packageName, serviceInfo.name);
            }
        }
        return null;
    }

    /**
     * Binds to the service; the connection reports when it is there.
     */
    public synchronized void init() {
        ComponentName component = findService(context, bindIntent, bindPermission, permissionHeldByService);
        if (component == null || connection != null) {
            return;
        }
        connection = createServiceConnection();
        // Even a bind that returns false is unbound on teardown.
        bound = true;
        context.bindService(new Intent(bindIntent).setComponent(component), connection, Context.BIND_AUTO_CREATE);
    }

    public abstract T getService();

    /**
     * The interface of the connected service, or null while none is connected.
     */
    protected T getRealService() {
        return service;
    }

    protected ServiceConnection createServiceConnection() {
        return new BaseClientServiceConnection();
    }

    protected synchronized void unbindService() {
        service = null;
        if (bound) {
            bound = false;
            context.unbindService(connection);
        }
    }

    public void teardown() {
        unbindService();
    }

    protected class BaseClientServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = converter.convertBinderToService(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    }
}
