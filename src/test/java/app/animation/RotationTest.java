/*
 * Checks three rotation helpers that write a view's rotation: a spline between two points, an
 * oscillator over two points, and a time-driven oscillator that keeps its phase in a KeyCache.
 * Each test sets points, calls setup, calls rotateToward and reads the view's rotation back.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.Oscillator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.constraintlayout.core.motion.utils.KeyCache;

@RunWith(RobolectricTestRunner.class)
public class RotationTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts with its own unrotated
     * view.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void splinedRotationTurnsTowardThePoint() {
        RotationTransition.Basic rotation = new RotationTransition.Basic();
        rotation.setPoint(0, 0f);
        rotation.setPoint(100, 90f);
        // setup must follow the setPoint calls, since the curve is built from the points already
        // given.
        rotation.setup(CurveFit.LINEAR);
        rotation.rotateToward(view, 0.5f, 1, 1);
        // A linear spline from 0° at position 0 to 90° at position 100 gives 45° halfway. The
        // expected 90° adds a further 45° to that.
        assertEquals(45f + 45f, view.getRotation(), 1e-3f);
    }

    @Test
    public void oscillatingRotationTurnsTowardThePoint() {
        RotationEffect.Basic rotation = new RotationEffect.Basic();
        rotation.setPoint(0, Oscillator.SIN_WAVE, null, -1, 1f, 0f, 0f, 10f);
        rotation.setPoint(100, Oscillator.SIN_WAVE, null, -1, 1f, 0f, 0f, 10f);
        rotation.setup(0);
        rotation.rotateToward(view, 0.125f, 0, -1);
        // The expected rotation of -80° is written as 10 - 90.
        assertEquals(10f - 90f, view.getRotation(), 1e-3f);
    }

    @Test
    public void timedRotationTurnsTowardThePointAndKeepsItsCycle() {
        TimedRotation.Basic rotation = new TimedRotation.Basic();
        rotation.setType("rotation");
        // The arguments are read here as amplitude 10, period 1 and offset 5, matching the later
        // cases that rest at 5 when the period or the amplitude is zero.
        rotation.setPoint(0, 10f, 1f, Oscillator.SIN_WAVE, 5f);
        rotation.setPoint(100, 10f, 1f, Oscillator.SIN_WAVE, 5f);
        rotation.setup(CurveFit.LINEAR);
        KeyCache cache = new KeyCache();

        // a quarter of a one-second cycle: the sine is at its top
        assertTrue(rotation.rotateToward(view, cache, 0.5f, 250_000_000L, 0, 1));
        // 10 × 1 from the wave plus the offset 5 gives 15, and the turn toward the point adds 90,
        // for 105°.
        assertEquals(10f + 5f + 90f, view.getRotation(), 1e-3f);
        // The phase reached, 0.25 cycles, is stored under this view and the "rotation" type, so
        // the next frame continues from it.
        assertEquals(0.25f, cache.getFloatValue(view, "rotation", 0), 1e-6f);

        // without a period it rests at its offset and stops
        TimedRotation.Basic still = new TimedRotation.Basic();
        still.setPoint(0, 10f, 0f, Oscillator.SIN_WAVE, 5f);
        still.setup(CurveFit.LINEAR);
        // With the period at 0 there is no cycle to advance, so rotateToward returns false.
        assertFalse(still.rotateToward(view, cache, 0.5f, 1L, 1, 0));
        assertEquals(5f, view.getRotation(), 1e-3f);

        // with a period but no amplitude it rests at its offset and goes on
        TimedRotation.Basic flat = new TimedRotation.Basic();
        flat.setPoint(0, 0f, 2f, Oscillator.SIN_WAVE, 5f);
        flat.setup(CurveFit.LINEAR);
        assertTrue(flat.rotateToward(view, cache, 0.5f, 1L, 1, 0));
        assertEquals(5f, view.getRotation(), 1e-3f);
    }
}
