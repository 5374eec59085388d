package common;

/** A screen that handles the back button itself; true when it consumed the press. */
public interface BackPressHandler {
    boolean onBackPressed();
}
