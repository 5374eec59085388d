/*
 * Enumerates error conditions, each paired with a fixed integer code. BY_CODE is a shared
 * companion instance.
 */
package app.core;

public enum ErrorCode {
    UnknownError(0),
    InvalidRequest(1),
    InvalidToken(2),
    InternalError(3),
    Blocked(4),
    RateLimitReached(5),
    Expired(6),
    WrongCredentials(7),
    InvalidClient(8),
    EmailInUse(9),
    PasswordInsecure(10),
    LicenseRequired(11),
    UnsupportedMedaType(12),
    NotFound(13),
    AccountInvited(14),
    InvalidAccountId(15),
    InvalidIdentification(16),
    FailedToAssignManagerToDevice(17),
    TooManyRetries(18),
    WrongPassword(19),
    BuddyNotFound(20),
    BuddyIsAlreadyManagedDeviceForOtherUser(21),
    InvalidPermission(22),
    ManagerSyncError(23),
    TransportError(24),
    DeviceOfflineError(25),
    DeviceUnreachableError(26),
    EasyRolloutNotActivated(27),
    IoTEndpointLimitReached(28);

    public static final IndexedCompanion BY_CODE = new IndexedCompanion(22);
    /**
     * Codes run from 0 to 28 in declaration order, so each code equals its constant's ordinal.
     * Inserting a constant anywhere but the end would break that match.
     */
    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
