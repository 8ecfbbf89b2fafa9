// Stands in for Glide's Key (com.bumptech.glide.load.Key): a cache key that adds itself to a
// MessageDigest (updateDiskCacheKey, here b).
package u1;

import java.security.MessageDigest;

public interface f_2 {
    void b(MessageDigest messageDigest);
}
