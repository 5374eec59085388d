package core;

/** Where the app finds its DateTimeService. */
public final class DateTimeServiceLocator {
    public static final DateTimeService service = new DateTimeService();
}
