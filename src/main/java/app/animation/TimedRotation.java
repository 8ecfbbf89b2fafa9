/*
 * Computes a time-driven oscillating rotation from a TimeCycleSplineSet and applies it to a view.
 * advance samples the curve at input for amplitude, cycles per second and offset, moves the cycle
 * phase by the elapsed nanoseconds, and stores the phase in the KeyCache so later calls resume
 * from it; Basic adds a pointing angle on top.
 */
package app.animation;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.core.motion.utils.TimeCycleSplineSet;

public abstract class TimedRotation extends TimeCycleSplineSet {

    public abstract boolean isFinished(View view, float progress, long time, KeyCache cache);

    public float advance(float input, long time, View view, KeyCache cache) {
        mCurveFit.getPos(input, mCache);
        float deltaTime = (float) mCache[1];
        // A zero rate means no oscillation: the offset in mCache[2] is returned unchanged and
        // mContinue is cleared.
        if (deltaTime == 0) {
            mContinue = false;
            return mCache[2];
        }
        // The phase is NaN until first use; it is then read from the cache for this view and type,
        // falling back to 0 if the cache has none.
        if (Float.isNaN(last_cycle)) {
            last_cycle = cache.getFloatValue(view, mType, 0);
            if (Float.isNaN(last_cycle)) {
                last_cycle = 0;
            }
        }
        long elapsed = time - last_time;
        // elapsed is in nanoseconds: with rate 2 and 250,000,000 ns elapsed the phase moves 0.5,
        // so 0.75 becomes 1.25 % 1.0 = 0.25.
        last_cycle = (float) ((last_cycle + elapsed * 1e-09 * deltaTime) % 1.0);
        cache.setFloatValue(view, mType, 0, last_cycle);
        last_time = time;
        float amplitude = mCache[0];
        mContinue = amplitude != 0 || deltaTime != 0;
        // The result is the offset plus the amplitude times the wave shape evaluated at the
        // wrapped phase.
        return amplitude * calcWave(last_cycle) + mCache[2];
    }

    public static class Basic extends TimedRotation {
        @Override
        public boolean isFinished(View view, float progress, long time, KeyCache cache) {
            return mContinue;
        }

        /**
         * Rotate {@code view} toward an absolute angle specified by (x, y). (0, 0) represents the
         * default orientation.
         *
         * @param view     the View to animate.
         * @param x        Absolute x-coordinate to rotate toward.
         * @param y        Absolute y-coordinate to rotate toward.
         */
        public boolean rotateToward(View view, KeyCache cache, float input, long time, double x, double y) {
            // atan2(y, x) turns (x=0, y=1) into 90 degrees, which is added to the oscillation
            // value.
            view.setRotation(advance(input, time, view, cache) + (float) Math.toDegrees(Math.atan2(y, x)));
            return mContinue;
        }
    }
}
