package app.core;

/**
 * The items the legal agreement screen lists (LegalAgreementState.contentItems), in the order of
 * ConsentList's branches: the EULA/DPA acceptance, then the three personal-data consents some
 * regions ask for.
 */
public enum ConsentType {
    EULA_AND_DPA,
    PERSONAL_DATA_TRANSFER,
    PERSONAL_DATA_COLLECTION,
    MARKETING
}
