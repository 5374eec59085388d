package app.core;

/** Reports a status of four values, which TaskDispatcher case 22 maps to levels 0 to 3. */
public interface StatusSource {
   Enum<?> getStatus();
}
