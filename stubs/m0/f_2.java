// Stands in for ConstraintLayout's TimeCycleSplineSet (a value cycling in time): hands on to the
// served constraintlayout-core 1.0.4 TimeCycleSplineSet; a is its curve, g its value cache
// (value, period, offset), h whether it goes on, i the last time and j the last cycle.
package m0;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.TimeCycleSplineSet;

public abstract class f_2 extends TimeCycleSplineSet {
    protected Curve a;
    protected float[] g = mCache;
    protected boolean h;
    protected long i;
    protected float j = Float.NaN;

    @Override
    public void setup(int curveType) {
        super.setup(curveType);
        a = new Curve(mCurveFit);
    }

    public static final class Curve {
        private final CurveFit fit;

        Curve(CurveFit fit) {
            this.fit = fit;
        }

        public void c(double t, float[] out) {
            fit.getPos(t, out);
        }
    }
}
