// Stands in for ConstraintLayout's SplineSet (a value splined over the progress of a motion):
// hands on to the served constraintlayout-core 1.0.4 SplineSet.
package m0;

import androidx.constraintlayout.core.motion.utils.SplineSet;

public abstract class d_2 extends SplineSet {
    public float a(float progress) {
        return get(progress);
    }
}
