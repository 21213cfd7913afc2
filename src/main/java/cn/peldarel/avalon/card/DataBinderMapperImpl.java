/*
 * Turns layout resource IDs and root-view tags into binding objects for the 34 layouts of this
 * module, and answers the reverse lookups the data binding library asks a mapper for.
 * getDataBinder maps a resource ID to a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against that layout's expected string and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string to a resource ID, through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric property ID into its name through
 * InnerBrLookup, and collectDependencies hands back the mappers of three other modules. All the
 * tables are filled in static initializers and are only read afterwards.
 */
package cn.peldarel.avalon.card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.card.databinding.ActivityCwhisperPhotoListBindingImpl;
import cn.peldarel.avalon.card.databinding.ActivityWhoCanSeeBindingImpl;
import cn.peldarel.avalon.card.databinding.CardFilterBindingImpl;
import cn.peldarel.avalon.card.databinding.CircleCommentListLayoutBindingImpl;
import cn.peldarel.avalon.card.databinding.CircleDetailEmptyBindingImpl;
import cn.peldarel.avalon.card.databinding.CircleItemDetailActivityBindingImpl;
import cn.peldarel.avalon.card.databinding.CircleReplyFragmentBindingImpl;
import cn.peldarel.avalon.card.databinding.CircleReplyHeaderBindingImpl;
import cn.peldarel.avalon.card.databinding.CircleReplyInputActivityBindingImpl;
import cn.peldarel.avalon.card.databinding.FooterProfileDetailsBindingImpl;
import cn.peldarel.avalon.card.databinding.FragmentHomeCwBindingImpl;
import cn.peldarel.avalon.card.databinding.FragmentHomeCwhisperBindingImpl;
import cn.peldarel.avalon.card.databinding.FragmentHomeMyFollowBindingImpl;
import cn.peldarel.avalon.card.databinding.FragmentProfileEmptyBindingImpl;
import cn.peldarel.avalon.card.databinding.HomeCardFlowFragmentBindingImpl;
import cn.peldarel.avalon.card.databinding.ImageSelectFragmentBindingImpl;
import cn.peldarel.avalon.card.databinding.IncludeCircleCommentLayoutBindingImpl;
import cn.peldarel.avalon.card.databinding.IncludeCircleSelectPubBindingImpl;
import cn.peldarel.avalon.card.databinding.IncludeCwPicListBindingImpl;
import cn.peldarel.avalon.card.databinding.IncludeItemCircleBottomBindingImpl;
import cn.peldarel.avalon.card.databinding.IncludeItemCircleTopBindingImpl;
import cn.peldarel.avalon.card.databinding.ItemCircleCommentListBindingImpl;
import cn.peldarel.avalon.card.databinding.ItemCircleReplyListBindingImpl;
import cn.peldarel.avalon.card.databinding.ItemCircleReplyMoreBindingImpl;
import cn.peldarel.avalon.card.databinding.ItemCircleWhisperPhotoBindingImpl;
import cn.peldarel.avalon.card.databinding.ItemHomeFollowCircleWhisperPicBindingImpl;
import cn.peldarel.avalon.card.databinding.ItemProfileCwhisperBindingImpl;
import cn.peldarel.avalon.card.databinding.ItemSelectImageBindingImpl;
import cn.peldarel.avalon.card.databinding.ItemWhoCanSeeBindingImpl;
import cn.peldarel.avalon.card.databinding.MyFollowFragmentEmptyBindingImpl;
import cn.peldarel.avalon.card.databinding.NobleViewBindingImpl;
import cn.peldarel.avalon.card.databinding.PostCircleActivityBindingImpl;
import cn.peldarel.avalon.card.databinding.PostCircleMediaFragmentBindingImpl;
import cn.peldarel.avalon.card.databinding.WhisperEmptyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three lookup tables that must agree with each other. Each layout appears once in
 * INTERNAL_LAYOUT_ID_LOOKUP, once as a switch case in getDataBinder, and once as a tag key in
 * InnerLayoutIdLookup. Adding or removing a layout means editing all three places, or the layout
 * will be skipped or its tag rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout numbers run from 1 to 34 with no gaps and never use 0. SparseIntArray.get
   * returns 0 for a key it does not hold, so getDataBinder reads 0 as "not a layout of this
   * module". Giving any layout the number 0 would make that layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYCWHISPERPHOTOLIST = 1;

  private static final int LAYOUT_ACTIVITYWHOCANSEE = 2;

  private static final int LAYOUT_CARDFILTER = 3;

  private static final int LAYOUT_CIRCLECOMMENTLISTLAYOUT = 4;

  private static final int LAYOUT_CIRCLEDETAILEMPTY = 5;

  private static final int LAYOUT_CIRCLEITEMDETAILACTIVITY = 6;

  private static final int LAYOUT_CIRCLEREPLYFRAGMENT = 7;

  private static final int LAYOUT_CIRCLEREPLYHEADER = 8;

  private static final int LAYOUT_CIRCLEREPLYINPUTACTIVITY = 9;

  private static final int LAYOUT_FOOTERPROFILEDETAILS = 10;

  private static final int LAYOUT_FRAGMENTHOMECW = 11;

  private static final int LAYOUT_FRAGMENTHOMECWHISPER = 12;

  private static final int LAYOUT_FRAGMENTHOMEMYFOLLOW = 13;

  private static final int LAYOUT_FRAGMENTPROFILEEMPTY = 14;

  private static final int LAYOUT_HOMECARDFLOWFRAGMENT = 15;

  private static final int LAYOUT_IMAGESELECTFRAGMENT = 16;

  private static final int LAYOUT_INCLUDECIRCLECOMMENTLAYOUT = 17;

  private static final int LAYOUT_INCLUDECIRCLESELECTPUB = 18;

  private static final int LAYOUT_INCLUDECWPICLIST = 19;

  private static final int LAYOUT_INCLUDEITEMCIRCLEBOTTOM = 20;

  private static final int LAYOUT_INCLUDEITEMCIRCLETOP = 21;

  private static final int LAYOUT_ITEMCIRCLECOMMENTLIST = 22;

  private static final int LAYOUT_ITEMCIRCLEREPLYLIST = 23;

  private static final int LAYOUT_ITEMCIRCLEREPLYMORE = 24;

  private static final int LAYOUT_ITEMCIRCLEWHISPERPHOTO = 25;

  private static final int LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC = 26;

  private static final int LAYOUT_ITEMPROFILECWHISPER = 27;

  private static final int LAYOUT_ITEMSELECTIMAGE = 28;

  private static final int LAYOUT_ITEMWHOCANSEE = 29;

  private static final int LAYOUT_MYFOLLOWFRAGMENTEMPTY = 30;

  private static final int LAYOUT_NOBLEVIEW = 31;

  private static final int LAYOUT_POSTCIRCLEACTIVITY = 32;

  private static final int LAYOUT_POSTCIRCLEMEDIAFRAGMENT = 33;

  private static final int LAYOUT_WHISPEREMPTYLAYOUT = 34;

  /**
   * The capacity of 34 matches the number of put calls below. It only sizes the array up front and
   * is not a limit, so one more entry would still be stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Keys are the platform resource IDs from R.layout and values are the local numbers 1 to 34
    // declared above. A resource ID that is missing here is never looked at by the switch in
    // getDataBinder, even if a case exists for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cwhisper_photo_list, LAYOUT_ACTIVITYCWHISPERPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_can_see, LAYOUT_ACTIVITYWHOCANSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_filter, LAYOUT_CARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_comment_list_layout, LAYOUT_CIRCLECOMMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_detail_empty, LAYOUT_CIRCLEDETAILEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_detail_activity, LAYOUT_CIRCLEITEMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_fragment, LAYOUT_CIRCLEREPLYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_header, LAYOUT_CIRCLEREPLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_input_activity, LAYOUT_CIRCLEREPLYINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_profile_details, LAYOUT_FOOTERPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_cw, LAYOUT_FRAGMENTHOMECW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_cwhisper, LAYOUT_FRAGMENTHOMECWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_follow, LAYOUT_FRAGMENTHOMEMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_empty, LAYOUT_FRAGMENTPROFILEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_flow_fragment, LAYOUT_HOMECARDFLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_select_fragment, LAYOUT_IMAGESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_circle_comment_layout, LAYOUT_INCLUDECIRCLECOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_circle_select_pub, LAYOUT_INCLUDECIRCLESELECTPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cw_pic_list, LAYOUT_INCLUDECWPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_circle_bottom, LAYOUT_INCLUDEITEMCIRCLEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_circle_top, LAYOUT_INCLUDEITEMCIRCLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment_list, LAYOUT_ITEMCIRCLECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_reply_list, LAYOUT_ITEMCIRCLEREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_reply_more, LAYOUT_ITEMCIRCLEREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_whisper_photo, LAYOUT_ITEMCIRCLEWHISPERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_follow_circle_whisper_pic, LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_cwhisper, LAYOUT_ITEMPROFILECWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_image, LAYOUT_ITEMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_can_see, LAYOUT_ITEMWHOCANSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_follow_fragment_empty, LAYOUT_MYFOLLOWFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_view, LAYOUT_NOBLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_activity, LAYOUT_POSTCIRCLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_media_fragment, LAYOUT_POSTCIRCLEMEDIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_empty_layout, LAYOUT_WHISPEREMPTYLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view, in three steps: look up the local number,
   * require a non-null tag, then compare the tag with the one string this layout expects. For
   * example, R.layout.card_filter maps to 3. The tag must then equal "layout/card_filter_0", and a
   * CardFilterBindingImpl is returned for the given component and view. A known layout with a
   * wrong tag throws rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource IDs come back as 0, the SparseIntArray default, so the check below sends
    // them straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so a view from
      // another module's layout can have any tag, or none, without an exception here.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error, not as "no match". This check also
      // guards the equals calls below: they are called on the string literal with the tag as the
      // argument, so the tag being non-null is not what they rely on.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value 1 to 34 that the lookup can return has a case, and each case either returns or
      // throws. Control therefore only leaves the switch without a result if a number outside
      // those cases is ever put into the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCWHISPERPHOTOLIST: {
          // The comparison uses Object.equals on a String literal, so only a String tag with
          // exactly this content matches. A tag of any other type, or a different suffix than _0,
          // falls through to the IllegalArgumentException below.
          if ("layout/activity_cwhisper_photo_list_0".equals(tag)) {
            return new ActivityCwhisperPhotoListBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows whether the view was
          // inflated from another layout or had its tag overwritten.
          throw new IllegalArgumentException("The tag for activity_cwhisper_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOCANSEE: {
          if ("layout/activity_who_can_see_0".equals(tag)) {
            return new ActivityWhoCanSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_who_can_see is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFILTER: {
          if ("layout/card_filter_0".equals(tag)) {
            return new CardFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLECOMMENTLISTLAYOUT: {
          if ("layout/circle_comment_list_layout_0".equals(tag)) {
            return new CircleCommentListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_comment_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEDETAILEMPTY: {
          if ("layout/circle_detail_empty_0".equals(tag)) {
            return new CircleDetailEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_detail_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMDETAILACTIVITY: {
          if ("layout/circle_item_detail_activity_0".equals(tag)) {
            return new CircleItemDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEREPLYFRAGMENT: {
          if ("layout/circle_reply_fragment_0".equals(tag)) {
            return new CircleReplyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_reply_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEREPLYHEADER: {
          if ("layout/circle_reply_header_0".equals(tag)) {
            return new CircleReplyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_reply_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEREPLYINPUTACTIVITY: {
          if ("layout/circle_reply_input_activity_0".equals(tag)) {
            return new CircleReplyInputActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_reply_input_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERPROFILEDETAILS: {
          if ("layout/footer_profile_details_0".equals(tag)) {
            return new FooterProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_profile_details is invalid. Received: " + tag);
        }
        // fragment_home_cw and fragment_home_cwhisper, just below, are separate layouts with
        // separate local numbers 11 and 12. Their tags differ only by the longer name, and each
        // case accepts only its own string.
        case  LAYOUT_FRAGMENTHOMECW: {
          if ("layout/fragment_home_cw_0".equals(tag)) {
            return new FragmentHomeCwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_cw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECWHISPER: {
          if ("layout/fragment_home_cwhisper_0".equals(tag)) {
            return new FragmentHomeCwhisperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_cwhisper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMYFOLLOW: {
          if ("layout/fragment_home_my_follow_0".equals(tag)) {
            return new FragmentHomeMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEMPTY: {
          if ("layout/fragment_profile_empty_0".equals(tag)) {
            return new FragmentProfileEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECARDFLOWFRAGMENT: {
          if ("layout/home_card_flow_fragment_0".equals(tag)) {
            return new HomeCardFlowFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_card_flow_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESELECTFRAGMENT: {
          if ("layout/image_select_fragment_0".equals(tag)) {
            return new ImageSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_select_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECIRCLECOMMENTLAYOUT: {
          if ("layout/include_circle_comment_layout_0".equals(tag)) {
            return new IncludeCircleCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_circle_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECIRCLESELECTPUB: {
          if ("layout/include_circle_select_pub_0".equals(tag)) {
            return new IncludeCircleSelectPubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_circle_select_pub is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECWPICLIST: {
          if ("layout/include_cw_pic_list_0".equals(tag)) {
            return new IncludeCwPicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_cw_pic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCIRCLEBOTTOM: {
          if ("layout/include_item_circle_bottom_0".equals(tag)) {
            return new IncludeItemCircleBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_circle_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCIRCLETOP: {
          if ("layout/include_item_circle_top_0".equals(tag)) {
            return new IncludeItemCircleTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_circle_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLECOMMENTLIST: {
          if ("layout/item_circle_comment_list_0".equals(tag)) {
            return new ItemCircleCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEREPLYLIST: {
          if ("layout/item_circle_reply_list_0".equals(tag)) {
            return new ItemCircleReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEREPLYMORE: {
          if ("layout/item_circle_reply_more_0".equals(tag)) {
            return new ItemCircleReplyMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_reply_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEWHISPERPHOTO: {
          if ("layout/item_circle_whisper_photo_0".equals(tag)) {
            return new ItemCircleWhisperPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_whisper_photo is invalid. Received: " + tag);
        }
        // This is the longest tag in the table. Like every other case, it is matched in full, with
        // the layout name followed by _0.
        case  LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC: {
          if ("layout/item_home_follow_circle_whisper_pic_0".equals(tag)) {
            return new ItemHomeFollowCircleWhisperPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_follow_circle_whisper_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECWHISPER: {
          if ("layout/item_profile_cwhisper_0".equals(tag)) {
            return new ItemProfileCwhisperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_cwhisper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMAGE: {
          if ("layout/item_select_image_0".equals(tag)) {
            return new ItemSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHOCANSEE: {
          if ("layout/item_who_can_see_0".equals(tag)) {
            return new ItemWhoCanSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_who_can_see is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFOLLOWFRAGMENTEMPTY: {
          if ("layout/my_follow_fragment_empty_0".equals(tag)) {
            return new MyFollowFragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_follow_fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBLEVIEW: {
          if ("layout/noble_view_0".equals(tag)) {
            return new NobleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for noble_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCIRCLEACTIVITY: {
          if ("layout/post_circle_activity_0".equals(tag)) {
            return new PostCircleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_circle_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCIRCLEMEDIAFRAGMENT: {
          if ("layout/post_circle_media_fragment_0".equals(tag)) {
            return new PostCircleMediaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_circle_media_fragment is invalid. Received: " + tag);
        }
        // The last case, number 34. A new layout added to the lookup table needs its own case here
        // as well, or its number will match no case.
        case  LAYOUT_WHISPEREMPTYLAYOUT: {
          if ("layout/whisper_empty_layout_0".equals(tag)) {
            return new WhisperEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_empty_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not one of the 34 resource IDs registered in
    // INTERNAL_LAYOUT_ID_LOOKUP. Returning null, rather than throwing, lets the caller treat this
    // mapper as not knowing the layout.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. A null or empty array gives null right
   * away. For a known layout, it requires the first view to carry a tag, and it returns null for
   * every input in the end.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and a missing tag on a known layout throws the
      // same RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource ID. For "layout/noble_view_0" it returns
   * R.layout.noble_view. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the explicit check returns 0 without consulting the map
    // at all.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values. Comparing with null before unboxing avoids a
    // NullPointerException for unknown tags and turns them into 0, the same "not found" value used
    // by INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property ID into its name, for example 25 into "user" and 0 into
   * "_all". SparseArray.get returns null for IDs not in the table, such as 30 or any negative
   * number, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules whose layouts and property IDs this module relies on, so the
   * data binding library can consult them together with this one. Each call creates a new list and
   * new mapper instances. The capacity of 3 matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry comes from the androidx data binding library itself. The other two are this
    // project's base and common modules, named by their fully qualified class names because they
    // share the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.base.DataBinderMapperImpl());
    result.add(new cn.peldarel.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its static initializer runs only when convertBrIdToString first
   * touches sKeys, not when the outer class is loaded. The numeric IDs are contiguous from 0 to 29
   * and are listed in alphabetical order of their names.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 30 equals the number of entries, IDs 0 through 29.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // ID 0 is reserved for "_all", which sits apart from the alphabetical run of named
      // properties that starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "from");
      sKeys.put(6, "handler");
      sKeys.put(7, "hasFollow");
      sKeys.put(8, "hasZan");
      sKeys.put(9, "hint");
      sKeys.put(10, "imageMode");
      sKeys.put(11, "index");
      sKeys.put(12, "isEmpty");
      sKeys.put(13, "liveShow");
      sKeys.put(14, "model");
      // Changing a number here changes which name convertBrIdToString returns for it. The numbers
      // must stay in line with the IDs the binding classes use when they report a property by
      // number.
      sKeys.put(15, "rightDrawable");
      sKeys.put(16, "rightText");
      sKeys.put(17, "rightTextColor");
      sKeys.put(18, "showBack");
      sKeys.put(19, "showDiv");
      sKeys.put(20, "showRecTime");
      sKeys.put(21, "showRight");
      sKeys.put(22, "textColor");
      sKeys.put(23, "title");
      sKeys.put(24, "titleString");
      sKeys.put(25, "user");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "whisper");
      sKeys.put(28, "who");
      // The last entry. An ID added after this one would also need the sizing hint above to grow,
      // though SparseArray expands on its own if it does not.
      sKeys.put(29, "zanNum");
    }
  }

  /**
   * Kept in a nested class so the tag map is built only on the first call to getLayoutId. Its keys
   * are the exact tag strings that getDataBinder compares against, so a tag changed in one place
   * must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 34 matches the 34 layouts of INTERNAL_LAYOUT_ID_LOOKUP. HashMap may still
     * resize when its load factor is reached, so this value only avoids early resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the resource ID
      // for that same layout. Together these are the inverse of the tag check done in the matching
      // switch case of getDataBinder.
      sKeys.put("layout/activity_cwhisper_photo_list_0", R.layout.activity_cwhisper_photo_list);
      sKeys.put("layout/activity_who_can_see_0", R.layout.activity_who_can_see);
      sKeys.put("layout/card_filter_0", R.layout.card_filter);
      sKeys.put("layout/circle_comment_list_layout_0", R.layout.circle_comment_list_layout);
      sKeys.put("layout/circle_detail_empty_0", R.layout.circle_detail_empty);
      sKeys.put("layout/circle_item_detail_activity_0", R.layout.circle_item_detail_activity);
      sKeys.put("layout/circle_reply_fragment_0", R.layout.circle_reply_fragment);
      sKeys.put("layout/circle_reply_header_0", R.layout.circle_reply_header);
      sKeys.put("layout/circle_reply_input_activity_0", R.layout.circle_reply_input_activity);
      sKeys.put("layout/footer_profile_details_0", R.layout.footer_profile_details);
      sKeys.put("layout/fragment_home_cw_0", R.layout.fragment_home_cw);
      sKeys.put("layout/fragment_home_cwhisper_0", R.layout.fragment_home_cwhisper);
      sKeys.put("layout/fragment_home_my_follow_0", R.layout.fragment_home_my_follow);
      sKeys.put("layout/fragment_profile_empty_0", R.layout.fragment_profile_empty);
      sKeys.put("layout/home_card_flow_fragment_0", R.layout.home_card_flow_fragment);
      sKeys.put("layout/image_select_fragment_0", R.layout.image_select_fragment);
      sKeys.put("layout/include_circle_comment_layout_0", R.layout.include_circle_comment_layout);
      sKeys.put("layout/include_circle_select_pub_0", R.layout.include_circle_select_pub);
      sKeys.put("layout/include_cw_pic_list_0", R.layout.include_cw_pic_list);
      sKeys.put("layout/include_item_circle_bottom_0", R.layout.include_item_circle_bottom);
      sKeys.put("layout/include_item_circle_top_0", R.layout.include_item_circle_top);
      sKeys.put("layout/item_circle_comment_list_0", R.layout.item_circle_comment_list);
      sKeys.put("layout/item_circle_reply_list_0", R.layout.item_circle_reply_list);
      sKeys.put("layout/item_circle_reply_more_0", R.layout.item_circle_reply_more);
      sKeys.put("layout/item_circle_whisper_photo_0", R.layout.item_circle_whisper_photo);
      sKeys.put("layout/item_home_follow_circle_whisper_pic_0", R.layout.item_home_follow_circle_whisper_pic);
      sKeys.put("layout/item_profile_cwhisper_0", R.layout.item_profile_cwhisper);
      sKeys.put("layout/item_select_image_0", R.layout.item_select_image);
      sKeys.put("layout/item_who_can_see_0", R.layout.item_who_can_see);
      sKeys.put("layout/my_follow_fragment_empty_0", R.layout.my_follow_fragment_empty);
      sKeys.put("layout/noble_view_0", R.layout.noble_view);
      sKeys.put("layout/post_circle_activity_0", R.layout.post_circle_activity);
      sKeys.put("layout/post_circle_media_fragment_0", R.layout.post_circle_media_fragment);
      // This key must stay identical to the string tested in the LAYOUT_WHISPEREMPTYLAYOUT case.
      // If the two differ, getLayoutId would still find the layout, but getDataBinder would reject
      // views carrying the tag.
      sKeys.put("layout/whisper_empty_layout_0", R.layout.whisper_empty_layout);
    }
  }
}
