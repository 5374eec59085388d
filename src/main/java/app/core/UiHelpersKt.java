/*
 * Static helpers of three kinds: a restartable composable that draws a TextBlock's text in its
 * color, a routine that picks a system-bar controller by API level and makes the bars visible, and
 * small factories. Each factory takes a final int mask whose set bits discard the passed value for
 * one parameter and use a default instead.
 */
package app.core;
import androidx.compose.ui.Modifier;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import kotlin.jvm.functions.Function0;

public abstract class UiHelpersKt {
    public static final void renderOptionalBlock(final TextBlock currentKey, final Function0 content, final Modifier modifier, UiComposer composer, final int n) {
        // Null check on content, which is otherwise only kept for the restart block.
        content.getClass();
        composer.startRestartGroup(156815964);
        // Builds the changed mask. For currentKey it sets 4 if changed or 2 if the same, for
        // content 32 or 16, and for the modifier 256 or 128, unless the caller already supplied
        // bits 0x180 in n.
        int n2 = (composer.changed(currentKey) ? 4 : 2) | n | (composer.changedInstance(content) ? 32 : 16);
        if ((n & 0x180) == 0x0) {
            n2 |= (composer.changed(modifier) ? 256 : 128);
        }
        // The body runs unless all three parameters report the same value, which is when n2 & 0x93
        // equals 0x92; bit 0 is passed along.
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            // currentKey is declared as TextBlock, so this test fails only for null, which emits
            // an empty group instead of text.
            if (currentKey instanceof TextBlock) {
                composer.startReplaceGroup(-1219635459);
                // Shifting right by 3 and masking with 0x70 moves the modifier's changed bits into
                // the position of draw's second parameter. For example, 0x100 becomes 0x20.
                TextRenderer.draw(currentKey.text, modifier, currentKey.color, 0L, composer, n2 >> 3 & 0x70);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1216909722);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        // When a restart scope exists, it stores an ArgsInvoker with the original arguments and
        // mask, so the function can be re-run on its own.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArgsInvoker(currentKey, content, modifier, n, 18);
        }
    }
    
    public static void configureSystemBars(final Window window) {
        final View decorView = window.getDecorView();
        final SoftKeyboardHelper keyboardHelper = new SoftKeyboardHelper(decorView);
        final int sdk = Build.VERSION.SDK_INT;
        final SystemBarsController updateVisibility;
        // SDK 35 and up uses the Api35 controller, 30 to 34 the base controller with final
        // argument 1, and anything lower the base controller with 0. The switch then branches on
        // the resulting controller's mode.
        if (sdk >= 35) {
            updateVisibility = new SystemBarsControllerApi35(window, keyboardHelper, 1);
        } else if (sdk >= 30) {
            updateVisibility = new SystemBarsController(window, keyboardHelper, 1);
        } else {
            updateVisibility = new SystemBarsController(window, keyboardHelper, 0);
        }
        switch (updateVisibility.mode) {
        	case 0:
        		// Walks single bits from 1 to 512 and acts only on those set in 0x207. Bit 1
        		// clears system UI flag 4 and window flag 1024, bit 2 clears flag 2, and bits 4
        		// and 512 lead to no call.
        		for (int i = 1; i <= 512; i <<= 1) {
        			if ((i & 0x207) != 0x0) {
        				if (i != 1) {
        					if (i != 2) {
        						if (i == 8) {
        							((SoftKeyboardImpl) ((SoftKeyboardHelper) updateVisibility.controller).impl).requestFocusOnView();
        						}
        					}
        					else {
        						updateVisibility.clearSystemUiFlags(2);
        					}
        				}
        				else {
        					updateVisibility.clearSystemUiFlags(4);
        					updateVisibility.window.clearFlags(1024);
        				}
        			}
        		}
        		break;
        	default:
        		((WindowInsetsController) updateVisibility.controller).show(519);
        		break;
        }
        // Behavior is set to 1 on every path, after the visibility step.
        updateVisibility.setSystemBarsBehavior2(1);
    }
    
    public static OffsetModifier createOffsetModifier(final DensityScope density, long n, final int n2) {
        // Mask bit 4 replaces the passed offset with 0.
        if ((n2 & 0x4) != 0x0) {
            n = 0;
        }
        return new OffsetModifier(density, n);
    }
    
    public static SimpleSpec createEmptySpec() {
    	return new SimpleSpec(0);
    }
    
    public static ResultState springSpec(float n, float intValue, Object o, final int n2) {
        // Defaults by mask bit: bit 1 uses 1.0, bit 2 uses 1500.0 and bit 4 uses null. For
        // example, mask 3 yields (1.0, 1500.0, o).
        if ((n2 & 0x1) != 0x0) {
            n = 1.0f;
        }
        if ((n2 & 0x2) != 0x0) {
            intValue = 1500.0f;
        }
        if ((n2 & 0x4) != 0x0) {
            o = null;
        }
        return new ResultState(n, intValue, o);
    }
    
    public static TweenSpecData tweenSpec(int n, final int n2, FloatMapper easing) {
        if ((n2 & 0x1) != 0x0) {
            n = 300;
        }
        // Delay has no parameter: it is 0 when mask bit 2 is set and 90 otherwise. For example,
        // mask 7 yields (300, 0, EasingDefaults.standard), while mask 0 yields (n, 90, easing).
        final int delay = (n2 & 0x2) != 0x0 ? 0 : 90;
        if ((n2 & 0x4) != 0x0) {
            easing = EasingDefaults.standard;
        }
        return new TweenSpecData(n, delay, easing);
    }
}
