package geometry;

import android.graphics.PointF;

public final class GeometryUtils {
    public static final PointF sharedPoint = new PointF();
}
