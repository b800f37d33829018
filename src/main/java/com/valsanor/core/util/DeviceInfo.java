/*
 * Answers form-factor and build questions from the OS on each call, caching nothing. TV versus
 * mobile comes from the UI mode and the leanback feature, Amazon Fire from the build manufacturer,
 * and tablet from the smallest screen width. The Fire TV, Android TV, mobile and portrait checks
 * all build on isTv and isFire. getUserAgent joins the app version, OS release, model and the TV
 * or Mobile form factor into one string.
 */
package com.valsanor.core.util;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.flow.Flow;

/**
 * What the app knows about the device it runs on: form factor, maker, model, OS and app version,
 * and the user agent sent with every request.
 */
@Singleton
public class DeviceInfo {
    private static final String AMAZON_MANUFACTURER = "Amazon";
    private static final String FEATURE_FIRE_TV = "amazon.hardware.fire_tv";

    private final Context context;

    @Inject
    public DeviceInfo(Application context) {
        this.context = context;
    }

    public boolean isTv() {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Either a TV UI mode or the leanback feature counts as TV, so a device that reports
        // either is not mobile.
        return (uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || hasFeature(PackageManager.FEATURE_LEANBACK);
    }

    public boolean isFire() {
        return AMAZON_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isFireTv() {
        // Also counts Amazon devices that report the fire_tv feature without a TV UI mode or
        // leanback.
        return isFire() && (isTv() || hasFeature(FEATURE_FIRE_TV));
    }

    public boolean isAndroidTv() {
        return isTv() && !isFire();
    }

    public boolean isMobile() {
        return !isTv();
    }

    public boolean isTablet() {
        // Compares against 600dp: a phone with a smallest width of 411dp gives false, a tablet at
        // 800dp gives true.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Phones, not tablets or TVs, keep the portrait orientation. */
    public boolean forcePortrait() {
        return isMobile() && !isTablet();
    }

    public boolean canReceiveSMS() {
        return hasFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public boolean hasFeatureLiveTv() {
        return hasFeature(PackageManager.FEATURE_LIVE_TV);
    }

    public String getDeviceName() {
        return Build.DEVICE;
    }

    public String getModelName() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** For example "Valsanor/1.0 (Android 15; Pixel; TV)". */
    public String getUserAgent() {
        // If getAppVersion returns null, Java string concatenation writes the text null in the
        // version slot.
        return "Valsanor/" + getAppVersion() + " (Android " + getOsVersion() + "; " + getModelName()
                + "; " + (isTv() ? "TV" : "Mobile") + ")";
    }

    /** The device's locale each time the user changes the language setting. */
    public Flow<Locale> languageSettingsFlow() {
        // The application context is passed on, so the receiver registered there is tied to the
        // app, not to an activity.
        return LanguageSettings.languageSettingsFlow(context);
    }

    private boolean hasFeature(String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }
}
