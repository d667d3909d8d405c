/*
 * Maps layout resource ids and view tags to the binding classes of this package's sixteen layouts,
 * and lists fourteen other packages' mappers beside it. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 16. A switch on that number then checks
 * the root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding. getLayoutId works the other way, from tag string to layout resource id, and
 * convertBrIdToString turns a numeric variable id into its name. The two name tables sit in nested
 * holder classes whose static blocks run only when that class is first used, and every table here
 * is written only inside static initializers.
 */
package com.pelvivio.link.my.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.databinding.MyaccountActivityAccountBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountActivityBadgeListBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountActivityMembershipBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFamilyMemberListItemBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentAllMembershipCardsBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentMembershipBarcodeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentQrCodeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentSwitchFamilyMemberBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountItemViewBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountLayoutBadgeListLoadingBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeOwnerBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountListCellMembershipCardBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountMembershipBarcodePagerItemBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountPassHolderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a new LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag literal, and a tag entry in
 * InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return null for that
 * layout, and leaving out the tag entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 16 without gaps and must stay above zero, because
   * SparseIntArray.get yields 0 for a missing key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_MYACCOUNTACTIVITYACCOUNT = 1;

  private static final int LAYOUT_MYACCOUNTACTIVITYBADGELIST = 2;

  private static final int LAYOUT_MYACCOUNTACTIVITYMEMBERSHIP = 3;

  private static final int LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM = 4;

  private static final int LAYOUT_MYACCOUNTFRAGMENTALLMEMBERSHIPCARDS = 5;

  private static final int LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE = 6;

  private static final int LAYOUT_MYACCOUNTFRAGMENTQRCODE = 7;

  private static final int LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER = 8;

  private static final int LAYOUT_MYACCOUNTFRAGMENTVIEWQRCODEANDMEMBERSHIPCARDS = 9;

  private static final int LAYOUT_MYACCOUNTITEMVIEW = 10;

  /**
   * Number 11 is the only local number that the View[] overload of getDataBinder also accepts.
   */
  private static final int LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING = 11;

  private static final int LAYOUT_MYACCOUNTLISTCELLBADGE = 12;

  private static final int LAYOUT_MYACCOUNTLISTCELLBADGEOWNER = 13;

  private static final int LAYOUT_MYACCOUNTLISTCELLMEMBERSHIPCARD = 14;

  private static final int LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM = 15;

  private static final int LAYOUT_MYACCOUNTPASSHOLDERITEM = 16;

  /**
   * Keyed by R.layout resource id and valued by local number; the initial capacity of 16 matches
   * the sixteen puts below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // The order of these puts does not matter, since lookups go by key; what matters is that each
    // local number appears once and matches the case label that builds the same layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_account, LAYOUT_MYACCOUNTACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_badge_list, LAYOUT_MYACCOUNTACTIVITYBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_membership, LAYOUT_MYACCOUNTACTIVITYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_family_member_list_item, LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_all_membership_cards, LAYOUT_MYACCOUNTFRAGMENTALLMEMBERSHIPCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_membership_barcode, LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_qr_code, LAYOUT_MYACCOUNTFRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_switch_family_member, LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_view_qrcode_and_membership_cards, LAYOUT_MYACCOUNTFRAGMENTVIEWQRCODEANDMEMBERSHIPCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_item_view, LAYOUT_MYACCOUNTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_layout_badge_list_loading, LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_list_cell_badge, LAYOUT_MYACCOUNTLISTCELLBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_list_cell_badge_owner, LAYOUT_MYACCOUNTLISTCELLBADGEOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_list_cell_membership_card, LAYOUT_MYACCOUNTLISTCELLMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_membership_barcode_pager_item, LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_pass_holder_item, LAYOUT_MYACCOUNTPASSHOLDERITEM);
  }

  /**
   * Builds a binding for a single root view. Worked example: layoutId R.layout.myaccount_item_view
   * maps to 10, the tag must then equal "layout/myaccount_item_view_0", and a
   * MyaccountItemViewBindingImpl is returned. A layout id missing from the table returns null
   * without reading the tag, while a known id with a null or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id yields 0 here, which the next check turns into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the sixteen local numbers handled by the switch below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this package, so views of
      // other layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be matched to its expected tag, so this fails with an
        // unchecked exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws; the null return below is reached only when
      // the lookup gave 0, since all sixteen local numbers have case labels.
      switch(localizedLayoutId) {
        case  LAYOUT_MYACCOUNTACTIVITYACCOUNT: {
          // The comparison is exact and case-sensitive; calling equals on the literal also copes
          // with a tag that is not a String, which simply fails the match and reaches the throw.
          if ("layout/myaccount_activity_account_0".equals(tag)) {
            return new MyaccountActivityAccountBindingImpl(component, view);
          }
          // The message includes the received tag, so the error shows which tag was actually found
          // on the view.
          throw new IllegalArgumentException("The tag for myaccount_activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTACTIVITYBADGELIST: {
          if ("layout/myaccount_activity_badge_list_0".equals(tag)) {
            return new MyaccountActivityBadgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_activity_badge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTACTIVITYMEMBERSHIP: {
          if ("layout/myaccount_activity_membership_0".equals(tag)) {
            return new MyaccountActivityMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_activity_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM: {
          if ("layout/myaccount_family_member_list_item_0".equals(tag)) {
            return new MyaccountFamilyMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_family_member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTALLMEMBERSHIPCARDS: {
          if ("layout/myaccount_fragment_all_membership_cards_0".equals(tag)) {
            return new MyaccountFragmentAllMembershipCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_all_membership_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE: {
          if ("layout/myaccount_fragment_membership_barcode_0".equals(tag)) {
            return new MyaccountFragmentMembershipBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_membership_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTQRCODE: {
          if ("layout/myaccount_fragment_qr_code_0".equals(tag)) {
            return new MyaccountFragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER: {
          if ("layout/myaccount_fragment_switch_family_member_0".equals(tag)) {
            return new MyaccountFragmentSwitchFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_switch_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTVIEWQRCODEANDMEMBERSHIPCARDS: {
          if ("layout/myaccount_fragment_view_qrcode_and_membership_cards_0".equals(tag)) {
            return new MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_view_qrcode_and_membership_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTITEMVIEW: {
          if ("layout/myaccount_item_view_0".equals(tag)) {
            return new MyaccountItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING: {
          if ("layout/myaccount_layout_badge_list_loading_0".equals(tag)) {
            // This binding's constructor takes an array of views, so the single root view is
            // wrapped in a one-element array; the View[] overload below builds the same binding
            // from several roots.
            return new MyaccountLayoutBadgeListLoadingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for myaccount_layout_badge_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLISTCELLBADGE: {
          if ("layout/myaccount_list_cell_badge_0".equals(tag)) {
            return new MyaccountListCellBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_list_cell_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLISTCELLBADGEOWNER: {
          if ("layout/myaccount_list_cell_badge_owner_0".equals(tag)) {
            return new MyaccountListCellBadgeOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_list_cell_badge_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLISTCELLMEMBERSHIPCARD: {
          if ("layout/myaccount_list_cell_membership_card_0".equals(tag)) {
            return new MyaccountListCellMembershipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_list_cell_membership_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM: {
          if ("layout/myaccount_membership_barcode_pager_item_0".equals(tag)) {
            return new MyaccountMembershipBarcodePagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_membership_barcode_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTPASSHOLDERITEM: {
          if ("layout/myaccount_pass_holder_item_0".equals(tag)) {
            return new MyaccountPassHolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_pass_holder_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds a binding from several root views that share one layout. Only
   * myaccount_layout_badge_list_loading is handled; any other known layout falls out of the switch
   * and returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so the array has a first slot when its
    // tag is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // without their tags being examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING: {
          if ("layout/myaccount_layout_badge_list_loading_0".equals(tag)) {
            // The whole array is handed over unchanged, in the same form as the one-element array
            // the single-view overload builds.
            return new MyaccountLayoutBadgeListLoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for myaccount_layout_badge_list_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout except the loading layout.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: getLayoutId("layout/myaccount_fragment_qr_code_0")
   * returns R.layout.myaccount_fragment_qr_code, and passing that id back to getDataBinder selects
   * local number 7. Null or unrecognised tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup also means a null tag never triggers that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block; the boxed Integer is kept so
    // that a missing key can be told apart from a stored value before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing null would throw NullPointerException, hence the explicit 0 for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by numeric id, for example 112 gives "viewModel" and 0 gives "_all";
   * ids outside 0 to 113 return null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of fourteen other packages; each call creates new instances, and the
   * capacity of 14 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.facility.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.challenge.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    // The caller gets a fresh ArrayList on each call, so changing it does not affect later calls.
    return result;
  }

  /**
   * Holder for the variable-name table; as a nested class, its static block runs on the first
   * convertBrIdToString call rather than when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 114 covers ids 0 through 113, one entry each with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(114);

    static {
      // Names are case-sensitive, and near-duplicates are separate ids: "OnBackClicked" is 1 while
      // "onBackClicked" is 60, and "timeZone" (104) differs from "timezone" (105).
      sKeys.put(1, "OnBackClicked");
      sKeys.put(2, "OnClicked");
      sKeys.put(3, "OnRetryClicked");
      sKeys.put(4, "OnSwitchClicked");
      sKeys.put(5, "OnViewAllClicked");
      // Id 0 is put out of sequence here but is still stored under key 0; insertion order has no
      // effect on SparseArray lookups.
      sKeys.put(0, "_all");
      sKeys.put(6, "activity");
      sKeys.put(7, "activityViewModel");
      sKeys.put(8, "agency");
      sKeys.put(9, "autoPlay");
      sKeys.put(10, "avatarUrl");
      sKeys.put(11, "bkgColorRes");
      sKeys.put(12, "canSyncMember");
      sKeys.put(13, "category");
      sKeys.put(14, "challenge");
      sKeys.put(15, "challengeTimeZone");
      sKeys.put(16, "challengeTitle");
      sKeys.put(17, "chatRoom");
      sKeys.put(18, "checked");
      sKeys.put(19, "clockOnClicked");
      sKeys.put(20, "context");
      sKeys.put(21, "currentAttendeeId");
      sKeys.put(22, "currentFamilyMember");
      sKeys.put(23, "darkColor");
      sKeys.put(24, "data");
      sKeys.put(25, "editable");
      sKeys.put(26, "entity");
      sKeys.put(27, "facilityPlaceholderRes");
      sKeys.put(28, "fee");
      sKeys.put(29, "firstAttendee");
      sKeys.put(30, "fragment");
      sKeys.put(31, "goalType");
      sKeys.put(32, "goalTypeUnite");
      sKeys.put(33, "hasRecommendation");
      sKeys.put(34, "hideButton");
      sKeys.put(35, "icon");
      sKeys.put(36, "index");
      sKeys.put(37, "isBlocked");
      sKeys.put(38, "isChecked");
      sKeys.put(39, "isCurrentCustomer");
      sKeys.put(40, "isEnableSearch");
      sKeys.put(41, "isInActive");
      sKeys.put(42, "isMe");
      sKeys.put(43, "isMute");
      sKeys.put(44, "isNew");
      sKeys.put(45, "isTopOne");
      sKeys.put(46, "isViewingLeaderBoard");
      sKeys.put(47, "item");
      sKeys.put(48, "itemColorRes");
      sKeys.put(49, "lightColor");
      sKeys.put(50, "location");
      sKeys.put(51, "mainButtonTitle");
      sKeys.put(52, "mapOnClicked");
      sKeys.put(53, "member");
      sKeys.put(54, "membership");
      sKeys.put(55, "nickName");
      sKeys.put(56, "noChallenge");
      sKeys.put(57, "normalColor");
      sKeys.put(58, "onAlertClicked");
      sKeys.put(59, "onApplyClicked");
      sKeys.put(60, "onBackClicked");
      sKeys.put(61, "onBadgesClicked");
      sKeys.put(62, "onBlockClicked");
      sKeys.put(63, "onCenterClicked");
      sKeys.put(64, "onChecked");
      sKeys.put(65, "onClicked");
      sKeys.put(66, "onCloseClicked");
      sKeys.put(67, "onDeleteMyAccountClicked");
      sKeys.put(68, "onDirectionClicked");
      sKeys.put(69, "onEditNickNameClicked");
      sKeys.put(70, "onFavClicked");
      sKeys.put(71, "onGoogleSignInClicked");
      sKeys.put(72, "onLogoutClicked");
      sKeys.put(73, "onMenuClicked");
      sKeys.put(74, "onNotInterestedClicked");
      sKeys.put(75, "onOpenHoursClicked");
      sKeys.put(76, "onOptionClicked");
      sKeys.put(77, "onPhoneClicked");
      sKeys.put(78, "onReadMoreClicked");
      sKeys.put(79, "onRenewClicked");
      sKeys.put(80, "onReserveClicked");
      sKeys.put(81, "onSwitchFamilyMemberClicked");
      sKeys.put(82, "onTypeClicked");
      sKeys.put(83, "onUnblockClicked");
      sKeys.put(84, "onUnreadCountClicked");
      sKeys.put(85, "onWebClicked");
      sKeys.put(86, "pageInfo");
      sKeys.put(87, "pagerChallengeItem");
      sKeys.put(88, "parentFragmentViewModel");
      sKeys.put(89, "participant");
      sKeys.put(90, "passHolder");
      sKeys.put(91, "phoneOnClicked");
      sKeys.put(92, "primaryColor");
      sKeys.put(93, "readMoreVisible");
      sKeys.put(94, "secondAttendee");
      sKeys.put(95, "selected");
      sKeys.put(96, "show");
      sKeys.put(97, "showList");
      sKeys.put(98, "showMemberFamilyRelationship");
      sKeys.put(99, "showOption");
      sKeys.put(100, "showSwitch");
      sKeys.put(101, "switchOnClicked");
      sKeys.put(102, "textColorRes");
      sKeys.put(103, "thirdAttendee");
      sKeys.put(104, "timeZone");
      sKeys.put(105, "timezone");
      sKeys.put(106, "title");
      sKeys.put(107, "transaction");
      sKeys.put(108, "unreadCount");
      sKeys.put(109, "url");
      sKeys.put(110, "value");
      sKeys.put(111, "viewAllClicked");
      sKeys.put(112, "viewModel");
      sKeys.put(113, "webOnClicked");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialized on first access in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sixteen entries, one per layout; the keys must be the exact tag strings that getDataBinder
     * compares against, or a tag accepted there would map to 0 here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each value is an R.layout id from this same package, the same ids that key
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here also finds its local number there.
      sKeys.put("layout/myaccount_activity_account_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_account);
      sKeys.put("layout/myaccount_activity_badge_list_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_badge_list);
      sKeys.put("layout/myaccount_activity_membership_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_membership);
      sKeys.put("layout/myaccount_family_member_list_item_0", com.pelvivio.link.my.account.R.layout.myaccount_family_member_list_item);
      sKeys.put("layout/myaccount_fragment_all_membership_cards_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_all_membership_cards);
      sKeys.put("layout/myaccount_fragment_membership_barcode_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_membership_barcode);
      sKeys.put("layout/myaccount_fragment_qr_code_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_qr_code);
      sKeys.put("layout/myaccount_fragment_switch_family_member_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_switch_family_member);
      sKeys.put("layout/myaccount_fragment_view_qrcode_and_membership_cards_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_view_qrcode_and_membership_cards);
      sKeys.put("layout/myaccount_item_view_0", com.pelvivio.link.my.account.R.layout.myaccount_item_view);
      sKeys.put("layout/myaccount_layout_badge_list_loading_0", com.pelvivio.link.my.account.R.layout.myaccount_layout_badge_list_loading);
      sKeys.put("layout/myaccount_list_cell_badge_0", com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge);
      sKeys.put("layout/myaccount_list_cell_badge_owner_0", com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge_owner);
      sKeys.put("layout/myaccount_list_cell_membership_card_0", com.pelvivio.link.my.account.R.layout.myaccount_list_cell_membership_card);
      sKeys.put("layout/myaccount_membership_barcode_pager_item_0", com.pelvivio.link.my.account.R.layout.myaccount_membership_barcode_pager_item);
      sKeys.put("layout/myaccount_pass_holder_item_0", com.pelvivio.link.my.account.R.layout.myaccount_pass_holder_item);
    }
  }
}
