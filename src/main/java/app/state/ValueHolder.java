/*
 * Keeps a short value and hands it out widened to int.
 */
package app.state;

public abstract class ValueHolder {
  private short value;

  public int getValue() {
    return this.value;
  }
}
