package cn.peldarel.avalon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.avalon.databinding.GiftwallItemUserDialogBindingImpl;
import cn.peldarel.avalon.databinding.GiftwallPartyItemBindingImpl;
import cn.peldarel.avalon.databinding.GiftwallPartyLayoutBindingImpl;
import cn.peldarel.avalon.databinding.GiftwallTabsBindingImpl;
import cn.peldarel.avalon.databinding.GiftwallZxFragmentBindingImpl;
import cn.peldarel.avalon.databinding.GroupInfoHeaderLayoutBindingImpl;
import cn.peldarel.avalon.databinding.HeaderRemindLikeBindingImpl;
import cn.peldarel.avalon.databinding.HeadlinenewsItemBindingImpl;
import cn.peldarel.avalon.databinding.HeadlinenewsLayoutBindingImpl;
import cn.peldarel.avalon.databinding.HighmomentLayoutBindingImpl;
import cn.peldarel.avalon.databinding.HightmomentItemBindingImpl;
import cn.peldarel.avalon.databinding.IdentityDialogLayoutBindingImpl;
import cn.peldarel.avalon.databinding.IncludeProfilePartnerBindingImpl;
import cn.peldarel.avalon.databinding.InviteEntranceBindingImpl;
import cn.peldarel.avalon.databinding.InviteInputDialogBindingImpl;
import cn.peldarel.avalon.databinding.ItemLiveMsgCommonBindingImpl;
import cn.peldarel.avalon.databinding.ItemLiveMsgOfficalWarningBindingImpl;
import cn.peldarel.avalon.databinding.ItemLiveMsgTopBindingImpl;
import cn.peldarel.avalon.databinding.ItemPartnerBindingImpl;
import cn.peldarel.avalon.databinding.ItemPartyMenuBindingImpl;
import cn.peldarel.avalon.databinding.ItemPartyUserBindingImpl;
import cn.peldarel.avalon.databinding.ItemPhoneOnlineUserListBindingImpl;
import cn.peldarel.avalon.databinding.ItemPhoneWaitUserListBindingImpl;
import cn.peldarel.avalon.databinding.ItemPopMsgBindingImpl;
import cn.peldarel.avalon.databinding.ItemProfileGalleryBindingImpl;
import cn.peldarel.avalon.databinding.ItemRemindBindingImpl;
import cn.peldarel.avalon.databinding.ItemSkillNobleBindingImpl;
import cn.peldarel.avalon.databinding.ItemUserHostRankBindingImpl;
import cn.peldarel.avalon.databinding.ItemUserRankBindingImpl;
import cn.peldarel.avalon.databinding.ItemUserRecordBindingImpl;
import cn.peldarel.avalon.databinding.ItemUserRecordTitleBindingImpl;
import cn.peldarel.avalon.databinding.ItemWheelGiftBindingImpl;
import cn.peldarel.avalon.databinding.KickoutDialogLayoutBindingImpl;
import cn.peldarel.avalon.databinding.LayoutCharmExchangeRecordBindingImpl;
import cn.peldarel.avalon.databinding.LayoutDrawBtnBindingImpl;
import cn.peldarel.avalon.databinding.LayoutDrawedGiftsBindingImpl;
import cn.peldarel.avalon.databinding.LayoutGoldDrawBtnBindingImpl;
import cn.peldarel.avalon.databinding.LayoutGoldenWheelBindingImpl;
import cn.peldarel.avalon.databinding.LayoutNormalWheelBindingImpl;
import cn.peldarel.avalon.databinding.LayoutRoomGiftTipsBindingImpl;
import cn.peldarel.avalon.databinding.LayoutTurntableBindingImpl;
import cn.peldarel.avalon.databinding.LayoutViolentGiftLayoutBindingImpl;
import cn.peldarel.avalon.databinding.LikeLayoutBindingImpl;
import cn.peldarel.avalon.databinding.LiveMsgFragmentBindingImpl;
import cn.peldarel.avalon.databinding.LiveMsgInputFragmentBindingImpl;
import cn.peldarel.avalon.databinding.LiveMsgViewBindingImpl;
import cn.peldarel.avalon.databinding.LiveUserPortraitLayoutBindingImpl;
import cn.peldarel.avalon.databinding.LivemsgBulletEnterTipsBindingImpl;
import cn.peldarel.avalon.databinding.LoginAccountItemBindingImpl;
import cn.peldarel.avalon.databinding.LoginViewLayoutBindingImpl;

