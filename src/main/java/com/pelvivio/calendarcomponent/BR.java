/*
 * Maps names to int ids: _all takes 0, and every other name follows in ASCII order, numbered one
 * apart up to 142, so there are 143 ids. Because the order is by character code, capitalized names
 * such as OnBackClicked (1) sort before all lowercase ones such as onBackClicked (70). Names that
 * differ only in case are kept as separate ids with separate numbers. Adding a name in the middle
 * of this order would move every id after it up by one.
 */
package com.pelvivio.calendarcomponent;

public class BR {
  /**
   * Zero is held by _all and by no other name here.
   */
  public static final int _all = 0;

  /**
   * The capitalized click names run from 1 to 5, ahead of activity at 6.
   */
  public static final int OnBackClicked = 1;

  public static final int OnClicked = 2;

  public static final int OnRetryClicked = 3;

  public static final int OnSwitchClicked = 4;

  public static final int OnViewAllClicked = 5;

  public static final int activity = 6;

  public static final int activityViewModel = 7;

  public static final int agency = 8;

  public static final int autoPlay = 9;

  public static final int avatarUrl = 10;

  public static final int bkgColorRes = 11;

  public static final int buttonRes = 12;

  public static final int canCheckIn = 13;

  public static final int canSyncMember = 14;

  public static final int cancelDetail = 15;

  public static final int category = 16;

  public static final int challenge = 17;

  public static final int challengeTimeZone = 18;

  public static final int challengeTitle = 19;

  public static final int chatRoom = 20;

  public static final int checked = 21;

  public static final int clockOnClicked = 22;

  /**
   * Here context is only a name mapped to 23, unrelated to any Android Context object.
   */
  public static final int context = 23;

  public static final int currentAttendeeId = 24;

  public static final int currentFamilyMember = 25;

  public static final int darkColor = 26;

  public static final int data = 27;

  public static final int date = 28;

  public static final int editable = 29;

  public static final int entity = 30;

  public static final int facilityPlaceholderRes = 31;

  public static final int fee = 32;

  public static final int firstAttendee = 33;

  public static final int fragment = 34;

  public static final int goalType = 35;

  public static final int goalTypeUnite = 36;

  public static final int hasRecommendation = 37;

  public static final int hideButton = 38;

  public static final int icon = 39;

  public static final int index = 40;

  public static final int isBlocked = 41;

  public static final int isChecked = 42;

  public static final int isCurrentCustomer = 43;

  public static final int isEnableSearch = 44;

  public static final int isFirstItem = 45;

  public static final int isFloat = 46;

  public static final int isInActive = 47;

  public static final int isMe = 48;

  public static final int isMute = 49;

  public static final int isNew = 50;

  public static final int isTopOne = 51;

  public static final int isViewingLeaderBoard = 52;

  /**
   * Because item comes after isViewingLeaderBoard in character order ('s' before 't'), it takes
   * 53.
   */
  public static final int item = 53;

  public static final int itemColorRes = 54;

  public static final int lightColor = 55;

  public static final int loadMoreParentView = 56;

  public static final int location = 57;

  public static final int mainButtonTitle = 58;

  public static final int mapOnClicked = 59;

  public static final int member = 60;

  public static final int membership = 61;

  public static final int nickName = 62;

  public static final int noChallenge = 63;

  public static final int normalColor = 64;

  public static final int notification = 65;

  /**
   * The lowercase on… names run from onAdditionLinkClicked at 66 to onWebClicked at 109, which
   * makes 44 ids.
   */
  public static final int onAdditionLinkClicked = 66;

  public static final int onAlertClicked = 67;

  public static final int onApplyClicked = 68;

  /**
   * onBackBtnClicked (69) comes before onBackClicked (70) because 'B' sorts before 'C'.
   */
  public static final int onBackBtnClicked = 69;

  public static final int onBackClicked = 70;

  public static final int onBadgesClicked = 71;

  public static final int onBellClicked = 72;

  public static final int onBlockClicked = 73;

  public static final int onCancelReservationClicked = 74;

  public static final int onCenterClicked = 75;

  public static final int onCheckInClicked = 76;

  /**
   * onChecked takes 77, after onCheckInClicked at 76, because uppercase 'I' sorts before lowercase
   * 'e'.
   */
  public static final int onChecked = 77;

  public static final int onClicked = 78;

  public static final int onCloseClicked = 79;

  public static final int onDeleteMyAccountClicked = 80;

  public static final int onDirectionClicked = 81;

  public static final int onDownloadClicked = 82;

  public static final int onEditNickNameClicked = 83;

  public static final int onFavClicked = 84;

  public static final int onGoogleSignInClicked = 85;

  public static final int onJoinByOnlineClicked = 86;

  public static final int onJoinByPhoneClicked = 87;

  public static final int onLikeClicked = 88;

  public static final int onLocationClicked = 89;

  public static final int onLogoutClicked = 90;

  public static final int onMenuClicked = 91;

  public static final int onMoreDetailsClicked = 92;

  public static final int onNotInterestedClicked = 93;

  public static final int onOpenHoursClicked = 94;

  public static final int onOptionClicked = 95;

  public static final int onPayClicked = 96;

  public static final int onPhoneClicked = 97;

  public static final int onReadMoreClicked = 98;

  public static final int onRenewClicked = 99;

  public static final int onReserveClicked = 100;

  /**
   * onRetryClicked (101) is a separate id from OnRetryClicked (3).
   */
  public static final int onRetryClicked = 101;

  public static final int onSendClicked = 102;

  public static final int onShareClicked = 103;

  public static final int onSubmitClicked = 104;

  public static final int onSwitchFamilyMemberClicked = 105;

  public static final int onTypeClicked = 106;

  public static final int onUnblockClicked = 107;

  public static final int onUnreadCountClicked = 108;

  public static final int onWebClicked = 109;

  public static final int pageInfo = 110;

  public static final int pagerChallengeItem = 111;

  public static final int parentFragmentViewModel = 112;

  public static final int participant = 113;

  public static final int passHolder = 114;

  /**
   * phoneOnClicked follows passHolder and participant because "pa" sorts before "ph".
   */
  public static final int phoneOnClicked = 115;

  public static final int primaryColor = 116;

  public static final int readMoreVisible = 117;

  public static final int secondAttendee = 118;

  public static final int selected = 119;

  public static final int show = 120;

  public static final int showAlreadyCheckedIn = 121;

  public static final int showCancelEnrolment = 122;

  public static final int showList = 123;

  public static final int showMemberFamilyRelationship = 124;

  public static final int showOption = 125;

  public static final int showOutOfRange = 126;

  public static final int showSwitch = 127;

  public static final int submitEnabled = 128;

  public static final int switchOnClicked = 129;

  public static final int textColorRes = 130;

  public static final int thirdAttendee = 131;

  public static final int time = 132;

  /**
   * timeZone (133) and timezone (134) are separate ids, with uppercase 'Z' sorting before
   * lowercase 'z'.
   */
  public static final int timeZone = 133;

  public static final int timezone = 134;

  public static final int title = 135;

  public static final int transaction = 136;

  public static final int unreadCount = 137;

  public static final int url = 138;

  public static final int value = 139;

  public static final int viewAllClicked = 140;

  public static final int viewModel = 141;

  /**
   * webOnClicked holds the highest id, 142.
   */
  public static final int webOnClicked = 142;
}
