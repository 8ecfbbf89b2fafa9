package dialog;

// What DialogFactory.getFallback() names; the factory hands out none (it returns null), so it has no members.
public final class DialogFallback {
    private DialogFallback() {
    }
}
