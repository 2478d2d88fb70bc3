package app.analytics;

import com.google.android.gms.internal.measurement.gFuTzJnqTvcwsIodDJUc_2;

/** Holds the measurement client. */
public final class MeasurementRegistry {
    public static final gFuTzJnqTvcwsIodDJUc_2 current = new gFuTzJnqTvcwsIodDJUc_2();
}
