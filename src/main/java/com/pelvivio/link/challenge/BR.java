/*
 * Gives the challenge package its own id table of 143 int constants, numbered 0 through 142 with
 * no id repeated. Checked name by name, each constant here carries the same value as its twin in
 * the category api table, from _all at 0 through onBackClicked at 70 to webOnClicked at 142.
 * Nothing is computed at run time; there are no methods, no state beyond the constants and no call
 * order to keep. Code in this package can read ids from its local class without importing the
 * other one.
 */
package com.pelvivio.link.challenge;

/**
 * Holds the same names with the same ids as com.pelvivio.link.category.api.BR. Code that passes an
 * id from one of these classes to a binding from the other package gets the intended property only
 * while both lists stay identical. Ids run from 0 to 142 in name order, so adding a name shifts
 * every later id. Because Java copies these constants into each class that reads them, callers
 * keep old numbers until they are rebuilt.
 */
public class BR {
  /**
   * Zero is the only id that does not come from the character order of the names, since an
   * underscore sorts after capital letters; every other id follows that order.
   */
  public static final int _all = 0;

  public static final int OnBackClicked = 1;

  public static final int OnClicked = 2;

  public static final int OnRetryClicked = 3;

  public static final int OnSwitchClicked = 4;

  /**
   * OnViewAllClicked at 5 closes the capitalised names and activity at 6 opens the lowercase ones;
   * comparing this boundary and the last entry against the category api table is a quick way to
   * spot a name present in only one copy, because the two tables then disagree from that name
   * onward.
   */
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

  /**
   * challenge at 17 sits directly before challengeTimeZone at 18 and challengeTitle at 19 because
   * a name sorts before every longer name that begins with it, and 'Ti' comes before 'Ti' followed
   * by 't' only after 'm' is compared, putting TimeZone ahead of Title.
   */
  public static final int challenge = 17;

  public static final int challengeTimeZone = 18;

  public static final int challengeTitle = 19;

  public static final int chatRoom = 20;

  public static final int checked = 21;

  public static final int clockOnClicked = 22;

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

  public static final int onAdditionLinkClicked = 66;

  public static final int onAlertClicked = 67;

  public static final int onApplyClicked = 68;

  public static final int onBackBtnClicked = 69;

  /**
   * onBackClicked (70) and OnBackClicked (1), like onRetryClicked (101) and OnRetryClicked (3),
   * are different ids; the compiler accepts either since both are ints, so only the case of the
   * first letter decides which property a caller reaches.
   */
  public static final int onBackClicked = 70;

  public static final int onBadgesClicked = 71;

  public static final int onBellClicked = 72;

  public static final int onBlockClicked = 73;

  public static final int onCancelReservationClicked = 74;

  public static final int onCenterClicked = 75;

  public static final int onCheckInClicked = 76;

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
   * timeZone gets 133 and timezone gets 134 because capital 'Z' (code 90) sorts before lowercase
   * 'z' (code 122); they are distinct properties and must not be swapped.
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
   * 142 is the largest id here, so any structure indexed by these ids needs 143 slots to cover
   * both 0 and 142.
   */
  public static final int webOnClicked = 142;
}
