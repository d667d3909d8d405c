/*
 * Turns the layout resource ids of this module's data-bound layouts into binding objects for
 * inflated views, and answers the reverse lookups a data binding mapper must support. Three static
 * tables drive it. INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a small case number, and
 * getDataBinder switches on that number. InnerLayoutIdLookup maps root-view tag strings back to
 * R.layout ids. InnerBrLookup maps binding property ids to their names. Static initializers fill
 * every table once when its class is loaded, and no method here changes them afterwards. A null
 * result means a layout or id is not handled by this module.
 */
package com.pelvivio.link.challenge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.databinding.ChallengeActivityPupupBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeActivityViewAllChallengesBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeChallengeListViewBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeCompletedActivityBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeFragmentViewAllTabBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutFamilyMemberListBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemAcceptedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemCompletedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemIncompletedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemOnGoingBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemReadBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemViewMoreBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutInvitationCodeDialogBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutJoinedMemberBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutLeaderBoardItermBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutLeaderBoardViewBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutPagerChallengeBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeListCellFamilyMemberBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeListCellLeaderBoardAttendeeBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Every answer comes from the
 * static tables and switch below, so adding a layout means updating the constant list, the lookup
 * array, the switch in getDataBinder and InnerLayoutIdLookup together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 and run to 21 with no gaps. Zero is deliberately unused, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_CHALLENGEACTIVITYPUPUP = 1;

  private static final int LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES = 2;

  private static final int LAYOUT_CHALLENGECHALLENGELISTVIEW = 3;

  private static final int LAYOUT_CHALLENGECOMPLETEDACTIVITY = 4;

  private static final int LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB = 5;

  private static final int LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST = 6;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED = 7;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED = 8;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED = 9;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED = 10;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING = 11;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD = 12;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE = 13;

  private static final int LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG = 14;

  private static final int LAYOUT_CHALLENGELAYOUTJOINEDMEMBER = 15;

  private static final int LAYOUT_CHALLENGELAYOUTLEADERBOARDITERM = 16;

  private static final int LAYOUT_CHALLENGELAYOUTLEADERBOARDVIEW = 17;

  private static final int LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE = 18;

  private static final int LAYOUT_CHALLENGELISTCELLFAMILYMEMBER = 19;

  private static final int LAYOUT_CHALLENGELISTCELLLEADERBOARDATTENDEE = 20;

  private static final int LAYOUT_CHALLENGEPROGRESSINFOLAYOUT = 21;

  /**
   * Keyed by R.layout id, with a LAYOUT_ case number as the value. The capacity of 21 matches the
   * number of put calls below, so filling it never needs to grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // A Java switch needs constant case labels, so layout ids are first translated to the LAYOUT_
    // constants above. That keeps the switch in getDataBinder independent of the actual R.layout
    // values. Each layout id must appear once; a duplicate key would overwrite an earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_activity_pupup, LAYOUT_CHALLENGEACTIVITYPUPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_activity_view_all_challenges, LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_challenge_list_view, LAYOUT_CHALLENGECHALLENGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_completed_activity, LAYOUT_CHALLENGECOMPLETEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_fragment_view_all_tab, LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_family_member_list, LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_accepted, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_completed, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_incompleted, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_not_interested, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_on_going, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_read, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_view_more, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_invitation_code_dialog, LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_joined_member, LAYOUT_CHALLENGELAYOUTJOINEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_leader_board_iterm, LAYOUT_CHALLENGELAYOUTLEADERBOARDITERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_leader_board_view, LAYOUT_CHALLENGELAYOUTLEADERBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_layout_pager_challenge, LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_list_cell_family_member, LAYOUT_CHALLENGELISTCELLFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_list_cell_leader_board_attendee, LAYOUT_CHALLENGELISTCELLLEADERBOARDATTENDEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.challenge.R.layout.challenge_progress_info_layout, LAYOUT_CHALLENGEPROGRESSINFOLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a case number, checks
   * that the view's tag names the same layout, and constructs that layout's binding class with the
   * given component and view. For example, the id of challenge_progress_info_layout maps to 21. A
   * view tagged "layout/challenge_progress_info_layout_0" then yields a
   * ChallengeProgressInfoLayoutBindingImpl, and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, such as a layout owned by another module, come back as 0. They skip the whole
    // block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts get past this check. Tag checks never run for foreign ids, so
    // they cannot throw here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. It is what separates a correctly prepared root
      // from a plain view that happens to share a layout id.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error, not as "not handled", so the
      // caller gets an exception instead of a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 21 LAYOUT_ constants have a case, and every case either returns or throws. The switch
      // never falls through to the return after it.
      switch(localizedLayoutId) {
        case  LAYOUT_CHALLENGEACTIVITYPUPUP: {
          // The literal is the receiver of equals, so the comparison is exact and case-sensitive.
          // The same string is the key for this layout in InnerLayoutIdLookup, so getLayoutId on
          // this tag gives back the layout id that leads to this case.
          if ("layout/challenge_activity_pupup_0".equals(tag)) {
            return new ChallengeActivityPupupBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows whether a view of another
          // layout was passed in with this layout's id.
          throw new IllegalArgumentException("The tag for challenge_activity_pupup is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES: {
          if ("layout/challenge_activity_view_all_challenges_0".equals(tag)) {
            return new ChallengeActivityViewAllChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_activity_view_all_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGECHALLENGELISTVIEW: {
          if ("layout/challenge_challenge_list_view_0".equals(tag)) {
            return new ChallengeChallengeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_challenge_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGECOMPLETEDACTIVITY: {
          if ("layout/challenge_completed_activity_0".equals(tag)) {
            return new ChallengeCompletedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_completed_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB: {
          if ("layout/challenge_fragment_view_all_tab_0".equals(tag)) {
            return new ChallengeFragmentViewAllTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_fragment_view_all_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST: {
          if ("layout/challenge_layout_family_member_list_0".equals(tag)) {
            return new ChallengeLayoutFamilyMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_family_member_list is invalid. Received: " + tag);
        }
        // Each home challenge item state, from accepted through view more, has its own layout, its
        // own tag and its own binding class. A view inflated from one state's layout cannot be
        // bound as another state, because the tag check would throw.
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED: {
          if ("layout/challenge_layout_home_challenge_item_accepted_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED: {
          if ("layout/challenge_layout_home_challenge_item_completed_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED: {
          if ("layout/challenge_layout_home_challenge_item_incompleted_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemIncompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_incompleted is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED: {
          if ("layout/challenge_layout_home_challenge_item_not_interested_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_not_interested is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING: {
          if ("layout/challenge_layout_home_challenge_item_on_going_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemOnGoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_on_going is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD: {
          if ("layout/challenge_layout_home_challenge_item_read_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_read is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE: {
          if ("layout/challenge_layout_home_challenge_item_view_more_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG: {
          if ("layout/challenge_layout_invitation_code_dialog_0".equals(tag)) {
            return new ChallengeLayoutInvitationCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_invitation_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTJOINEDMEMBER: {
          if ("layout/challenge_layout_joined_member_0".equals(tag)) {
            return new ChallengeLayoutJoinedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_joined_member is invalid. Received: " + tag);
        }
        // The tag and resource name are spelled "iterm", and the check must match that spelling
        // exactly, as must the key in InnerLayoutIdLookup.
        case  LAYOUT_CHALLENGELAYOUTLEADERBOARDITERM: {
          if ("layout/challenge_layout_leader_board_iterm_0".equals(tag)) {
            return new ChallengeLayoutLeaderBoardItermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_leader_board_iterm is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTLEADERBOARDVIEW: {
          if ("layout/challenge_layout_leader_board_view_0".equals(tag)) {
            return new ChallengeLayoutLeaderBoardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_leader_board_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE: {
          if ("layout/challenge_layout_pager_challenge_0".equals(tag)) {
            return new ChallengeLayoutPagerChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_pager_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELISTCELLFAMILYMEMBER: {
          if ("layout/challenge_list_cell_family_member_0".equals(tag)) {
            return new ChallengeListCellFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_list_cell_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELISTCELLLEADERBOARDATTENDEE: {
          if ("layout/challenge_list_cell_leader_board_attendee_0".equals(tag)) {
            return new ChallengeListCellLeaderBoardAttendeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_list_cell_leader_board_attendee is invalid. Received: " + tag);
        }
        // This last case uses the highest number, 21, which also equals the capacity of both
        // layout tables.
        case  LAYOUT_CHALLENGEPROGRESSINFOLAYOUT: {
          if ("layout/challenge_progress_info_layout_0".equals(tag)) {
            return new ChallengeProgressInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_progress_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The overload for a layout whose root is several views. It checks only the first view's tag and
   * returns null for every input that does not throw, because no layout of this module is bound
   * through this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is always
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so only this module's layout ids get a tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first view must carry a tag; the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string to its R.layout id. It returns 0 for a null or unknown tag, so 0
   * means "no layout of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so a null tag returns 0 directly instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw, so the null case is turned into 0 first. For example,
    // "layout/challenge_layout_pager_challenge_0" gives R.layout.challenge_layout_pager_challenge,
    // while "layout/unknown_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding property id, or null when the id is outside the known
   * 0 to 62 range. The first call loads InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one fresh mapper per dependency. The list is never
   * cached or shared, so a caller may change it freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new anc.feature.track.DataBinderMapperImpl());
    // Besides the mappers of other application modules, the list includes the data binding
    // library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    // The list order is the order of these add calls; nothing here sorts or removes duplicates.
    result.add(new com.beltarix.basic.fitness.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when the class is first used, which happens
   * in convertBrIdToString. The capacity of 63 matches the entries, ids 0 through 62.
   */
  private static class InnerBrLookup {
    /**
     * Keys are contiguous from 0, and after "_all" the names are in alphabetical order. A name's
     * id is therefore its position in this list.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 is "_all", which sorts ahead of every letter-named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "autoPlay");
      sKeys.put(2, "bkgColorRes");
      sKeys.put(3, "canSyncMember");
      sKeys.put(4, "category");
      sKeys.put(5, "challenge");
      sKeys.put(6, "challengeTimeZone");
      sKeys.put(7, "challengeTitle");
      sKeys.put(8, "chatRoom");
      sKeys.put(9, "checked");
      sKeys.put(10, "currentAttendeeId");
      sKeys.put(11, "darkColor");
      sKeys.put(12, "data");
      sKeys.put(13, "editable");
      sKeys.put(14, "firstAttendee");
      sKeys.put(15, "goalType");
      sKeys.put(16, "goalTypeUnite");
      sKeys.put(17, "hideButton");
      sKeys.put(18, "index");
      sKeys.put(19, "isBlocked");
      sKeys.put(20, "isChecked");
      sKeys.put(21, "isCurrentCustomer");
      sKeys.put(22, "isInActive");
      sKeys.put(23, "isMe");
      sKeys.put(24, "isMute");
      sKeys.put(25, "isNew");
      sKeys.put(26, "isTopOne");
      sKeys.put(27, "isViewingLeaderBoard");
      sKeys.put(28, "itemColorRes");
      sKeys.put(29, "lightColor");
      sKeys.put(30, "location");
      sKeys.put(31, "mainButtonTitle");
      sKeys.put(32, "member");
      sKeys.put(33, "nickName");
      sKeys.put(34, "noChallenge");
      sKeys.put(35, "normalColor");
      sKeys.put(36, "onAlertClicked");
      sKeys.put(37, "onBackClicked");
      sKeys.put(38, "onBlockClicked");
      sKeys.put(39, "onChecked");
      sKeys.put(40, "onClicked");
      sKeys.put(41, "onCloseClicked");
      sKeys.put(42, "onEditNickNameClicked");
      sKeys.put(43, "onGoogleSignInClicked");
      sKeys.put(44, "onMenuClicked");
      sKeys.put(45, "onNotInterestedClicked");
      sKeys.put(46, "onOptionClicked");
      sKeys.put(47, "onUnblockClicked");
      sKeys.put(48, "onUnreadCountClicked");
      sKeys.put(49, "pagerChallengeItem");
      sKeys.put(50, "primaryColor");
      sKeys.put(51, "secondAttendee");
      sKeys.put(52, "showList");
      sKeys.put(53, "showMemberFamilyRelationship");
      sKeys.put(54, "showOption");
      sKeys.put(55, "textColorRes");
      sKeys.put(56, "thirdAttendee");
      // "timeZone" at 57 and "timezone" at 58 differ only by case, and each keeps its own id.
      // Lookups by id never merge them.
      sKeys.put(57, "timeZone");
      sKeys.put(58, "timezone");
      sKeys.put(59, "title");
      sKeys.put(60, "unreadCount");
      sKeys.put(61, "viewAllClicked");
      // "viewModel" has the highest id, 62, one below the initial capacity of 63.
      sKeys.put(62, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each of its 21 keys is the exact tag string
   * that the matching switch case accepts. A key changed here but not there, or the other way
   * round, breaks the round trip through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 21, one entry per layout of this module. Keys are full tag strings, including the
     * "layout/" prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Maps the tag string to the R.layout id, not to a LAYOUT_ case number. getLayoutId returns
      // resource ids, which callers can then pass back to getDataBinder.
      sKeys.put("layout/challenge_activity_pupup_0", com.pelvivio.link.challenge.R.layout.challenge_activity_pupup);
      sKeys.put("layout/challenge_activity_view_all_challenges_0", com.pelvivio.link.challenge.R.layout.challenge_activity_view_all_challenges);
      sKeys.put("layout/challenge_challenge_list_view_0", com.pelvivio.link.challenge.R.layout.challenge_challenge_list_view);
      sKeys.put("layout/challenge_completed_activity_0", com.pelvivio.link.challenge.R.layout.challenge_completed_activity);
      sKeys.put("layout/challenge_fragment_view_all_tab_0", com.pelvivio.link.challenge.R.layout.challenge_fragment_view_all_tab);
      sKeys.put("layout/challenge_layout_family_member_list_0", com.pelvivio.link.challenge.R.layout.challenge_layout_family_member_list);
      sKeys.put("layout/challenge_layout_home_challenge_item_accepted_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_accepted);
      sKeys.put("layout/challenge_layout_home_challenge_item_completed_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_completed);
      sKeys.put("layout/challenge_layout_home_challenge_item_incompleted_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_incompleted);
      sKeys.put("layout/challenge_layout_home_challenge_item_not_interested_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_not_interested);
      sKeys.put("layout/challenge_layout_home_challenge_item_on_going_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_on_going);
      sKeys.put("layout/challenge_layout_home_challenge_item_read_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_read);
      sKeys.put("layout/challenge_layout_home_challenge_item_view_more_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_view_more);
      sKeys.put("layout/challenge_layout_invitation_code_dialog_0", com.pelvivio.link.challenge.R.layout.challenge_layout_invitation_code_dialog);
      sKeys.put("layout/challenge_layout_joined_member_0", com.pelvivio.link.challenge.R.layout.challenge_layout_joined_member);
      sKeys.put("layout/challenge_layout_leader_board_iterm_0", com.pelvivio.link.challenge.R.layout.challenge_layout_leader_board_iterm);
      sKeys.put("layout/challenge_layout_leader_board_view_0", com.pelvivio.link.challenge.R.layout.challenge_layout_leader_board_view);
      sKeys.put("layout/challenge_layout_pager_challenge_0", com.pelvivio.link.challenge.R.layout.challenge_layout_pager_challenge);
      sKeys.put("layout/challenge_list_cell_family_member_0", com.pelvivio.link.challenge.R.layout.challenge_list_cell_family_member);
      sKeys.put("layout/challenge_list_cell_leader_board_attendee_0", com.pelvivio.link.challenge.R.layout.challenge_list_cell_leader_board_attendee);
      // The last entry. Its key must stay identical to the string checked in the
      // LAYOUT_CHALLENGEPROGRESSINFOLAYOUT case of getDataBinder.
      sKeys.put("layout/challenge_progress_info_layout_0", com.pelvivio.link.challenge.R.layout.challenge_progress_info_layout);
    }
  }
}
