/*
 * Maps native login-initiator codes to Java constants and back through swigValue and swigToEnum.
 * The codes are sparse: 20, 26, 31 and 33 to 35 are skipped. As a result, ordinal and value drift
 * apart after BListContextPopup.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public enum LoginInitiator {
  Unknown(0),
  MainWindow(1),
  DragAndDrop_MainWindowFileTransfer(2),
  ReconnectAfterReboot(3),
  ComAPI(4),
  JoinMeetingAfterInvitation(5),
  BuddyListQuickJoinRC(6),
  BuddyListQuickJoinMeeting(7),
  MeetingAlreadyRunning(8),
  MainTabMeeting_Join(9),
  RemoteControl_Join(10),
  SessionPlayer(11),
  RemoteControlFromCommandLine(12),
  SessionCodeFromCommandLine(13),
  RemoteControlToBuddy(14),
  JoinScheduledMeeting(15),
  ConnectFromBuddyList(16),
  WakeOnLan(17),
  Chat(18),
  BListContextPopup(19),
  /**
   * From here on, ordinal and value differ. URLRemoteControl has ordinal 20 but value 21, so
   * swigToEnum(21) misses the direct slot (slot 21 holds value 22) and finds it by scanning.
   * swigToEnum(20) scans, finds nothing and throws.
   */
  URLRemoteControl(21),
  URLRemoteControlAuthPrompt(22),
  URLFileTransfer(23),
  URLVPN(24),
  URLMeeting(25),
  URLSendFile(27),
  URLSessionCode(28),
  SendFileFromMainWindow(29),
  ConnectToSessionCode(30),
  URLChat(32),
  PartnerlistRecentlyUsed(36),
  PartnerlistRecentlyUsedDetails(37),
  ScreenSharingRequest(38),
  QuickRemoteControl(39),
  SessionRequestFeature_Join(40),
  /**
   * This constant is declared without a value, so it takes SwigNext.next, which the previous
   * constant set to 41.
   */
  NumEntries;

  public final int swigValue() {
    return swigValue;
  }

  public static LoginInitiator swigToEnum(int swigValue) {
    LoginInitiator[] swigValues = LoginInitiator.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LoginInitiator swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LoginInitiator.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LoginInitiator() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LoginInitiator(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LoginInitiator(LoginInitiator swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
