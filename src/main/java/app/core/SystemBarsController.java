/*
 * Controls the window's system bars through two paths chosen by mode. With mode 1 the constructor
 * takes the window's WindowInsetsController; with any other mode it keeps the given
 * KeyboardController. Mode 0 edits decor-view system UI visibility flags and window flags
 * directly, while other modes combine those flags with WindowInsetsController calls. mapStyle is a
 * static lookup from MappingStyle ordinals to FloatMappers constants and uses no instance state.
 */
package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController {
  public final int mode;
  public final Window window;
  public final Object controller;

  public SystemBarsController(Window window, KeyboardController keyboardController, int i) {
    this.mode = i;
    switch (i) {
      case 1:
        this.controller = window.getInsetsController();
        this.window = window;
        break;
      default:
        this.window = window;
        this.controller = keyboardController;
        break;
    }
  }

  /**
   * ORs the bits into the decor view's current flags; both branches do the same thing.
   */
  public final void addSystemUiFlags(int i) {
    switch (this.mode) {
      case 0:
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
        break;
      default:
        View decorView2 = this.window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | i);
        break;
    }
  }

  /**
   * Clears only the given bits and keeps the rest: current flags 0x2010 with i = 16 (0x10) leave
   * 0x2000.
   */
  public final void clearSystemUiFlags(int i) {
    switch (this.mode) {
      case 0:
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
        break;
      default:
        View decorView2 = this.window.getDecorView();
        decorView2.setSystemUiVisibility((~i) & decorView2.getSystemUiVisibility());
        break;
    }
  }

  public final void hideSystemBars() {
    switch (this.mode) {
      case 0:
        // The loop visits each power of two up to 512 and acts on those inside mask 519, which are
        // 1, 2, 4 and 512; bit 1 adds flag 4 and bit 2 adds flag 2.
        for (int i = 1; i <= 512; i <<= 1) {
          if ((i & 519) != 0) {
            if (i == 1) {
              addSystemUiFlags(4);
            } else if (i == 2) {
              addSystemUiFlags(2);
            } else if (i == 8) {
              ((TaggedWrapper) ((KeyboardController) this.controller).impl).hideSoftInput();
            }
          }
        }
        break;
      default:
        ((WindowInsetsController) this.controller).hide(519);
        break;
    }
  }

  public final void setLightStatusBars(boolean z) {
    switch (this.mode) {
      case 0:
        if (z) {
          Window window = this.window;
          // Turning the setting on clears window flag 67108864 and sets Integer.MIN_VALUE before
          // adding 8192; turning it off only clears 8192 and leaves the window flags as they are.
          window.clearFlags(67108864);
          window.addFlags(Integer.MIN_VALUE);
          addSystemUiFlags(8192);
        } else {
          clearSystemUiFlags(8192);
        }
        break;
      default:
        Window window2 = this.window;
        if (z) {
          // The decor-view flag is set alongside the insets-controller call only when a window is
          // present.
          if (window2 != null) {
            addSystemUiFlags(8192);
          }
          InsetsAppearance.applyLightStatusBars((WindowInsetsController) this.controller);
        } else {
          if (window2 != null) {
            clearSystemUiFlags(8192);
          }
          InsetsAppearance.clearLightStatusBars((WindowInsetsController) this.controller);
        }
        break;
    }
  }

  public final void setLightNavigationBars(boolean z) {
    switch (this.mode) {
      case 0:
        if (z) {
          Window window = this.window;
          // Same pattern as the status bars, using window flag 134217728 and view flag 16.
          window.clearFlags(134217728);
          window.addFlags(Integer.MIN_VALUE);
          addSystemUiFlags(16);
        } else {
          clearSystemUiFlags(16);
        }
        break;
      default:
        Window window2 = this.window;
        if (z) {
          if (window2 != null) {
            addSystemUiFlags(16);
          }
          InsetsAppearance.applyLightNavigationBars((WindowInsetsController) this.controller);
        } else {
          if (window2 != null) {
            clearSystemUiFlags(16);
          }
          InsetsAppearance.clearLightNavigationBars((WindowInsetsController) this.controller);
        }
        break;
    }
  }

  public void setSystemBarsBehavior2(int i) {
    switch (this.mode) {
      case 0:
        // The requested behavior is stored as a decor-view tag under key 356039078 before the
        // flags change.
        this.window.getDecorView().setTag(356039078, Integer.valueOf(i));
        // 6144 is 4096 | 2048: behavior 0 clears both, 1 leaves only 2048 set, 2 leaves only 4096
        // set, and any other value just updates the tag.
        if (i == 0) {
          clearSystemUiFlags(6144);
          break;
        } else if (i == 1) {
          clearSystemUiFlags(4096);
          addSystemUiFlags(2048);
          break;
        } else if (i == 2) {
          clearSystemUiFlags(2048);
          addSystemUiFlags(4096);
          break;
        }
        break;
      default:
        Window window = this.window;
        // With no window, the behavior goes straight to the insets controller and no tag is
        // stored.
        if (window != null) {
          window.getDecorView().setTag(356039078, Integer.valueOf(i));
          if (i == 0) {
            clearSystemUiFlags(6144);
            break;
          } else if (i == 1) {
            clearSystemUiFlags(4096);
            addSystemUiFlags(2048);
            break;
          } else if (i == 2) {
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
            break;
          }
        } else {
          ((WindowInsetsController) this.controller).setSystemBarsBehavior(i);
          break;
        }
        break;
    }
  }

  /**
   * Ordinals 0 to 3 map to FIRST through FOURTH; any other ordinal calls FirebaseAdapter.fail()
   * and returns null if that call returns.
   */
  public static final FloatMapper mapStyle(MappingStyle style) {
    style.getClass();
    int iOrdinal = style.ordinal();
    if (iOrdinal == 0) {
      return FloatMappers.FIRST;
    }
    if (iOrdinal == 1) {
      return FloatMappers.SECOND;
    }
    if (iOrdinal == 2) {
      return FloatMappers.THIRD;
    }
    if (iOrdinal == 3) {
      return FloatMappers.FOURTH;
    }
    FirebaseAdapter.fail();
    return null;
  }
}
