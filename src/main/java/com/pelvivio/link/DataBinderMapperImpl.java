/*
 * Maps this module's layout resource ids to their binding classes, and lists the mappers of other
 * modules that the data-binding runtime should also consult. In getDataBinder, a layout id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected tag string before the matching binding class is built.
 * getLayoutId runs the reverse path, from tag string to layout id, through InnerLayoutIdLookup,
 * while convertBrIdToString reads names from InnerBrLookup. Each table is static, filled once in a
 * static initializer and afterwards only read.
 */
package com.pelvivio.link;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.databinding.AppActivityHomeBindingImpl;
import com.pelvivio.link.databinding.AppActivitySplashBindingImpl;
import com.pelvivio.link.databinding.AppFragmentMessagesBindingImpl;
import com.pelvivio.link.databinding.AppHomeUserProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_APPACTIVITYHOME = 1;

  private static final int LAYOUT_APPACTIVITYSPLASH = 2;

  private static final int LAYOUT_APPFRAGMENTMESSAGES = 3;

  private static final int LAYOUT_APPHOMEUSERPROFILE = 4;

  /**
   * Capacity 4 matches the four entries put below; its values are the LAYOUT_ constants, and its
   * keys are R.layout ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each local constant must appear once here and once as a case in getDataBinder; a layout
    // added only here reaches the switch, matches no case and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_home, LAYOUT_APPACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_messages, LAYOUT_APPFRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_user_profile, LAYOUT_APPHOMEUSERPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.app_activity_home yields 1 and reaches the first case, while a layout
    // id from another module yields 0 and falls straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws here instead of returning null, so
      // callers see a missing tag as an error rather than an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYHOME: {
          // The tag must equal the string exactly, including the "_0" suffix; a view whose layout
          // id is known but whose tag differs gets an IllegalArgumentException naming the received
          // tag.
          if ("layout/app_activity_home_0".equals(tag)) {
            return new AppActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTMESSAGES: {
          if ("layout/app_fragment_messages_0".equals(tag)) {
            return new AppFragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEUSERPROFILE: {
          if ("layout/app_home_user_profile_0".equals(tag)) {
            return new AppHomeUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_user_profile is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle layoutId, whether the id was unknown
    // here or no case matched.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty check returns before any lookup, which keeps views[0] below from being
    // read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view carries a tag, control
      // still reaches the null return; the only visible effect for known layouts is the exception
      // when that tag is missing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/app_fragment_messages_0" yields R.layout.app_fragment_messages, while
    // an unknown tag yields null and is turned into 0 without unboxing a null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry: id 0 gives "_all", id 141 gives
    // "viewModel", and id 143 gives null, which is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 28 equals the number of add calls below. Every call builds a new list with new
    // mapper instances, so nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new anc.feature.registration.DataBinderMapperImpl());
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.facility.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.challenge.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.notification.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.photo.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.photo.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    result.add(new com.beltarix.basic.fitness.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, this table is only built when convertBrIdToString first touches
   * sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds ids 0 through 142, 143 entries in all. Names are case-sensitive, so "OnClicked" (2)
     * and "onClicked" (78) are separate ids, as are "timeZone" (133) and "timezone" (134).
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(143);

    static {
      sKeys.put(1, "OnBackClicked");
      sKeys.put(2, "OnClicked");
      sKeys.put(3, "OnRetryClicked");
      sKeys.put(4, "OnSwitchClicked");
      sKeys.put(5, "OnViewAllClicked");
      // Id 0 is put out of numeric order, which does not affect lookups because SparseArray keeps
      // its keys sorted whatever the order of insertion.
      sKeys.put(0, "_all");
      sKeys.put(6, "activity");
      sKeys.put(7, "activityViewModel");
      sKeys.put(8, "agency");
      sKeys.put(9, "autoPlay");
      sKeys.put(10, "avatarUrl");
      sKeys.put(11, "bkgColorRes");
      sKeys.put(12, "buttonRes");
      sKeys.put(13, "canCheckIn");
      sKeys.put(14, "canSyncMember");
      sKeys.put(15, "cancelDetail");
      sKeys.put(16, "category");
      sKeys.put(17, "challenge");
      sKeys.put(18, "challengeTimeZone");
      sKeys.put(19, "challengeTitle");
      sKeys.put(20, "chatRoom");
      sKeys.put(21, "checked");
      sKeys.put(22, "clockOnClicked");
      sKeys.put(23, "context");
      sKeys.put(24, "currentAttendeeId");
      sKeys.put(25, "currentFamilyMember");
      sKeys.put(26, "darkColor");
      sKeys.put(27, "data");
      sKeys.put(28, "date");
      sKeys.put(29, "editable");
      sKeys.put(30, "entity");
      sKeys.put(31, "facilityPlaceholderRes");
      sKeys.put(32, "fee");
      sKeys.put(33, "firstAttendee");
      sKeys.put(34, "fragment");
      sKeys.put(35, "goalType");
      sKeys.put(36, "goalTypeUnite");
      sKeys.put(37, "hasRecommendation");
      sKeys.put(38, "hideButton");
      sKeys.put(39, "icon");
      sKeys.put(40, "index");
      sKeys.put(41, "isBlocked");
      sKeys.put(42, "isChecked");
      sKeys.put(43, "isCurrentCustomer");
      sKeys.put(44, "isEnableSearch");
      sKeys.put(45, "isFirstItem");
      sKeys.put(46, "isFloat");
      sKeys.put(47, "isInActive");
      sKeys.put(48, "isMe");
      sKeys.put(49, "isMute");
      sKeys.put(50, "isNew");
      sKeys.put(51, "isTopOne");
      sKeys.put(52, "isViewingLeaderBoard");
      sKeys.put(53, "item");
      sKeys.put(54, "itemColorRes");
      sKeys.put(55, "lightColor");
      sKeys.put(56, "loadMoreParentView");
      sKeys.put(57, "location");
      sKeys.put(58, "mainButtonTitle");
      sKeys.put(59, "mapOnClicked");
      sKeys.put(60, "member");
      sKeys.put(61, "membership");
      sKeys.put(62, "nickName");
      sKeys.put(63, "noChallenge");
      sKeys.put(64, "normalColor");
      sKeys.put(65, "notification");
      sKeys.put(66, "onAdditionLinkClicked");
      sKeys.put(67, "onAlertClicked");
      sKeys.put(68, "onApplyClicked");
      sKeys.put(69, "onBackBtnClicked");
      sKeys.put(70, "onBackClicked");
      sKeys.put(71, "onBadgesClicked");
      sKeys.put(72, "onBellClicked");
      sKeys.put(73, "onBlockClicked");
      sKeys.put(74, "onCancelReservationClicked");
      sKeys.put(75, "onCenterClicked");
      sKeys.put(76, "onCheckInClicked");
      sKeys.put(77, "onChecked");
      sKeys.put(78, "onClicked");
      sKeys.put(79, "onCloseClicked");
      sKeys.put(80, "onDeleteMyAccountClicked");
      sKeys.put(81, "onDirectionClicked");
      sKeys.put(82, "onDownloadClicked");
      sKeys.put(83, "onEditNickNameClicked");
      sKeys.put(84, "onFavClicked");
      sKeys.put(85, "onGoogleSignInClicked");
      sKeys.put(86, "onJoinByOnlineClicked");
      sKeys.put(87, "onJoinByPhoneClicked");
      sKeys.put(88, "onLikeClicked");
      sKeys.put(89, "onLocationClicked");
      sKeys.put(90, "onLogoutClicked");
      sKeys.put(91, "onMenuClicked");
      sKeys.put(92, "onMoreDetailsClicked");
      sKeys.put(93, "onNotInterestedClicked");
      sKeys.put(94, "onOpenHoursClicked");
      sKeys.put(95, "onOptionClicked");
      sKeys.put(96, "onPayClicked");
      sKeys.put(97, "onPhoneClicked");
      sKeys.put(98, "onReadMoreClicked");
      sKeys.put(99, "onRenewClicked");
      sKeys.put(100, "onReserveClicked");
      sKeys.put(101, "onRetryClicked");
      sKeys.put(102, "onSendClicked");
      sKeys.put(103, "onShareClicked");
      sKeys.put(104, "onSubmitClicked");
      sKeys.put(105, "onSwitchFamilyMemberClicked");
      sKeys.put(106, "onTypeClicked");
      sKeys.put(107, "onUnblockClicked");
      sKeys.put(108, "onUnreadCountClicked");
      sKeys.put(109, "onWebClicked");
      sKeys.put(110, "pageInfo");
      sKeys.put(111, "pagerChallengeItem");
      sKeys.put(112, "parentFragmentViewModel");
      sKeys.put(113, "participant");
      sKeys.put(114, "passHolder");
      sKeys.put(115, "phoneOnClicked");
      sKeys.put(116, "primaryColor");
      sKeys.put(117, "readMoreVisible");
      sKeys.put(118, "secondAttendee");
      sKeys.put(119, "selected");
      sKeys.put(120, "show");
      sKeys.put(121, "showAlreadyCheckedIn");
      sKeys.put(122, "showCancelEnrolment");
      sKeys.put(123, "showList");
      sKeys.put(124, "showMemberFamilyRelationship");
      sKeys.put(125, "showOption");
      sKeys.put(126, "showOutOfRange");
      sKeys.put(127, "showSwitch");
      sKeys.put(128, "submitEnabled");
      sKeys.put(129, "switchOnClicked");
      sKeys.put(130, "textColorRes");
      sKeys.put(131, "thirdAttendee");
      sKeys.put(132, "time");
      sKeys.put(133, "timeZone");
      sKeys.put(134, "timezone");
      sKeys.put(135, "title");
      sKeys.put(136, "transaction");
      sKeys.put(137, "unreadCount");
      sKeys.put(138, "url");
      sKeys.put(139, "value");
      sKeys.put(140, "viewAllClicked");
      sKeys.put(141, "viewModel");
      sKeys.put(142, "webOnClicked");
    }
  }

  /**
   * Like InnerBrLookup, this holder is initialized on first use, which only happens through
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These tag strings must stay identical to the ones checked in getDataBinder; changing one
      // side alone makes getLayoutId return an id whose views getDataBinder then rejects.
      sKeys.put("layout/app_activity_home_0", com.pelvivio.link.R.layout.app_activity_home);
      sKeys.put("layout/app_activity_splash_0", com.pelvivio.link.R.layout.app_activity_splash);
      sKeys.put("layout/app_fragment_messages_0", com.pelvivio.link.R.layout.app_fragment_messages);
      sKeys.put("layout/app_home_user_profile_0", com.pelvivio.link.R.layout.app_home_user_profile);
    }
  }
}
