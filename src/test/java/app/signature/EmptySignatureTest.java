package app.signature;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class EmptySignatureTest {
    @Test
    public void leavesTheDigestUnchanged() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update("key".getBytes(StandardCharsets.UTF_8));
        EmptySignature.getInstance().b(digest);
        byte[] expected = MessageDigest.getInstance("SHA-256").digest("key".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected, digest.digest());
    }
}
