package app.core;

/**
 * What the feedback form shows: the star rating, the comment, whether log files go along, whether
 * a rating was chosen, whether the comment is within its 500 characters, and whether the feedback
 * is being sent.
 */
public final class FeedbackState {
    public final int rating;
    public final String comment;
    public final boolean logFilesAttached;
    public final boolean ratingChosen;
    public final boolean commentValid;
    public final boolean sending;

    public FeedbackState(int rating, String comment, boolean logFilesAttached, boolean ratingChosen, boolean commentValid, boolean sending) {
        this.rating = rating;
        this.comment = comment;
        this.logFilesAttached = logFilesAttached;
        this.ratingChosen = ratingChosen;
        this.commentValid = commentValid;
        this.sending = sending;
    }

    /** An empty form: no rating, no comment, no log files. */
    public FeedbackState() {
        this(0, "", false, false, true, false);
    }

    /**
     * A copy where each field whose bit is clear in keep takes the given value (rating 1, comment 2,
     * log files 8, rating chosen 16, comment valid 32, sending 64); a set bit keeps the field.
     */
    public static FeedbackState copy(FeedbackState state, int rating, String comment, boolean logFilesAttached, boolean ratingChosen,
            boolean commentValid, boolean sending, int keep) {
        return new FeedbackState(
                (keep & 1) != 0 ? state.rating : rating,
                (keep & 2) != 0 ? state.comment : comment,
                (keep & 8) != 0 ? state.logFilesAttached : logFilesAttached,
                (keep & 16) != 0 ? state.ratingChosen : ratingChosen,
                (keep & 32) != 0 ? state.commentValid : commentValid,
                (keep & 64) != 0 ? state.sending : sending);
    }
}
