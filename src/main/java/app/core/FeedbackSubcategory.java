package app.core;

/** A feedback subcategory the user picks; value is the name the core's feedback view model takes. */
public final class FeedbackSubcategory {
    public final String value;

    public FeedbackSubcategory(String value) {
        this.value = value;
    }
}
