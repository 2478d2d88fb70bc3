package com.appsflyer.internal;

import android.app.Activity;

public final class AMdOLmakpidTXcSpCvNe_2 implements Runnable {
    public final int ZkZedYmiUVBWrlLCHvaF;
    public final Object OyUpqzCENPcKkyjHapJs;
    public final Object pLKcirKZmHHclSCYLkSw;

    public AMdOLmakpidTXcSpCvNe_2(Object obj, int i, Object obj2) {
        this.ZkZedYmiUVBWrlLCHvaF = i;
        this.OyUpqzCENPcKkyjHapJs = obj;
        this.pLKcirKZmHHclSCYLkSw = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 runs the first pair and any other tag runs the second, so each tag must come with
        // objects of the types cast in its branch.
        switch (this.ZkZedYmiUVBWrlLCHvaF) {
            case 0:
                AFb1fSDK.AMdOLmakpidTXcSpCvNe((AFb1fSDK) this.OyUpqzCENPcKkyjHapJs, (Activity) this.pLKcirKZmHHclSCYLkSw);
                return;
            default:
                AFb1xSDK.hQdTcpETOKmRloDQyiTC((AFb1xSDK) this.OyUpqzCENPcKkyjHapJs, (AFf1pSDK) this.pLKcirKZmHHclSCYLkSw);
                return;
        }
    }
}
