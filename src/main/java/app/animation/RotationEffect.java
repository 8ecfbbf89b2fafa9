/*
 * Declares applyProgress for subclasses to fill in; Basic leaves it empty and adds rotateToward,
 * which drives a view's rotation from the oscillator's value.
 */
package app.animation;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCycleOscillator;

public abstract class RotationEffect extends KeyCycleOscillator {

    public abstract void applyProgress(View view, float progress);

    public static class Basic extends RotationEffect {

        @Override
        public void applyProgress(View view, float progress) {
            // Override in subclass.
        }

        public void rotateToward(View view, float progress, double x, double y) {
            // atan2 takes y first, so (x=1, y=1) adds 45 degrees to the oscillator value
            // get(progress).
            view.setRotation(get(progress) + (float) Math.toDegrees(Math.atan2(y, x)));
        }

    }

}
