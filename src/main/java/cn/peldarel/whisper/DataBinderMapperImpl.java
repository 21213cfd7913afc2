/*
 * Lets data binding create generated binding objects for this module's fourteen layouts. A layout
 * resource id is first mapped to a dense internal number from 1 to 14. The view's root tag must
 * then match the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString maps
 * bindable property ids to their names. collectDependencies lists the mappers of the modules this
 * one depends on.
 */
package cn.peldarel.whisper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.databinding.ActivityWhisperInfoBindingImpl;
import cn.peldarel.whisper.databinding.ActivityWhisperMessageBindingImpl;
import cn.peldarel.whisper.databinding.FragmentWhisperBindingImpl;
import cn.peldarel.whisper.databinding.FragmentWhisperFlowBindingImpl;
import cn.peldarel.whisper.databinding.ItemWhisperBindingImpl;
import cn.peldarel.whisper.databinding.ItemWhisperHeadBindingImpl;
import cn.peldarel.whisper.databinding.ItemWhisperInfoHeadBindingImpl;
import cn.peldarel.whisper.databinding.ItemWhisperMessageBindingImpl;
import cn.peldarel.whisper.databinding.ItemWhisperMidBindingImpl;
import cn.peldarel.whisper.databinding.ItemWhisperRemindBindingImpl;
import cn.peldarel.whisper.databinding.ItemWhisperReplyBindingImpl;
import cn.peldarel.whisper.databinding.WidgetNoMessageBindingImpl;
import cn.peldarel.whisper.databinding.WidgetNoWhisperBindingImpl;
import cn.peldarel.whisper.databinding.WidgetWhisperAttentionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYWHISPERINFO = 1;

  private static final int LAYOUT_ACTIVITYWHISPERMESSAGE = 2;

  private static final int LAYOUT_FRAGMENTWHISPER = 3;

  private static final int LAYOUT_FRAGMENTWHISPERFLOW = 4;

  private static final int LAYOUT_ITEMWHISPER = 5;

  private static final int LAYOUT_ITEMWHISPERHEAD = 6;

  private static final int LAYOUT_ITEMWHISPERINFOHEAD = 7;

  private static final int LAYOUT_ITEMWHISPERMESSAGE = 8;

  private static final int LAYOUT_ITEMWHISPERMID = 9;

  private static final int LAYOUT_ITEMWHISPERREMIND = 10;

  private static final int LAYOUT_ITEMWHISPERREPLY = 11;

  private static final int LAYOUT_WIDGETNOMESSAGE = 12;

  private static final int LAYOUT_WIDGETNOWHISPER = 13;

  private static final int LAYOUT_WIDGETWHISPERATTENTION = 14;

  /**
   * Sized for the fourteen entries filled in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whisper_info, LAYOUT_ACTIVITYWHISPERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whisper_message, LAYOUT_ACTIVITYWHISPERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whisper, LAYOUT_FRAGMENTWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whisper_flow, LAYOUT_FRAGMENTWHISPERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper, LAYOUT_ITEMWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_head, LAYOUT_ITEMWHISPERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_info_head, LAYOUT_ITEMWHISPERINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_message, LAYOUT_ITEMWHISPERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_mid, LAYOUT_ITEMWHISPERMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_remind, LAYOUT_ITEMWHISPERREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_reply, LAYOUT_ITEMWHISPERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_no_message, LAYOUT_WIDGETNOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_no_whisper, LAYOUT_WIDGETNOWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_whisper_attention, LAYOUT_WIDGETWHISPERATTENTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Turns the resource id into its internal number, or 0 for a layout this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error instead of returning
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWHISPERINFO: {
          if ("layout/activity_whisper_info_0".equals(tag)) {
            return new ActivityWhisperInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_whisper_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHISPERMESSAGE: {
          if ("layout/activity_whisper_message_0".equals(tag)) {
            return new ActivityWhisperMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_whisper_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHISPER: {
          if ("layout/fragment_whisper_0".equals(tag)) {
            return new FragmentWhisperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whisper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHISPERFLOW: {
          if ("layout/fragment_whisper_flow_0".equals(tag)) {
            return new FragmentWhisperFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whisper_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPER: {
          if ("layout/item_whisper_0".equals(tag)) {
            return new ItemWhisperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPERHEAD: {
          if ("layout/item_whisper_head_0".equals(tag)) {
            return new ItemWhisperHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPERINFOHEAD: {
          if ("layout/item_whisper_info_head_0".equals(tag)) {
            return new ItemWhisperInfoHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_info_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPERMESSAGE: {
          if ("layout/item_whisper_message_0".equals(tag)) {
            return new ItemWhisperMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPERMID: {
          if ("layout/item_whisper_mid_0".equals(tag)) {
            return new ItemWhisperMidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPERREMIND: {
          if ("layout/item_whisper_remind_0".equals(tag)) {
            return new ItemWhisperRemindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPERREPLY: {
          if ("layout/item_whisper_reply_0".equals(tag)) {
            return new ItemWhisperReplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNOMESSAGE: {
          if ("layout/widget_no_message_0".equals(tag)) {
            return new WidgetNoMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_no_message is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNOWHISPER: {
          if ("layout/widget_no_whisper_0".equals(tag)) {
            return new WidgetNoWhisperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_no_whisper is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWHISPERATTENTION: {
          if ("layout/widget_whisper_attention_0".equals(tag)) {
            return new WidgetWhisperAttentionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_whisper_attention is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's fourteen, so this mapper returns
    // no binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a missing tag throws, and
      // otherwise the method falls through to null because no case is listed.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, such as "layout/item_whisper_0", and returns 0 when it is
    // absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers follow: the base adapters one and those of the base and common modules.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.base.DataBinderMapperImpl());
    result.add(new cn.peldarel.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all"; the other twelve entries run in alphabetical order from 1 to 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aId");
      sKeys.put(2, "callback");
      sKeys.put(3, "handler");
      sKeys.put(4, "hasFollow");
      sKeys.put(5, "hasZan");
      sKeys.put(6, "remind");
      sKeys.put(7, "reply");
      sKeys.put(8, "temp");
      sKeys.put(9, "user");
      sKeys.put(10, "userFollow");
      sKeys.put(11, "whisper");
      sKeys.put(12, "zanNum");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string instead of the resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_whisper_info_0", R.layout.activity_whisper_info);
      sKeys.put("layout/activity_whisper_message_0", R.layout.activity_whisper_message);
      sKeys.put("layout/fragment_whisper_0", R.layout.fragment_whisper);
      sKeys.put("layout/fragment_whisper_flow_0", R.layout.fragment_whisper_flow);
      sKeys.put("layout/item_whisper_0", R.layout.item_whisper);
      sKeys.put("layout/item_whisper_head_0", R.layout.item_whisper_head);
      sKeys.put("layout/item_whisper_info_head_0", R.layout.item_whisper_info_head);
      sKeys.put("layout/item_whisper_message_0", R.layout.item_whisper_message);
      sKeys.put("layout/item_whisper_mid_0", R.layout.item_whisper_mid);
      sKeys.put("layout/item_whisper_remind_0", R.layout.item_whisper_remind);
      sKeys.put("layout/item_whisper_reply_0", R.layout.item_whisper_reply);
      sKeys.put("layout/widget_no_message_0", R.layout.widget_no_message);
      sKeys.put("layout/widget_no_whisper_0", R.layout.widget_no_whisper);
      sKeys.put("layout/widget_whisper_attention_0", R.layout.widget_whisper_attention);
    }
  }
}
