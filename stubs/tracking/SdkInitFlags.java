// Stand-in for the deferred-link SDK's start-up settings.
package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkInitFlags {
    public static final class Flag {
        public boolean started;
        public long time;
    }

    public static final Flag flagA = new Flag();
    public static final Flag flagB = new Flag();
    public static final AtomicBoolean initialized = new AtomicBoolean();

    /** With no server there is nowhere to send a setting: the flag itself holds it. */
    public static void applySetting(Flag flag) {
    }

    public static void initialize() {
        initialized.set(true);
    }
}
