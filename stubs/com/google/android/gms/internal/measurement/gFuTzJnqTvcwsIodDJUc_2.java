// Stand-in for the measurement SDK's client.
package com.google.android.gms.internal.measurement;

public final class gFuTzJnqTvcwsIodDJUc_2 {
}
