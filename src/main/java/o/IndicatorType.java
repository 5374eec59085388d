package o;

/** Written (issue 13) from its caller: the steps of the interactive marking intro. */
public enum IndicatorType { ARROW, DRAW, RECORD }
