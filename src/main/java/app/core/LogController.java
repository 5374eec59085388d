package app.core;

/** The type the presenter scene's debug overlay gets its view model under (LogTextViewModel is the one kind). */
public interface LogController {
}
