package cn.peldarel.avalon;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.avalon.databinding.WidgetMessageImageBindingImpl;
import cn.peldarel.avalon.databinding.WidgetPortraitEditBindingImpl;
import cn.peldarel.avalon.databinding.WidgetProfileHeaderBindingImpl;
import cn.peldarel.avalon.databinding.WidgetUserItemBindingImpl;
import cn.peldarel.avalon.databinding.WidgetUserItemSearchBindingImpl;
import cn.peldarel.avalon.databinding.WidgetUserItemShareBindingImpl;
import cn.peldarel.avalon.databinding.WishBannerBindingImpl;
import cn.peldarel.avalon.databinding.WishEntranceBindingImpl;
import cn.peldarel.avalon.databinding.WishPartyDialogBindingImpl;
import cn.peldarel.avalon.databinding.WishRankUserBindingImpl;
import cn.peldarel.avalon.databinding.WishWeekGiftItemBindingImpl;
import cn.peldarel.avalon.databinding.WishWeekItemBindingImpl;
import cn.peldarel.avalon.databinding.WishWeekLayoutBindingImpl;
import cn.peldarel.avalon.databinding.YouthIntroActivityBindingImpl;
import cn.peldarel.avalon.databinding.YouthNotice2DialogBindingImpl;
import cn.peldarel.avalon.databinding.YouthPwdActivityBindingImpl;
import cn.peldarel.avalon.databinding.YouthRemindDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to internal ids 1..267. SparseIntArray.get returns 0 for a missing
   * key, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(267);

  // Handles the internal layout ids 251..267.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each internal id accepts only the tag "layout/<name>_0". A view whose tag names another
    // layout or variant throws instead of returning null.
    switch(internalId) {
      case  251: {
        if ("layout/widget_message_image_0".equals(tag)) {
          return new WidgetMessageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_message_image is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/widget_portrait_edit_0".equals(tag)) {
          return new WidgetPortraitEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_portrait_edit is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/widget_profile_header_0".equals(tag)) {
          return new WidgetProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_profile_header is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/widget_user_item_0".equals(tag)) {
          return new WidgetUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_user_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/widget_user_item_search_0".equals(tag)) {
          return new WidgetUserItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_user_item_search is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/widget_user_item_share_0".equals(tag)) {
          return new WidgetUserItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_user_item_share is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/wish_banner_0".equals(tag)) {
          return new WishBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_banner is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/wish_entrance_0".equals(tag)) {
          return new WishEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_entrance is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/wish_party_dialog_0".equals(tag)) {
          return new WishPartyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_party_dialog is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/wish_rank_user_0".equals(tag)) {
          return new WishRankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_rank_user is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/wish_week_gift_item_0".equals(tag)) {
          return new WishWeekGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_gift_item is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/wish_week_item_0".equals(tag)) {
          return new WishWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/wish_week_layout_0".equals(tag)) {
          return new WishWeekLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_layout is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/youth_intro_activity_0".equals(tag)) {
          return new YouthIntroActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youth_intro_activity is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/youth_notice2_dialog_0".equals(tag)) {
          return new YouthNotice2DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youth_notice2_dialog is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/youth_pwd_activity_0".equals(tag)) {
          return new YouthPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youth_pwd_activity is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/youth_remind_dialog_0".equals(tag)) {
          return new YouthRemindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youth_remind_dialog is invalid. Received: " + tag);
      }
    }
    // Ids outside 251..267 fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id looks up as 0 and skips straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is what picks the binding class, so a view without one cannot be bound
      // and fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // For example, id 1 gives (1 - 1) / 50 = 0, id 250 gives 249 / 50 = 4 and id 251 gives 250
        // / 50 = 5. Each helper therefore covers ids 50k+1..50k+50, and the last helper covers
        // only 251..267.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a missing tag on the first view is rejected. Otherwise this overload returns null,
    // because it builds no binding from a view array.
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
    // A null tag gives 0, the same result as an unknown tag, so callers see a single "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // This avoids unboxing a null Integer when the tag has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.avalon.card.DataBinderMapperImpl());
    result.add(new cn.peldarel.base.DataBinderMapperImpl());
    result.add(new cn.peldarel.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity matches the 267 internal layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(267);
  }
}
