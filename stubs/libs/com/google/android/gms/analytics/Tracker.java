// A stand-in for Google Analytics' Tracker (play-services-analytics-impl), which no registry serves here.
// Only a field type for the app; it does nothing real.
package com.google.android.gms.analytics;

public class Tracker {
}
