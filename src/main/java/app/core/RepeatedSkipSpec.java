package app.core;

public final class RepeatedSkipSpec extends ChangeOperation {
    public static final RepeatedSkipSpec DEFAULT = new RepeatedSkipSpec(1, 0, 2);

    @Override
    public final void execute(OperationArgs result, NodeApplier commander, SlotEditor y, RememberTracker x, ErrorContext input) {
        // Moves up once for each count stored in the first int argument.
        for (int i = result.intAt(0); i > 0; i--) {
            commander.moveUp();
        }
    }

    public RepeatedSkipSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
