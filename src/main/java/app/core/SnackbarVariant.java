package app.core;

/**
 * The app snackbar's kinds (ContinuationState2.kind), in the order SnackbarKt.Snackbar switches
 * on: each picks the snackbar's container, content, action and dismiss colours.
 */
public enum SnackbarVariant {
    DEFAULT, INFO, HINT, SUCCESS, WARNING, INVERSE, ERROR, NEUTRAL, OUTLINED
}
