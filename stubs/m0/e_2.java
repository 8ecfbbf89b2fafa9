// Stands in for ConstraintLayout's KeyCycleOscillator (a value oscillating over the progress of a
// motion): hands on to the served constraintlayout-core 1.0.4 KeyCycleOscillator.
package m0;

import androidx.constraintlayout.core.motion.utils.KeyCycleOscillator;

public abstract class e_2 extends KeyCycleOscillator {
    public float a(float progress) {
        return get(progress);
    }
}
