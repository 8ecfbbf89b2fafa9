/*
 * A singleton Glide cache key that adds nothing to the disk-cache digest.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Writes no bytes, so the digest depends only on the other keys.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // No-op
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
