/*
 * Turns a layout's root view into the matching binding object for the three layouts of this
 * package. It picks the layout by resource id and then checks the root view's tag. A
 * SparseIntArray folds the resource ids into small private case numbers, a HashMap maps tags back
 * to resource ids, and a SparseArray maps variable ids to names. The base adapters mapper is
 * listed as a dependency so that its layouts resolve too.
 */
package biz.i20.bottomsheetdialogmenu;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import biz.i20.bottomsheetdialogmenu.databinding.BottomPopupTitleBindingImpl;
import biz.i20.bottomsheetdialogmenu.databinding.ItemBottomMenuBindingImpl;
import biz.i20.bottomsheetdialogmenu.databinding.PopupDividerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout that is not from this package.
   */
  private static final int LAYOUT_BOTTOMPOPUPTITLE = 1;

  private static final int LAYOUT_ITEMBOTTOMMENU = 2;

  private static final int LAYOUT_POPUPDIVIDER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_popup_title, LAYOUT_BOTTOMPOPUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_divider, LAYOUT_POPUPDIVIDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMPOPUPTITLE: {
          // Any other tag value throws IllegalArgumentException with the received tag, instead of
          // casting views that belong to a different layout.
          if ("layout/bottom_popup_title_0".equals(tag)) {
            return new BottomPopupTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_popup_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENU: {
          if ("layout/item_bottom_menu_0".equals(tag)) {
            return new ItemBottomMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDIVIDER: {
          if ("layout/popup_divider_0".equals(tag)) {
            return new PopupDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_divider is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For the three known layouts, only a
    // missing tag on the first view is checked; no case builds a binding from several roots, so
    // the result is null either way.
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
    // A null tag maps to 0, the same value that an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that InnerBrLookup does not hold, for example BR.visible (4).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Passes lookups for the library's own adapter layouts to that library's mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.onItemClickListener, "onItemClickListener");
      sKeys.put(BR.imageRes, "imageRes");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/bottom_popup_title_0", R.layout.bottom_popup_title);
      sKeys.put("layout/item_bottom_menu_0", R.layout.item_bottom_menu);
      sKeys.put("layout/popup_divider_0", R.layout.popup_divider);
    }
  }
}
