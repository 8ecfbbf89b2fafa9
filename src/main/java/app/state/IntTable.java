/*
 * Holds a fixed table of 256 ints, all of which start at zero.
 */
package app.state;

class IntTable {
  private final int[] slots = new int[256];
}
