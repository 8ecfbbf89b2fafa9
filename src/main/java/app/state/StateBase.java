/*
 * State shared by subclasses: a short level that starts at 40, an int table, an observer set
 * compared by identity, and a parent holder that starts as null.
 */
package app.state;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import observer.Observer;

public abstract class StateBase {
  private static final byte[] EMPTY_BYTES = new byte[0];
  protected short level = 40;
  private final IntTable table = new IntTable();
  private final Set<Observer> observers = Collections.newSetFromMap(new IdentityHashMap());
  private ValueHolder parent = null;

  public void setLevel(int value) {
    // The value is narrowed to 16 bits, so 70000 is stored as 4464.
    this.level = (short) value;
  }

  protected void setParent(ValueHolder holder) {
    this.parent = holder;
  }
}
