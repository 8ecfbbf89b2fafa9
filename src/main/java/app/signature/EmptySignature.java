package app.signature;

import java.security.MessageDigest;

import u1.f_2;

public final class EmptySignature implements f_2 {

    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // No-op
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
