package o;

/** Written from its caller: the steps of the interactive marking intro. */
public enum IndicatorType { ARROW, DRAW, RECORD }
