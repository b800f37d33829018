package com.amazon.device.iap.billingclient.a.b.j;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the billing SDK's thread helper, which no registry serves: runs a callback on a
 * looper, the main looper when none is given (Looper.myLooper() is null on a thread without one).
 */
public final class b {
    private b() {
    }

    public static void a(Runnable runnable, Looper looper) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(runnable);
    }

    public static void a(Runnable runnable) {
        a(runnable, null);
    }
}
