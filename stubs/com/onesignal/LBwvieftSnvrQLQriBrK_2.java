// Stand-in for the push SDK's entry point (there is no push server here): it keeps the
// opened-notification handler, the init flag, the app id and the log levels.
package com.onesignal;

import android.content.Context;

public final class LBwvieftSnvrQLQriBrK_2 {
    /** Handles an opened notification. */
    public interface QjYiALkjPkSgalrKAtrw_2 {
        void hQdTcpETOKmRloDQyiTC(PutbWWslBjiFSPEHsjhz_2 result);
    }

    public static QjYiALkjPkSgalrKAtrw_2 AchKkUAOpUyJrIkGHMAh;
    public static boolean ztCuhiRjXHNKyPEANYFV;
    public static String appId;
    public static int SNfsjTPngHoFCCzfSiFa;
    public static int wqgvBGoWIqHEePhXWUgE_3;

    /** Delivers opens that waited for the init; with no push server none ever wait. */
    public static void AeQUZsNGpLWvvOOfGUqO() {
    }

    public static void IjlBUgocWfxGzhiihhFv(Context context) {
        ztCuhiRjXHNKyPEANYFV = true;
    }

    public static void SukXZBcmjpyWAUnmRjBH(String id) {
        appId = id;
    }
}
