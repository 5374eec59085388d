package app.core;

/** The partner list's logic, handed to SettingsRestrictionsManager at start; the partner list itself is not in this tree. */
public final class PartnerListMainLogic {
}
