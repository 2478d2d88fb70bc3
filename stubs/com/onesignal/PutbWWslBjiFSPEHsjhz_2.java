// Stand-in for the push SDK's opened-notification result.
package com.onesignal;

public final class PutbWWslBjiFSPEHsjhz_2 {
    public cIYVbnMOvjRxjmgfHwVl_2 AMdOLmakpidTXcSpCvNe;
}
