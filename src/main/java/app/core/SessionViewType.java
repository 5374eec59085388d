package app.core;

/** The view the session window shows, as the core's view manager gives it in SessionData. */
public enum SessionViewType {
  None(0),
  Viewer(1),
  Presenter(2),
  WaitingRoom(3);

  public final int value;

  SessionViewType(int value) {
    this.value = value;
  }

  public final int swigValue() {
    return value;
  }

  /** The view of the core's value; an unknown value fails, as SWIG's enums do. */
  public static SessionViewType fromValue(int value) {
    for (SessionViewType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    throw new IllegalArgumentException("No enum " + SessionViewType.class + " with value " + value);
  }
}
