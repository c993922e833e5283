/*
 * Maps the library's layout ids and layout tags to binding classes for the data-binding runtime. A
 * resource id is turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the root
 * view's tag is checked before DialogNumpadBindingImpl is built. getLayoutId maps the other way,
 * from tag to resource id, using InnerLayoutIdLookup.
 */
package com.evledor.diusframework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evledor.diusframework.databinding.DialogNumpadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the diusframework library: it owns the library's one bound layout,
 * dialog_numpad. The app's mapper lists it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, because 0 is the "not found" result of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_DIALOGNUMPAD = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evledor.diusframework.R.layout.dialog_numpad, LAYOUT_DIALOGNUMPAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id returns 0 here, which fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNUMPAD: {
          // A tag other than the expected one throws here instead of returning null, so a
          // mismatched root fails loudly.
          if ("layout/dialog_numpad_0".equals(tag)) {
            return new DialogNumpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_numpad is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the other mappers try a layout that is not the library's.
    return null;
  }

  /**
   * The multi-view form only serves merge-rooted layouts; dialog_numpad only gets its tag checked
   * and the result is always null.
   */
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same "not found" value as the local lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names keyed by local id, the same as com.evledor.diusframework.BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "equipment");
      sKeys.put(2, "item");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: from tag to resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_numpad_0", com.evledor.diusframework.R.layout.dialog_numpad);
    }
  }
}
