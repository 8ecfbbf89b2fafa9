// Stands in for androidx.lifecycle.Lifecycle (obfuscated g); only its State enum (c) is used.
package androidx.lifecycle;

public abstract class g_2 {
    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
