// Stand-in for the push SDK's notification: its text.
package com.onesignal;

public final class cIYVbnMOvjRxjmgfHwVl_2 {
    public String TBNGVnfQflFAEYNYEixN;
}
