/*
 * Static helpers for Compose state saving and error reporting. It provides an error text for
 * values the saveable registry can't store and delivers coroutine exceptions to registered
 * handlers and then the thread's uncaught handler. It also offers rememberSaveable entry points
 * that copy their inputs and forward to one implementation, and a logger lookup backed by a lazily
 * created cache.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public abstract class SaveableUtilsKt {
   public static ComponentCache cache;

   public static final String unsupportedTypeMessage(Object value) {
      return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
   }

   public static final void handleCoroutineException(Throwable exception, Pipeline context) {
      // A handler that throws does not stop the loop; its failure goes to the uncaught handler.
      // When the handler rethrew the same object, that object is reported; otherwise it is
      // wrapped, with the original added as suppressed.
      for (ExceptionHandlerEntry handler : (List<ExceptionHandlerEntry>) ExceptionHandlers.handlers) {
         try {
            handler.handle(exception, context);
         } catch (Throwable handlerException) {
            Throwable reported;
            if (exception == handlerException) {
               reported = exception;
            } else {
               reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
               ComposeUtils.addSuppressed(reported, exception);
            }

            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
         }
      }

      // Attaching the context as a suppressed exception is best effort. Any failure is swallowed
      // so the original still reaches the uncaught handler.
      try {
         ComposeUtils.addSuppressed(exception, new DiagnosticContextException(context));
      } catch (Throwable ignored) {
      }

      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }

   public static final Object rememberSaveable(Object[] inputs, Function0 init, ComposerHandle composer, int changed) {
      // Arrays.copyOf gives the implementation its own array. The shift moves the caller's bits at
      // 0x70 to 0x1c00 (0x70 << 6 = 0x1c00), and 0x180 is always set. The saver variant shifts by
      // 3, moving bits 0x380 to the same place.
      return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), AutoSaver.instance, init, composer, changed << 6 & 0x1c00 | 0x180, 0);
   }

   public static final Object rememberSaveableWithSaver(Object[] inputs, StateSaver saver, Function0 init, ComposerHandle composer, int changed) {
      return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), saver, init, composer, 0x180 | changed << 3 & 0x1c00, 0);
   }

   public static final Object rememberSaveableImpl(Object[] inputs, StateSaver saver, Function0 init, ComposerHandle composer, int changed, int defaults) {
      long keyHash = composer.compoundKeyHash;
      RadixChecks.checkRadix(36);
      // The compound key hash written in base 36 becomes the registry key, so a hash of 36 becomes
      // "10".
      String key = Long.toString(keyHash, 36);
      Objects.requireNonNull(key);
      saver.getClass();
      StateRegistry registry = (StateRegistry) composer.consume(SaveableRegistryLocals.registry);
      Object remembered = composer.rememberedValue();
      Object value = null;
      Object empty = ComposerSentinels.EMPTY;
      // On first composition the value is restored through the saver when the registry holds data
      // under this key, and init supplies it otherwise. The new holder is then stored in the slot.
      if (remembered == empty) {
         Object restored;
         Object restoredValue;
         if (registry != null && (restored = registry.consumeRestored(key)) != null) {
            restoredValue = saver.restore(restored);
         } else {
            restoredValue = null;
         }

         Object initialValue = restoredValue == null ? init.invoke() : restoredValue;
         SaveableHolder newHolder = new SaveableHolder(saver, registry, key, initialValue, inputs);
         composer.updateRememberedValue(newHolder);
         remembered = newHolder;
      }

      SaveableHolder holder = (SaveableHolder) remembered;
      // A holder built from different inputs is ignored and init runs again. The same happens when
      // the stored value is null.
      if (Arrays.equals(inputs, holder.inputs)) {
         value = holder.value;
      }

      if (value == null) {
         value = init.invoke();
      }

      // The non-short-circuit | keeps the holder, registry, key, value and inputs checks all
      // running. Both wrappers leave bits 0x70 clear, so (0 ^ 0x30) = 48 > 32 and the saver is
      // compared too.
      boolean invalid = composer.changed(holder) | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(saver) || (changed & 0x30) == 32) | composer.changed(registry) | composer.changedKey(key) | composer.changed(value)
            | composer.changed(inputs);
      Object update = composer.rememberedValue();
      Object result;
      // A fresh SetStateAction2 replaces the remembered one whenever anything changed or the slot
      // is empty. Either way the current action is handed to ComposeEffects.sideEffect.
      if (!invalid && update != empty) {
         result = value;
      } else {
         SetStateAction2 action = new SetStateAction2(holder, saver, registry, key, result = value, inputs);
         composer.updateRememberedValue(action);
         update = action;
      }

      ComposeEffects.sideEffect((Function0) update, composer);
      return result;
   }

   public static synchronized EventLogger getLogger(String name) {
      // Both required properties are always set at this point.
      byte setFlags = (byte) ((byte) 1 | 2);
      if (setFlags == 3) {
         LoggerOptions options = new LoggerOptions(name);
         EventLogger logger;
         // The cache is created on first use while the class lock is held, then queried with
         // options built from the name.
         synchronized (SaveableUtilsKt.class) {
            if (cache == null) {
               cache = new ComponentCache(2);
            }

            logger = (EventLogger) cache.lookup(options);
         }

         return logger;
      }

      StringBuilder missing = new StringBuilder();
      if ((setFlags & 1) == 0) {
         missing.append(" enableFirelog");
      }

      if ((setFlags & 2) == 0) {
         missing.append(" firelogEventType");
      }

      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
   }
}
