package app.animation;

import android.view.View;

import m0.e_2;

public abstract class RotationEffect extends e_2 {

    public abstract void applyProgress(View view, float progress);

    public static class Basic extends RotationEffect {

        @Override
        public void applyProgress(View view, float progress) {
            // Override in subclass.
        }

        public void rotateToward(View view, float progress, double x, double y) {
            view.setRotation(a(progress) + (float) Math.toDegrees(Math.atan2(y, x)));
        }

    }

}
