/*
 * Holds Compose helpers: ItemsList draws a list as a vertically spaced lazy column, and
 * addSuppressed attaches one exception to another across Android versions. ItemsList follows the
 * Compose restart-group protocol: it computes change bits for its two parameters, skips its body
 * when nothing changed, and registers a RestartLambda so the runtime can call it again with the
 * same arguments. The item-content function is remembered and rebuilt only when the items list
 * changes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import java.lang.reflect.Method;
import android.os.Build;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ComposeUtils {
  /**
   * Created once with a fixed key and not tracked, so every use shares the same composable lambda
   * instance wrapping ComposableLambdas(16).
   */
  public static final ComposableLambda SECOND_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-119926039, false, new ComposableLambdas(16));
  public static final void ItemsList(int changed, int defaults, List items, Composer composer, Modifier modifier) {
    items.getClass();
    composer.startRestartGroup(-1069653676);
    // Bit 4 marks items as changed and 2 as unchanged; the caller's own bits are kept alongside.
    int dirty = (composer.changed(items) ? 4 : 2) | changed;
    int modifierDefaulted = defaults & 2;
    if (modifierDefaulted != 0) {
      // A defaulted modifier is marked static with 0x30, so no comparison is made for it.
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(modifier) ? 32 : 16;
    }
    Modifier actualModifier;
    // The body is skipped only when items is unchanged (2) and modifier unchanged (16), giving 18
    // under the mask, and bit 0 does not force a run.
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      if (modifierDefaulted != 0) {
        actualModifier = Modifier.Companion;
      } else {
        actualModifier = modifier;
      }
      Arrangement.HorizontalOrVertical arrangement = ComposeCalls.spacedBy(8);
      boolean itemsChanged = composer.changed(items);
      Object itemContent = composer.rememberedValue();
      // The item content is rebuilt when items changed or nothing was stored yet; otherwise the
      // same function object survives recomposition.
      if (itemsChanged || itemContent == Composer.Companion.getEmpty()) {
        itemContent = new ItemListFunction(items, 3);
        composer.updateRememberedValue(itemContent);
      }
      // Shifting dirty right by three moves the modifier's change bits into the first parameter
      // slot that LazyColumn reads.
      LazyDslKt.LazyColumn(actualModifier, null, null, false, arrangement, null, null, false, null, (Function1) itemContent, composer, dirty >> 3 & 0xe | 0x6000, 494);
    } else {
      composer.skipToGroupEnd();
      // The passed modifier is kept so the restart lambda receives the caller's arguments.
      actualModifier = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Lets the runtime re-run this function with the same arguments when its scope is
      // invalidated.
      scope.updateScope(new RestartLambda(items, actualModifier, changed, defaults, 1));
    }
  }
  public static void addSuppressed(Throwable exception, Throwable suppressed) {
    try {
      exception.getClass();
      suppressed.getClass();
      // Throwable.addSuppressed rejects an exception being added to itself, so that case returns
      // early.
      if (exception == suppressed) {
        return;
      }
      Integer sdkVersion = Build.VERSION.SDK_INT;
      boolean supportsSuppressed;
      // Below API 19 the method is looked up reflectively; if it is absent, nothing is attached.
      if (sdkVersion != null && sdkVersion.intValue() < 19) {
        supportsSuppressed = false;
      } else {
        supportsSuppressed = true;
      }
      if (supportsSuppressed) {
        exception.addSuppressed(suppressed);
        return;
      }
      Method addSuppressedMethod;
      try {
        addSuppressedMethod = Throwable.class.getMethod("addSuppressed", Throwable.class);
      } catch (NoSuchMethodException e) {
        addSuppressedMethod = null;
      }
      if (addSuppressedMethod != null) {
        addSuppressedMethod.invoke(exception, suppressed);
      }
    } catch (Throwable thrown) {
      // Any failure, including errors from the reflective call, is rethrown as is without a
      // checked declaration.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
