package cn.peldarel.avalon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.avalon.databinding.MainActivityBindingImpl;
import cn.peldarel.avalon.databinding.MainPageLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MedalItemBindingImpl;
import cn.peldarel.avalon.databinding.MemberOthersLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MemberSelfLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MemberViewLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MsgGiftItemLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MsgItemViewLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MsgLeftUserInfoLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MsgPostLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MsgPostLayoutFakeBindingImpl;
import cn.peldarel.avalon.databinding.MsgScoreBulletBindingImpl;
import cn.peldarel.avalon.databinding.MsgScoreItemBindingImpl;
import cn.peldarel.avalon.databinding.MsgViewImageBindingImpl;
import cn.peldarel.avalon.databinding.MsgViewInviteBindingImpl;
import cn.peldarel.avalon.databinding.MsgViewKickoutLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MsgViewTextBindingImpl;
import cn.peldarel.avalon.databinding.MurderDialogLayoutBindingImpl;
import cn.peldarel.avalon.databinding.MycoinActivityBindingImpl;
import cn.peldarel.avalon.databinding.NamePlateItemBindingImpl;
import cn.peldarel.avalon.databinding.NewMedalViewLayoutBindingImpl;
import cn.peldarel.avalon.databinding.NoticeItemViewBindingImpl;
import cn.peldarel.avalon.databinding.NoticeViewBindingImpl;
import cn.peldarel.avalon.databinding.OnlineItemViewLayoutInfoBindingImpl;
import cn.peldarel.avalon.databinding.OnlineItemViewLayoutMainBindingImpl;
import cn.peldarel.avalon.databinding.OpenGameDialogBindingImpl;
import cn.peldarel.avalon.databinding.OperationViewLayoutBindingImpl;
import cn.peldarel.avalon.databinding.PartyActivityBindingImpl;
import cn.peldarel.avalon.databinding.PartyHeaderLayoutBindingImpl;
import cn.peldarel.avalon.databinding.PartyItemBindingImpl;
import cn.peldarel.avalon.databinding.PartyItemLayoutBindingImpl;
import cn.peldarel.avalon.databinding.PartyLayoutBindingImpl;
import cn.peldarel.avalon.databinding.PartyNameplateBindingImpl;
import cn.peldarel.avalon.databinding.PartyPhoneListDialogBindingImpl;
import cn.peldarel.avalon.databinding.PartyPostLayoutFakeBindingImpl;
import cn.peldarel.avalon.databinding.PartyUserPortraitLayoutBindingImpl;
import cn.peldarel.avalon.databinding.PasswordRoomDialogBindingImpl;
import cn.peldarel.avalon.databinding.PhoneBindedLayoutBindingImpl;
import cn.peldarel.avalon.databinding.PhoneNumCountryActivityBindingImpl;
import cn.peldarel.avalon.databinding.PhoneNumCountryItemBindingImpl;
import cn.peldarel.avalon.databinding.PhoneUnbindLayoutBindingImpl;
import cn.peldarel.avalon.databinding.PhoneUnbindTopBindingImpl;
import cn.peldarel.avalon.databinding.PhonenumBindedLayoutBindingImpl;
import cn.peldarel.avalon.databinding.PlayerNumSetBindingImpl;
import cn.peldarel.avalon.databinding.PlayerNumSetItemBindingImpl;
import cn.peldarel.avalon.databinding.PopPartyMenuBindingImpl;
import cn.peldarel.avalon.databinding.PrivacyDialogBindingImpl;
import cn.peldarel.avalon.databinding.PrivacyDisagreeDialogBindingImpl;
import cn.peldarel.avalon.databinding.ProfileAgeBindingImpl;
import cn.peldarel.avalon.databinding.ProfileHeadTopBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the binding class for that layout.
 * The method below covers only ids 151 to 200. Ids run consecutively there and follow the
 * alphabetical order of the layout names, from main_activity to profile_head_top.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the tag for a localized layout id in the range 151 to 200 and returns the matching
   * generated binding; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Two checks decide each result. The id picks the case, and the tag must then match one fixed
    // string. A case whose id and tag point to different layouts would reject every valid view for
    // that id. Keep each number, tag string, error name and binding class in step when editing a
    // case.
    switch(localizedLayoutId) {
      case 151: {
        // Calling equals on the literal means a null tag gives false instead of a
        // NullPointerException, so an untagged view reaches the throw below. The match is exact
        // and case-sensitive. The "layout/" prefix and the "_0" suffix are both required, and any
        // other suffix or spelling is rejected.
        if ("layout/main_activity_0".equals(tag)) {
          // Every matching call constructs a new binding object. Nothing here caches or reuses
          // one, so two calls for the same view return two separate instances.
          return new MainActivityBindingImpl(component, view);
        }
        // A known id with a wrong tag always throws rather than returning null. This keeps a
        // mismatched view apart from an id this method does not handle. String concatenation
        // prints a null tag as "null", so the message also shows when the tag was absent.
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/main_page_layout_0".equals(tag)) {
          return new MainPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_layout is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/medal_item_0".equals(tag)) {
          return new MedalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/member_others_layout_0".equals(tag)) {
          return new MemberOthersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_others_layout is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/member_self_layout_0".equals(tag)) {
          return new MemberSelfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_self_layout is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/member_view_layout_0".equals(tag)) {
          return new MemberViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_view_layout is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/msg_gift_item_layout_0".equals(tag)) {
          return new MsgGiftItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_gift_item_layout is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/msg_item_view_layout_0".equals(tag)) {
          return new MsgItemViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_view_layout is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/msg_left_user_info_layout_0".equals(tag)) {
          return new MsgLeftUserInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_left_user_info_layout is invalid. Received: " + tag);
      }
      // Exact matching keeps "layout/msg_post_layout_0" separate from
      // "layout/msg_post_layout_fake_0" in case 161. A tag for one layout is never accepted by the
      // other's case, even though one name begins with the other.
      case 160: {
        if ("layout/msg_post_layout_0".equals(tag)) {
          return new MsgPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_post_layout is invalid. Received: " + tag);
      }
      // This is a separate id from msg_post_layout in case 160. It is bound to its own class and
      // is not a variant of that layout.
      case 161: {
        if ("layout/msg_post_layout_fake_0".equals(tag)) {
          return new MsgPostLayoutFakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_post_layout_fake is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/msg_score_bullet_0".equals(tag)) {
          return new MsgScoreBulletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_score_bullet is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/msg_score_item_0".equals(tag)) {
          return new MsgScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_score_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/msg_view_image_0".equals(tag)) {
          return new MsgViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_view_image is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/msg_view_invite_0".equals(tag)) {
          return new MsgViewInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_view_invite is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/msg_view_kickout_layout_0".equals(tag)) {
          return new MsgViewKickoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_view_kickout_layout is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/msg_view_text_0".equals(tag)) {
          return new MsgViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_view_text is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/murder_dialog_layout_0".equals(tag)) {
          return new MurderDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for murder_dialog_layout is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/mycoin_activity_0".equals(tag)) {
          return new MycoinActivityBindingImpl(component, view);
        }
        // party_item and party_item_layout in case 181 are different layouts with different ids
        // and binding classes. A view tagged for one throws if looked up under the other's id.
        throw new IllegalArgumentException("The tag for mycoin_activity is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/name_plate_item_0".equals(tag)) {
          return new NamePlateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_plate_item is invalid. Received: " + tag);
      }
      // phone_binded_layout here and phonenum_binded_layout in case 193 differ only by "num". They
      // are separate ids, and each tag is checked exactly against its own string.
      case 171: {
        if ("layout/new_medal_view_layout_0".equals(tag)) {
          return new NewMedalViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_medal_view_layout is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/notice_item_view_0".equals(tag)) {
          return new NoticeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item_view is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/notice_view_0".equals(tag)) {
          return new NoticeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_view is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/online_item_view_layout_info_0".equals(tag)) {
          return new OnlineItemViewLayoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_item_view_layout_info is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/online_item_view_layout_main_0".equals(tag)) {
          return new OnlineItemViewLayoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_item_view_layout_main is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/open_game_dialog_0".equals(tag)) {
          return new OpenGameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_game_dialog is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/operation_view_layout_0".equals(tag)) {
          return new OperationViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for operation_view_layout is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/party_activity_0".equals(tag)) {
          return new PartyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_activity is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/party_header_layout_0".equals(tag)) {
          return new PartyHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_header_layout is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/party_item_0".equals(tag)) {
          return new PartyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_item is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/party_item_layout_0".equals(tag)) {
          return new PartyItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_item_layout is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/party_layout_0".equals(tag)) {
          return new PartyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_layout is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/party_nameplate_0".equals(tag)) {
          return new PartyNameplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_nameplate is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/party_phone_list_dialog_0".equals(tag)) {
          return new PartyPhoneListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_phone_list_dialog is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/party_post_layout_fake_0".equals(tag)) {
          return new PartyPostLayoutFakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_post_layout_fake is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/party_user_portrait_layout_0".equals(tag)) {
          return new PartyUserPortraitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_user_portrait_layout is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/password_room_dialog_0".equals(tag)) {
          return new PasswordRoomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_room_dialog is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/phone_binded_layout_0".equals(tag)) {
          return new PhoneBindedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_binded_layout is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/phone_num_country_activity_0".equals(tag)) {
          return new PhoneNumCountryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_num_country_activity is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/phone_num_country_item_0".equals(tag)) {
          return new PhoneNumCountryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_num_country_item is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/phone_unbind_layout_0".equals(tag)) {
          return new PhoneUnbindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_unbind_layout is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/phone_unbind_top_0".equals(tag)) {
          return new PhoneUnbindTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_unbind_top is invalid. Received: " + tag);
      }
      // This is the counterpart of phone_binded_layout in case 188. Because the names are
      // alphabetical, it sorts after phone_unbind_top rather than next to that layout.
      case 193: {
        if ("layout/phonenum_binded_layout_0".equals(tag)) {
          return new PhonenumBindedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phonenum_binded_layout is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/player_num_set_0".equals(tag)) {
          return new PlayerNumSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_num_set is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/player_num_set_item_0".equals(tag)) {
          return new PlayerNumSetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_num_set_item is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/pop_party_menu_0".equals(tag)) {
          return new PopPartyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_party_menu is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/privacy_dialog_0".equals(tag)) {
          return new PrivacyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_dialog is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/privacy_disagree_dialog_0".equals(tag)) {
          return new PrivacyDisagreeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_disagree_dialog is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/profile_age_0".equals(tag)) {
          return new ProfileAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_age is invalid. Received: " + tag);
      }
      // Case 200 is the top of the range handled here. An id of 201 or above falls to the default
      // branch.
      case 200: {
        if ("layout/profile_head_top_0".equals(tag)) {
          return new ProfileHeadTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_head_top is invalid. Received: " + tag);
      }
      // Ids below 151 or above 200 return null without looking at the tag. So null means only that
      // no case here covers the id, never that the tag was wrong.
      default:
        return null;
    }
  }
}
