package com.pelvivio.facility;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.databinding.FacilityActivityCenterListBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityEquipmentListBindingImpl;
import com.pelvivio.facility.databinding.FacilityCurrentCenterBindingImpl;
import com.pelvivio.facility.databinding.FacilityFragmentFacilitiesBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellCenterBindingImpl;
import com.pelvivio.facility.databinding.FacilityListHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module's layouts and the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FACILITYACTIVITYCENTERLIST = 1;

  private static final int LAYOUT_FACILITYACTIVITYEQUIPMENTLIST = 2;

  private static final int LAYOUT_FACILITYCURRENTCENTER = 3;

  private static final int LAYOUT_FACILITYFRAGMENTFACILITIES = 4;

  private static final int LAYOUT_FACILITYLISTCELLCENTER = 5;

  private static final int LAYOUT_FACILITYLISTHEADERLAYOUT = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.facility.R.layout.facility_activity_center_list, LAYOUT_FACILITYACTIVITYCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.facility.R.layout.facility_activity_equipment_list, LAYOUT_FACILITYACTIVITYEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.facility.R.layout.facility_current_center, LAYOUT_FACILITYCURRENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.facility.R.layout.facility_fragment_facilities, LAYOUT_FACILITYFRAGMENTFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.facility.R.layout.facility_list_cell_center, LAYOUT_FACILITYLISTCELLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.facility.R.layout.facility_list_header_layout, LAYOUT_FACILITYLISTHEADERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FACILITYACTIVITYCENTERLIST: {
          if ("layout/facility_activity_center_list_0".equals(tag)) {
            return new FacilityActivityCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYEQUIPMENTLIST: {
          if ("layout/facility_activity_equipment_list_0".equals(tag)) {
            return new FacilityActivityEquipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCURRENTCENTER: {
          if ("layout/facility_current_center_0".equals(tag)) {
            return new FacilityCurrentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_current_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFRAGMENTFACILITIES: {
          if ("layout/facility_fragment_facilities_0".equals(tag)) {
            return new FacilityFragmentFacilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_fragment_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLCENTER: {
          if ("layout/facility_list_cell_center_0".equals(tag)) {
            return new FacilityListCellCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTHEADERLAYOUT: {
          if ("layout/facility_list_header_layout_0".equals(tag)) {
            return new FacilityListHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_header_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(143);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnBackClicked");
      sKeys.put(2, "OnClicked");
      sKeys.put(3, "OnRetryClicked");
      sKeys.put(4, "OnSwitchClicked");
      sKeys.put(5, "OnViewAllClicked");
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/facility_activity_center_list_0", com.pelvivio.facility.R.layout.facility_activity_center_list);
      sKeys.put("layout/facility_activity_equipment_list_0", com.pelvivio.facility.R.layout.facility_activity_equipment_list);
      sKeys.put("layout/facility_current_center_0", com.pelvivio.facility.R.layout.facility_current_center);
      sKeys.put("layout/facility_fragment_facilities_0", com.pelvivio.facility.R.layout.facility_fragment_facilities);
      sKeys.put("layout/facility_list_cell_center_0", com.pelvivio.facility.R.layout.facility_list_cell_center);
      sKeys.put("layout/facility_list_header_layout_0", com.pelvivio.facility.R.layout.facility_list_header_layout);
    }
  }
}
