/*
 * Maps native login-state integers to Java enum constants and back. Values are assigned in
 * declaration order, starting from NotReady at 0.
 */
package com.ixnevan.commonviewmodel.swig;

public enum LoginState {
  NotReady(0),
  NotReady_LoginPending,
  ReadyForLogin,
  LoginInProgress,
  LoggedIn;

  public final int swigValue() {
    return swigValue;
  }

  public static LoginState swigToEnum(int swigValue) {
    LoginState[] swigValues = LoginState.class.getEnumConstants();
    // The index lookup succeeds for 0 to 4 here; a negative or unknown value falls through to the
    // scan and then throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LoginState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LoginState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LoginState() {
    int next = SwigNext.getNext();
    SwigNext.setNext(next + 1);
    this.swigValue = next;
  }

  @SuppressWarnings("unused")
  private LoginState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }

  @SuppressWarnings("unused")
  private LoginState(LoginState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next;

    private SwigNext() {}

    public static int getNext() {
      return next;
    }

    public static void setNext(int next) {
      SwigNext.next = next;
    }
  }
}
