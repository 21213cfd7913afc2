/*
 * Maps this module's four layouts to their binding classes. A layout resource id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and only a positive number means
 * the layout belongs here. The root view's tag must then be the exact layout/<name>_0 string
 * before the matching binding is built. getLayoutId runs the reverse way, from tag string to
 * resource id, convertBrIdToString turns this module's property ids into names, and
 * collectDependencies returns the two mappers this one relies on.
 */
package cn.peldarel.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.common.databinding.CommonAttentionButtonBindingImpl;
import cn.peldarel.common.databinding.PermissionCheckDialogBindingImpl;
import cn.peldarel.common.databinding.PostLayoutBindingImpl;
import cn.peldarel.common.databinding.WhisperBindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONATTENTIONBUTTON = 1;

  private static final int LAYOUT_PERMISSIONCHECKDIALOG = 2;

  private static final int LAYOUT_POSTLAYOUT = 3;

  private static final int LAYOUT_WHISPERBIND = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.common.R.layout.common_attention_button, LAYOUT_COMMONATTENTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.common.R.layout.permission_check_dialog, LAYOUT_PERMISSIONCHECKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.common.R.layout.post_layout, LAYOUT_POSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.common.R.layout.whisper_bind, LAYOUT_WHISPERBIND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout that is not in the table gives 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag set on the inflated root is what identifies a matching layout, and an untagged
      // view throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONATTENTIONBUTTON: {
          // Example: a view inflated from common_attention_button with the tag
          // layout/common_attention_button_0 yields a CommonAttentionButtonBindingImpl, and any
          // other tag string throws IllegalArgumentException.
          if ("layout/common_attention_button_0".equals(tag)) {
            return new CommonAttentionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_attention_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONCHECKDIALOG: {
          if ("layout/permission_check_dialog_0".equals(tag)) {
            return new PermissionCheckDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_check_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTLAYOUT: {
          if ("layout/post_layout_0".equals(tag)) {
            return new PostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERBIND: {
          if ("layout/whisper_bind_0".equals(tag)) {
            return new WhisperBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_bind is invalid. Received: " + tag);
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
    // Only the first view's tag is checked. For every known layout the method still returns null,
    // since none of the four cases builds a binding from several root views.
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
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 19. For example, 4 yields data, while the
    // common BR class uses 23 for that name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below: the library's base adapters mapper and the base
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes keep the two tables uninitialized until a method first touches them,
   * because Java initializes a class on its first access.
   */
  private static class InnerBrLookup {
    /**
     * Property-id names local to this module; the numbers are separate from the ones in
     * cn.peldarel.common.BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "handler");
      sKeys.put(6, "hasFollow");
      sKeys.put(7, "hasZan");
      sKeys.put(8, "hint");
      sKeys.put(9, "rightDrawable");
      sKeys.put(10, "rightText");
      sKeys.put(11, "rightTextColor");
      sKeys.put(12, "showBack");
      sKeys.put(13, "showDiv");
      sKeys.put(14, "showRight");
      sKeys.put(15, "textColor");
      sKeys.put(16, "title");
      sKeys.put(17, "user");
      sKeys.put(18, "whisper");
      sKeys.put(19, "zanNum");
    }
  }

  /**
   * The keys must match the tag strings tested in getDataBinder; otherwise getLayoutId and
   * getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/common_attention_button_0", cn.peldarel.common.R.layout.common_attention_button);
      sKeys.put("layout/permission_check_dialog_0", cn.peldarel.common.R.layout.permission_check_dialog);
      sKeys.put("layout/post_layout_0", cn.peldarel.common.R.layout.post_layout);
      sKeys.put("layout/whisper_bind_0", cn.peldarel.common.R.layout.whisper_bind);
    }
  }
}
