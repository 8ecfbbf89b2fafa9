// Stands in for Glide's com.bumptech.glide.load.Key: a cache key that adds itself to a MessageDigest.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
