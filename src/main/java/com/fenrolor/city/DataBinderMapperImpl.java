/*
 * Maps this module's three data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a local code through LAYOUT_CODES, checks the root view's tag
 * against that layout's expected tag, and constructs the matching Impl. getLayoutId goes the other
 * way, from tag string to resource id. collectDependencies adds the library's base adapter mapper
 * alongside this one.
 */
package com.fenrolor.city;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.city.databinding.CpActivityCityListBindingImpl;
import com.fenrolor.city.databinding.CpViewNoSearchResultBindingImpl;
import com.fenrolor.city.databinding.CpViewSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_CITYLIST = 1;

  public static final int LAYOUT_NOSEARCHRESULT = 2;

  public static final int LAYOUT_SEARCH = 3;

  /**
   * Maps a resource id to a local code. SparseIntArray.get returns 0 for unknown ids, which is why
   * the codes start at 1 and callers test for > 0.
   */
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(3);

  static {
    LAYOUT_CODES.put(com.fenrolor.city.R.layout.cp_activity_city_list, LAYOUT_CITYLIST);
    LAYOUT_CODES.put(com.fenrolor.city.R.layout.cp_view_no_search_result, LAYOUT_NOSEARCHRESULT);
    LAYOUT_CODES.put(com.fenrolor.city.R.layout.cp_view_search, LAYOUT_SEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id has matched one of this module's layouts, a missing tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CITYLIST: {
          // Only the exact "_0" tag is accepted. Any other tag on a known layout throws rather
          // than falling through to null.
          if ("layout/cp_activity_city_list_0".equals(tag)) {
            return new CpActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOSEARCHRESULT: {
          if ("layout/cp_view_no_search_result_0".equals(tag)) {
            return new CpViewNoSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_view_no_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH: {
          if ("layout/cp_view_search_0".equals(tag)) {
            return new CpViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_view_search is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root overload only checks the first view's tag. It returns null in every case,
    // even for a known layout, though a null first tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from tag to resource id. 0 marks an unknown tag, the same value returned for
    // a null tag.
    Integer tmpVal = LayoutIdMap.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 ("_all") is registered, so any other id gets null from the SparseArray.
    return BrIdNames.BR_ID_NAMES.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A single dependency is listed: the baseAdapters mapper from the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(3);

    static {
      LAYOUT_ID_MAP.put("layout/cp_activity_city_list_0", com.fenrolor.city.R.layout.cp_activity_city_list);
      LAYOUT_ID_MAP.put("layout/cp_view_no_search_result_0", com.fenrolor.city.R.layout.cp_view_no_search_result);
      LAYOUT_ID_MAP.put("layout/cp_view_search_0", com.fenrolor.city.R.layout.cp_view_search);
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
      BR_ID_NAMES.put(0, "_all");
    }
  }
}
