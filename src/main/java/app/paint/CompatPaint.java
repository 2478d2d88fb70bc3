/*
 * A Paint subclass whose constructors can set flags, a PorterDuff composition mode, or both. It
 * clamps alpha to 0..255 on every API level and ignores requests to change text locales.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode compositionMode) {
        setXfermode(new PorterDuffXfermode(compositionMode));
    }

    public CompatPaint(PorterDuff.Mode compositionMode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(compositionMode));
    }

    /**
     * @param alpha set the alpha component [0..255] of the color
     *              alpha: 0=transparent, 255=opaque
     */
    @Override
    public void setAlpha(int alpha) {
        // Below API 30, alpha is written straight into the top byte of the color and the RGB bits
        // are kept. For example, alpha 300 clamps to 255, so color 0x80FF0000 becomes 0xFFFF0000.
        if (Build.VERSION.SDK_INT < 30) {
            int color = super.getColor();
            super.setColor((Math.max(0, Math.min(255, alpha)) << 24) | color & 0x00FFFFFF);
        } else {
            // From API 30 the superclass setter is used, still with the clamped value, so -5
            // becomes 0.
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Text locales are ignored.
    }
}
