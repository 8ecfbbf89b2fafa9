/*
 * Forwards an alpha-blended offscreen layer save to the given Canvas, returning its save count.
 */
package canvas;

import android.graphics.Canvas;

public class LayerUtil {

    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha){
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
}
