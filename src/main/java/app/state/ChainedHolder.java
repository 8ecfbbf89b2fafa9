package app.state;

public final class ChainedHolder extends StateBase {
  public ChainedHolder() {
  }

  public ChainedHolder(ValueHolderImpl holder) {
    this.setParent(holder);
    throw null;
  }
}
