package app.animation;

import android.view.View;

import m0.f_2;

public abstract class TimedRotation extends f_2 {

    public abstract boolean isFinished(View view, float progress, long time, m0.c_2 cache);

    public float advance(float input, long time, View view, m0.c_2 cache) {
        a.c(input, g);
        float deltaTime = (float) g[1];
        if (deltaTime == 0) {
            h = false;
            return g[2];
        }
        if (Float.isNaN(j)) {
            j = cache.getFloatValue(view, mType, 0);
            if (Float.isNaN(j)) {
                j = 0;
            }
        }
        long elapsed = time - i;
        j = (float) ((j + elapsed * 1e-09 * deltaTime) % 1.0);
        cache.setFloatValue(view, mType, 0, j);
        i = time;
        float amplitude = g[0];
        h = amplitude != 0 || deltaTime != 0;
        return amplitude * calcWave(j) + g[2];
    }

    public static class Basic extends TimedRotation {
        @Override
        public boolean isFinished(View view, float progress, long time, m0.c_2 cache) {
            return h;
        }

        /**
         * Rotate {@code view} toward an absolute angle specified by (x, y). (0, 0) represents the
         * default orientation.
         *
         * @param view     the View to animate.
         * @param x        Absolute x-coordinate to rotate toward.
         * @param y        Absolute y-coordinate to rotate toward.
         */
        public boolean rotateToward(View view, m0.c_2 cache, float input, long time, double x, double y) {
            view.setRotation(advance(input, time, view, cache) + (float) Math.toDegrees(Math.atan2(y, x)));
            return h;
        }
    }
}
