package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** What the feedback form can do with the screen's view model (FeedbackComposables.FeedbackScreen builds it). */
public final class FeedbackActions {
    public final Function1 onRating;
    public final Function1 onComment;
    public final Function1 onDefault;
    public final Function1 onCategory;
    public final Function1 onSubcategory;
    public final Function1 onLogFileAttach;
    public final Function1 onActionEvent;
    public final Function0 onClear;
    /** The comment, then what to run when the upload succeeded and when it failed. */
    public final Function3 onUpload;

    public FeedbackActions(Function1 onRating, Function1 onComment, Function1 onDefault, Function1 onCategory, Function1 onSubcategory,
            Function1 onLogFileAttach, Function1 onActionEvent, Function0 onClear, Function3 onUpload) {
        this.onRating = onRating;
        this.onComment = onComment;
        this.onDefault = onDefault;
        this.onCategory = onCategory;
        this.onSubcategory = onSubcategory;
        this.onLogFileAttach = onLogFileAttach;
        this.onActionEvent = onActionEvent;
        this.onClear = onClear;
        this.onUpload = onUpload;
    }
}
