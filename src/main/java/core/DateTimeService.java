package core;

/** The app's clock service, handed out by DateTimeServiceLocator. */
public final class DateTimeService {
}
