// Stands in for ConstraintLayout's KeyCache (the values a motion keeps per view between frames):
// hands on to the served constraintlayout-core 1.0.4 KeyCache.
package m0;

import androidx.constraintlayout.core.motion.utils.KeyCache;

public class c_2 extends KeyCache {
}
