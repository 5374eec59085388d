package app.core;

import kotlin.jvm.functions.Function1;

/** One consent row of the legal agreement screen: its text, its switch state and its callback. */
public abstract class KoreanConsentItem {
    public abstract Function1 getOnChecked();

    public abstract String getText();

    public abstract boolean isChecked();
}
