/*
 * Tells the data-binding library which binding class to build for this module's one bound layout,
 * the server-environment row. getDataBinder first turns a layout id into a local number through
 * the lookup table, then checks the view's tag before it builds the binding; getLayoutId maps a
 * tag back to the layout. Layouts it does not know give null. collectDependencies adds the
 * library's base-adapters mapper to the mappers the library consults.
 */
package com.pelvivio.link.common.feature;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.databinding.CommonListCellEnvBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layouts of this module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONLISTCELLENV = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_cell_env, LAYOUT_COMMONLISTCELLENV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, so for any other layout the check
    // below fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of this layout without its tag cannot be bound, so this fails at once rather than
        // returning a binding over the wrong views.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONLISTCELLENV: {
          if ("layout/common_list_cell_env_0".equals(tag)) {
            return new CommonListCellEnvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_cell_env is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/common_list_cell_env_0".equals(tag) ? R.layout.common_list_cell_env : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
