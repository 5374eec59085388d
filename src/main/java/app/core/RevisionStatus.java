package app.core;

/** The configuration server's revision against the local one (CustomConfigLoader.checkRevision). */
public enum RevisionStatus {
    New,
    Old,
    CheckFailed
}