/**
 * Pairs each layout number with one binding class and the tag string its root view is expected to
 * carry. Every successful lookup builds a new binding around the given view and component. Nothing
 * is cached between calls, so two calls with the same view return two different objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 101 to 150 and their tags to the matching generated view binding;
  // returns null when the layout id is not in this range.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case either returns or throws, so no case falls through into the next one. The numbers
    // run consecutively from 101 to 150 and follow the alphabetical order of the layout names.
    // Each number is tied to exactly one name, tag and class. Moving a number without moving its
    // tag and class with it would pair a view with the wrong binding.
    switch(layoutId) {
        case 101: {
          // The literal sits on the left so that a null tag just fails the comparison instead of
          // throwing NullPointerException. A null tag then ends in the IllegalArgumentException
          // below, with "Received: null" in the message. A tag that is not a String never equals
          // the literal either. The "_0" suffix is part of the expected string and has to match
          // exactly, like the rest of it.
          if ("layout/giftwall_item_user_dialog_0".equals(tag)) {
            // The view is checked only through its tag before being handed to the binding
            // constructor. The component and view are passed on exactly as received.
            return new GiftwallItemUserDialogBindingImpl(component, view);
          }
          // A known number with the wrong tag is an error, not a miss. For example, 144 with
          // "layout/live_msg_view_0" throws here, although that tag is the valid one for 146. This
          // case does not return null and does not build LiveMsgViewBindingImpl. The message names
          // the expected layout and echoes the tag actually received.
          throw new IllegalArgumentException("The tag for giftwall_item_user_dialog is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/giftwall_party_item_0".equals(tag)) {
            return new GiftwallPartyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_party_item is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/giftwall_party_layout_0".equals(tag)) {
            return new GiftwallPartyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_party_layout is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/giftwall_tabs_0".equals(tag)) {
            return new GiftwallTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_tabs is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/giftwall_zx_fragment_0".equals(tag)) {
            return new GiftwallZxFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_zx_fragment is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/group_info_header_layout_0".equals(tag)) {
            return new GroupInfoHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_info_header_layout is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/header_remind_like_0".equals(tag)) {
            return new HeaderRemindLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_remind_like is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/headlinenews_item_0".equals(tag)) {
            return new HeadlinenewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headlinenews_item is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/headlinenews_layout_0".equals(tag)) {
            return new HeadlinenewsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headlinenews_layout is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/highmoment_layout_0".equals(tag)) {
            return new HighmomentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for highmoment_layout is invalid. Received: " + tag);
        }
        case 111: {
          // Case 110 uses highmoment and this case uses hightmoment. Tags are compared character
          // for character, so each spelling has to stay exactly as it appears in both the string
          // and the class name.
          if ("layout/hightmoment_item_0".equals(tag)) {
            return new HightmomentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hightmoment_item is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/identity_dialog_layout_0".equals(tag)) {
            return new IdentityDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identity_dialog_layout is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/include_profile_partner_0".equals(tag)) {
            return new IncludeProfilePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_partner is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/invite_entrance_0".equals(tag)) {
            return new InviteEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_entrance is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/invite_input_dialog_0".equals(tag)) {
            return new InviteInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_input_dialog is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/item_live_msg_common_0".equals(tag)) {
            return new ItemLiveMsgCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_msg_common is invalid. Received: " + tag);
        }
        case 117: {
          // The tag and the class name share the spelling offical. Because the match is exact, the
          // string and the name must change together or not at all.
          if ("layout/item_live_msg_offical_warning_0".equals(tag)) {
            return new ItemLiveMsgOfficalWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_msg_offical_warning is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/item_live_msg_top_0".equals(tag)) {
            return new ItemLiveMsgTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_msg_top is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/item_partner_0".equals(tag)) {
            return new ItemPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/item_party_menu_0".equals(tag)) {
            return new ItemPartyMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_menu is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/item_party_user_0".equals(tag)) {
            return new ItemPartyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_user is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/item_phone_online_user_list_0".equals(tag)) {
            return new ItemPhoneOnlineUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_online_user_list is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/item_phone_wait_user_list_0".equals(tag)) {
            return new ItemPhoneWaitUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_wait_user_list is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/item_pop_msg_0".equals(tag)) {
            return new ItemPopMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_msg is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/item_profile_gallery_0".equals(tag)) {
            return new ItemProfileGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_gallery is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/item_remind_0".equals(tag)) {
            return new ItemRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remind is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/item_skill_noble_0".equals(tag)) {
            return new ItemSkillNobleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_noble is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/item_user_host_rank_0".equals(tag)) {
            return new ItemUserHostRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_host_rank is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/item_user_rank_0".equals(tag)) {
            return new ItemUserRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_rank is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/item_user_record_0".equals(tag)) {
            return new ItemUserRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_record is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/item_user_record_title_0".equals(tag)) {
            return new ItemUserRecordTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_record_title is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/item_wheel_gift_0".equals(tag)) {
            return new ItemWheelGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wheel_gift is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/kickout_dialog_layout_0".equals(tag)) {
            return new KickoutDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kickout_dialog_layout is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/layout_charm_exchange_record_0".equals(tag)) {
            return new LayoutCharmExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_charm_exchange_record is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/layout_draw_btn_0".equals(tag)) {
            return new LayoutDrawBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_draw_btn is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/layout_drawed_gifts_0".equals(tag)) {
            return new LayoutDrawedGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawed_gifts is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/layout_gold_draw_btn_0".equals(tag)) {
            return new LayoutGoldDrawBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_draw_btn is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/layout_golden_wheel_0".equals(tag)) {
            return new LayoutGoldenWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_golden_wheel is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/layout_normal_wheel_0".equals(tag)) {
            return new LayoutNormalWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_wheel is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/layout_room_gift_tips_0".equals(tag)) {
            return new LayoutRoomGiftTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_gift_tips is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/layout_turntable_0".equals(tag)) {
            return new LayoutTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_turntable is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/layout_violent_gift_layout_0".equals(tag)) {
            return new LayoutViolentGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_violent_gift_layout is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/like_layout_0".equals(tag)) {
            return new LikeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for like_layout is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/live_msg_fragment_0".equals(tag)) {
            return new LiveMsgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_msg_fragment is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/live_msg_input_fragment_0".equals(tag)) {
            return new LiveMsgInputFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_msg_input_fragment is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/live_msg_view_0".equals(tag)) {
            return new LiveMsgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_msg_view is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/live_user_portrait_layout_0".equals(tag)) {
            return new LiveUserPortraitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_user_portrait_layout is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/livemsg_bullet_enter_tips_0".equals(tag)) {
            return new LivemsgBulletEnterTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemsg_bullet_enter_tips is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/login_account_item_0".equals(tag)) {
            return new LoginAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_account_item is invalid. Received: " + tag);
        }
        case 150: {
          // 150 is the top of this method's range. A case added after it extends the range stated
          // at the top of the method, and that comment would have to follow.
          if ("layout/login_view_layout_0".equals(tag)) {
            return new LoginViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_view_layout is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches none of the cases, for example 100 or 151. A matched
    // number never gets here, because its case returns or throws. Null means this method has no
    // binding for that number, which differs from the exception thrown for a matched number with a
    // bad tag.
    return null;
  }
}
