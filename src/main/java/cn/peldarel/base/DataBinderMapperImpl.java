/*
 * Maps this module's eight data-binding layouts to their generated binding classes. getDataBinder
 * turns an Android layout resource id into a local index 1–8 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching BindingImpl. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString resolves binding ids to property names. collectDependencies names the base
 * adapters mapper for the framework to consult as well. All lookup tables are filled in static
 * initializers and only read afterwards.
 */
package cn.peldarel.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.base.databinding.CommonDialogLayoutBindingImpl;
import cn.peldarel.base.databinding.CommonItemDialogLayoutBindingImpl;
import cn.peldarel.base.databinding.CommonTitleBindingImpl;
import cn.peldarel.base.databinding.ListDialogBindingImpl;
import cn.peldarel.base.databinding.ListDialogItemBindingImpl;
import cn.peldarel.base.databinding.RefreshViewBindingImpl;
import cn.peldarel.base.databinding.TitleBarLayoutBindingImpl;
import cn.peldarel.base.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_COMMONDIALOGLAYOUT = 1;

  private static final int LAYOUT_COMMONITEMDIALOGLAYOUT = 2;

  private static final int LAYOUT_COMMONTITLE = 3;

  private static final int LAYOUT_LISTDIALOG = 4;

  private static final int LAYOUT_LISTDIALOGITEM = 5;

  private static final int LAYOUT_REFRESHVIEW = 6;

  private static final int LAYOUT_TITLEBARLAYOUT = 7;

  private static final int LAYOUT_TOASTLAYOUT = 8;

  /**
   * Capacity 8 matches the eight layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.base.R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.base.R.layout.common_item_dialog_layout, LAYOUT_COMMONITEMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.base.R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.base.R.layout.list_dialog, LAYOUT_LISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.base.R.layout.list_dialog_item, LAYOUT_LISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.base.R.layout.refresh_view, LAYOUT_REFRESHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.base.R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.base.R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_dialog yields 4 and leads to the LAYOUT_LISTDIALOG case. A layout
    // id not registered here yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout inflated without its binding tag cannot be matched, so this throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGLAYOUT: {
          // Only the exact tag "layout/common_dialog_layout_0" is accepted. Any other tag for this
          // layout throws IllegalArgumentException, and every case below follows the same pattern.
          if ("layout/common_dialog_layout_0".equals(tag)) {
            return new CommonDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMDIALOGLAYOUT: {
          if ("layout/common_item_dialog_layout_0".equals(tag)) {
            return new CommonItemDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLE: {
          if ("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDIALOG: {
          if ("layout/list_dialog_0".equals(tag)) {
            return new ListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDIALOGITEM: {
          if ("layout/list_dialog_item_0".equals(tag)) {
            return new ListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHVIEW: {
          if ("layout/refresh_view_0".equals(tag)) {
            return new RefreshViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if ("layout/title_bar_layout_0".equals(tag)) {
            return new TitleBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Handles layouts bound from several root views. None of this module's layouts have a case
    // here, so after the null, empty and tag checks the empty switch falls through to null.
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
    // A null or unknown tag gives 0, the same "no layout" value that INTERNAL_LAYOUT_ID_LOOKUP
    // uses.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup triggers its class initialization, so the map is built
    // on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0–11, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list holds one mapper. Bindings for layouts from the base adapters library are
    // resolved through it rather than through this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 is _all, the id for every property. Ids 1–11 follow in alphabetical order of the names.
   * Capacity 12 matches the entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "data");
      sKeys.put(4, "rightDrawable");
      sKeys.put(5, "rightText");
      sKeys.put(6, "rightTextColor");
      sKeys.put(7, "showBack");
      sKeys.put(8, "showDiv");
      sKeys.put(9, "showRight");
      sKeys.put(10, "textColor");
      sKeys.put(11, "title");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, and the values are the resource
   * ids registered in INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means updating both tables, the
   * constants and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/common_dialog_layout_0", cn.peldarel.base.R.layout.common_dialog_layout);
      sKeys.put("layout/common_item_dialog_layout_0", cn.peldarel.base.R.layout.common_item_dialog_layout);
      sKeys.put("layout/common_title_0", cn.peldarel.base.R.layout.common_title);
      sKeys.put("layout/list_dialog_0", cn.peldarel.base.R.layout.list_dialog);
      sKeys.put("layout/list_dialog_item_0", cn.peldarel.base.R.layout.list_dialog_item);
      sKeys.put("layout/refresh_view_0", cn.peldarel.base.R.layout.refresh_view);
      sKeys.put("layout/title_bar_layout_0", cn.peldarel.base.R.layout.title_bar_layout);
      sKeys.put("layout/toast_layout_0", cn.peldarel.base.R.layout.toast_layout);
    }
  }
}
