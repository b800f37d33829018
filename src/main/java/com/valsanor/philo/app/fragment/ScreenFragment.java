package com.valsanor.philo.app.fragment;

/**
 * A fragment that is a screen of its own for analytics: its name, and whether showing it is
 * reported.
 */
public interface ScreenFragment {
    String getAnalyticsScreenEventName();

    boolean isScreenTrackingEnabled();
}
