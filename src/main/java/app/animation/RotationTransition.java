package app.animation;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.SplineSet;

public abstract class RotationTransition extends SplineSet {

    public abstract void applyProgress(View view, float progress);

    public static class Basic extends RotationTransition {
        /**
         * Extension point that subclasses can choose to override.
         */
        @Override
        public void applyProgress(View view, float progress) {
            // Override in subclass.
        }

        /**
         * Rotate {@code view} toward an absolute angle specified by (x, y). (0, 0) represents the
         * default orientation.
         *
         * @param view     the View to animate.
         * @param progress the animation progress.
         * @param x        Absolute x-coordinate to rotate toward.
         * @param y        Absolute y-coordinate to rotate toward.
         */
        public void rotateToward(View view, float progress, double x, double y) {
            view.setRotation(get(progress) + (float) Math.toDegrees(Math.atan2(y, x)));
        }
    }

}
