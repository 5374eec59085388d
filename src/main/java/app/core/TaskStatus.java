package app.core;

public final class TaskStatus extends BaseStatus {
    public final int kind;

    public TaskStatus(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // Only kind 0 prints as IN_PROGRESS; every other kind prints SUCCESS.
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
