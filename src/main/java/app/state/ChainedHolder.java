/*
 * Concrete StateBase with no state of its own; all of its fields come from StateBase.
 */
package app.state;

public final class ChainedHolder extends StateBase {
  public ChainedHolder() {
  }
}
