/*
 * Turns an inflated view of one of this module's six facility layouts into its binding object, and
 * maps layout tags back to layout resource ids. getDataBinder first turns the R.layout id into a
 * local number 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the single tag it expects for that layout, and only then constructs the binding
 * implementation. getLayoutId runs the other direction through InnerLayoutIdLookup. Both tables
 * and the switch must list the same layouts, so adding a layout means a new constant, an entry in
 * each table and a new case.
 */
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
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for unknown ids, so 0 must stay
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_FACILITYACTIVITYCENTERLIST = 1;

  private static final int LAYOUT_FACILITYACTIVITYEQUIPMENTLIST = 2;

  private static final int LAYOUT_FACILITYCURRENTCENTER = 3;

  private static final int LAYOUT_FACILITYFRAGMENTFACILITIES = 4;

  private static final int LAYOUT_FACILITYLISTCELLCENTER = 5;

  private static final int LAYOUT_FACILITYLISTHEADERLAYOUT = 6;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. It is filled once in the static
   * block below and only read afterwards.
   */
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
    // Ids of layouts from other modules read as 0, skip the branch and reach the final return
    // null.
    if(localizedLayoutId > 0) {
      // A layout of this module whose root has no tag stops here with a RuntimeException, before
      // any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FACILITYACTIVITYCENTERLIST: {
          // Only the exact "_0" tag is accepted. For example, tag
          // "layout/facility_activity_center_list_0" builds a
          // FacilityActivityCenterListBindingImpl, while any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/facility_activity_center_list_0".equals(tag)) {
            return new FacilityActivityCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYEQUIPMENTLIST: {
          // Same check for the equipment list layout; its binding takes the view model and week
          // pager from the inflated view.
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
          // The list cell layout follows the same one-tag rule, so each inflated cell gets its own
          // FacilityListCellCenterBindingImpl.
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
    // The views array form is for layouts whose root holds several views; the first view supplies
    // the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for one of this module's layouts this overload only checks
      // that the first view has a tag and then returns null.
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
    // Example: "layout/facility_current_center_0" gives R.layout.facility_current_center. Any
    // other string gives 0, so the unboxing on the next line never meets null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency, returned in a new list on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP. Each key is exactly the tag string getDataBinder
     * compares against, so the two tables must change together.
     */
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
