/*
 * Announces the app's launcher capabilities by building a broadcast intent aimed at the launcher
 * package set in makeIntent and sending it, but only when DeviceInfo.isFire() returns true.
 * broadcastCapabilities is the public entry point: it checks the device, calls makeIntent, sends
 * the broadcast, then logs the intent as a URI. makeIntent picks one of two extra sets by the
 * allowPlayFromLauncher flag, then adds the display name and partner ID on either path. Both
 * injected fields must be set before broadcastCapabilities runs, because they are read without
 * null checks.
 */
package com.valsanor.philo.launcher;

import android.content.Context;
import android.content.Intent;

import com.valsanor.core.api.AppConstants;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.core.util.Log;
import com.valsanor.philo.DeeplinkActivity;
import com.valsanor.philo.R;

import javax.inject.Inject;

public class AmazonLauncherHelper {
    private static final String TAG = AmazonLauncherHelper.class.getSimpleName();

    /**
     * Public so the injector in this package can assign them after construction; both stay null
     * until then.
     */
    @Inject public DeviceInfo mDeviceInfo;
    @Inject public AppConstants mAppConstants;

    @Inject
    public AmazonLauncherHelper() {
    }

    public void broadcastCapabilities(Context context, boolean allowPlayFromLauncher) {
        if (!mDeviceInfo.isFire()) {
            Log.i(TAG, "skipping broadcastCapabilities() for non-Amazon device");
            return;
        }

        Intent capsIntent = makeIntent(context, allowPlayFromLauncher);
        context.sendBroadcast(capsIntent);
        Log.d(TAG, "broadcastCapabilities() -- " + capsIntent.toUri(0));
    }

    private Intent makeIntent(Context context, boolean allowPlayFromLauncher) {
        final String CAPABILITY_BROADCAST_ACTION = "com.amazon.device.CAPABILITIES";

        Intent caps = new Intent();
        caps.setPackage("com.amazon.tv.launcher");
        caps.setAction(CAPABILITY_BROADCAST_ACTION);
        // True advertises a play intent that opens DeeplinkActivity; false advertises a sign-in
        // intent to the same activity instead, so the launcher gets exactly one of the two sets.
        if (allowPlayFromLauncher) {
            putPlayExtras(context, caps);
        } else {
            putSignInExtras(context, caps);
        }
        // Display name and partner ID go in after the branch, so both kinds of broadcast carry
        // them.
        caps.putExtra("amazon.intent.extra.DISPLAY_NAME", context.getResources().getString(R.string.app_name));
        caps.putExtra("amazon.intent.extra.PARTNER_ID", mAppConstants.getAmazonPartnerId());
        return caps;
    }

    private void putPlayExtras(Context ctx, Intent caps) {
        caps.putExtra("amazon.intent.extra.PLAY_INTENT_ACTION", DeeplinkActivity.ACTION_VIEW_FROM_LAUNCHER);
        caps.putExtra("amazon.intent.extra.PLAY_INTENT_PACKAGE", ctx.getApplicationContext().getPackageName());
        caps.putExtra("amazon.intent.extra.PLAY_INTENT_CLASS", DeeplinkActivity.class.getCanonicalName());
        caps.putExtra("amazon.intent.extra.PLAY_INTENT_FLAGS", Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both branches set this key to DeeplinkActivity.EXTRA_PRESENTATION_ID, so it is sent
        // whichever branch runs.
        caps.putExtra("amazon.intent.extra.DATA_EXTRA_NAME", DeeplinkActivity.EXTRA_PRESENTATION_ID);
    }

    private void putSignInExtras(Context ctx, Intent caps) {
        final String SIGN_IN_INTENT_PREFIX = "amazon.intent.extra.SIGNIN_INTENT_";
        // Unlike the play intent, sign-in adds FLAG_ACTIVITY_CLEAR_TASK, so the activity starts in
        // a fresh task with any existing one cleared.
        final int SIGN_IN_INTENT_FLAGS =
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

        caps.putExtra(SIGN_IN_INTENT_PREFIX + "ACTION", DeeplinkActivity.ACTION_VIEW_FROM_LAUNCHER);
        caps.putExtra(SIGN_IN_INTENT_PREFIX + "PACKAGE", ctx.getApplicationContext().getPackageName());
        caps.putExtra(SIGN_IN_INTENT_PREFIX + "CLASS", DeeplinkActivity.class.getCanonicalName());
        caps.putExtra(SIGN_IN_INTENT_PREFIX + "FLAGS", SIGN_IN_INTENT_FLAGS);
        caps.putExtra("amazon.intent.extra.DATA_EXTRA_NAME", DeeplinkActivity.EXTRA_PRESENTATION_ID);
    }
}
