package cn.peldarel.avalon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.databinding.AccountItemBindingImpl;
import cn.peldarel.avalon.databinding.ActivityBannerLayoutBindingImpl;
import cn.peldarel.avalon.databinding.ActivityCharmExchangeHistoryBindingImpl;
import cn.peldarel.avalon.databinding.ActivityChatMsgBindingImpl;
import cn.peldarel.avalon.databinding.ActivityChatMsgImageBindingImpl;
import cn.peldarel.avalon.databinding.ActivityContactUsBindingImpl;
import cn.peldarel.avalon.databinding.ActivityDonatePageBindingImpl;
import cn.peldarel.avalon.databinding.ActivityEditProfileBindingImpl;
import cn.peldarel.avalon.databinding.ActivityEditTextBindingImpl;
import cn.peldarel.avalon.databinding.ActivityExchangeCharmBindingImpl;
import cn.peldarel.avalon.databinding.ActivityGradeInstructionBindingImpl;
import cn.peldarel.avalon.databinding.ActivityGroupInfoBindingImpl;
import cn.peldarel.avalon.databinding.ActivityHalfWebBindingImpl;
import cn.peldarel.avalon.databinding.ActivityLoginBindingImpl;
import cn.peldarel.avalon.databinding.ActivityPhoneBindBindingImpl;
import cn.peldarel.avalon.databinding.ActivityProfileBindingImpl;
import cn.peldarel.avalon.databinding.ActivityProfileNicknameBindingImpl;
import cn.peldarel.avalon.databinding.ActivityRemindListBindingImpl;
import cn.peldarel.avalon.databinding.ActivityRemindmemberListBindingImpl;
import cn.peldarel.avalon.databinding.ActivitySearchBindingImpl;
import cn.peldarel.avalon.databinding.ActivitySettingBindingImpl;
import cn.peldarel.avalon.databinding.ActivityUniversityApplyCreateBindingImpl;
import cn.peldarel.avalon.databinding.ActivityUniversityBindingImpl;
import cn.peldarel.avalon.databinding.ActivityUniversityInfoBindingImpl;
import cn.peldarel.avalon.databinding.ActivityUniversityJoinBindingImpl;
import cn.peldarel.avalon.databinding.ActivityUniversityUserManagerBindingImpl;
import cn.peldarel.avalon.databinding.ActivityUserListBindingImpl;
import cn.peldarel.avalon.databinding.ActivityWebBindingImpl;
import cn.peldarel.avalon.databinding.ActivityWebNewBindingImpl;
import cn.peldarel.avalon.databinding.AdBannerItemBindingImpl;
import cn.peldarel.avalon.databinding.AdBannerLayoutBindingImpl;
import cn.peldarel.avalon.databinding.AddAccountItemBindingImpl;
import cn.peldarel.avalon.databinding.AssignGameDialogBindingImpl;
import cn.peldarel.avalon.databinding.BatchHorizontalItemBindingImpl;
import cn.peldarel.avalon.databinding.CardItemLayoutBindingImpl;
import cn.peldarel.avalon.databinding.CharmExchangeSaleitemBindingImpl;
import cn.peldarel.avalon.databinding.ChatHeaderBindingImpl;
import cn.peldarel.avalon.databinding.ChatListLayoutBindingImpl;
import cn.peldarel.avalon.databinding.ClassicGiftViewBindingImpl;
import cn.peldarel.avalon.databinding.CreateRoomDialogLayoutBindingImpl;
import cn.peldarel.avalon.databinding.CricketItemBindingImpl;
import cn.peldarel.avalon.databinding.CricketMsgDialogBindingImpl;
import cn.peldarel.avalon.databinding.CricketResultDialogBindingImpl;
import cn.peldarel.avalon.databinding.DebriseLayoutBindingImpl;
import cn.peldarel.avalon.databinding.DebrisePageLayoutBindingImpl;
import cn.peldarel.avalon.databinding.DebrisePortraitItemBindingImpl;
import cn.peldarel.avalon.databinding.DebrisePropItemBindingImpl;
import cn.peldarel.avalon.databinding.DebriseToastBindingImpl;
import cn.peldarel.avalon.databinding.DialogLiansongBindingImpl;
import cn.peldarel.avalon.databinding.DialogShareGameBindingImpl;

/**
 * Data binder mapper that maps a layout id and its tag to the matching
 * generated binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout, chosen by localizedLayoutId, after checking that the view's
   * tag names that same layout. This method covers the numbers 1 to 50 only. Every number in that
   * range either returns a new binding or throws, so a null result always means the number was
   * outside 1 to 50.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // There is no default branch. Any number outside 1 to 50, including 0, negatives and 51 or
    // higher, skips every case and reaches the final return null. An unknown number never throws
    // here.
    switch(localizedLayoutId) {
      case 1: {
        // The literal comes first in equals, so a null tag simply fails the match and never causes
        // a NullPointerException. The match is exact and case sensitive. It must include the
        // "layout/" prefix and the "_0" suffix, so "account_item" or "layout/account_item" alone
        // is rejected.
        if ("layout/account_item_0".equals(tag)) {
          return new AccountItemBindingImpl(component, view);
        }
        // A tag that does not match the case's own layout is an error, even when it is valid for
        // another case. For example, number 14 with "layout/activity_profile_0" throws here,
        // although number 16 accepts that tag. A null tag reaches this line too, and the message
        // then ends in "null". The message names the layout without the prefix and suffix so the
        // failing layout is easy to spot.
        throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_banner_layout_0".equals(tag)) {
          return new ActivityBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_layout is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_charm_exchange_history_0".equals(tag)) {
          return new ActivityCharmExchangeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charm_exchange_history is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_chat_msg_0".equals(tag)) {
          return new ActivityChatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_chat_msg_image_0".equals(tag)) {
          return new ActivityChatMsgImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_image is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_donate_page_0".equals(tag)) {
          return new ActivityDonatePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate_page is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_edit_text_0".equals(tag)) {
          return new ActivityEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_exchange_charm_0".equals(tag)) {
          return new ActivityExchangeCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_charm is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_grade_instruction_0".equals(tag)) {
          return new ActivityGradeInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_instruction is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_half_web_0".equals(tag)) {
          return new ActivityHalfWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_half_web is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_phone_bind_0".equals(tag)) {
          return new ActivityPhoneBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_bind is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_profile_nickname_0".equals(tag)) {
          return new ActivityProfileNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_nickname is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_remind_list_0".equals(tag)) {
          return new ActivityRemindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remind_list is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_remindmember_list_0".equals(tag)) {
          return new ActivityRemindmemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remindmember_list is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // "activity_university" and the four names that start with it each have their own number,
      // from 22 to 26. Because equals compares the whole tag, "layout/activity_university_0"
      // matches only case 22 and never one of the longer names.
      case 22: {
        if ("layout/activity_university_0".equals(tag)) {
          return new ActivityUniversityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_university is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_university_apply_create_0".equals(tag)) {
          return new ActivityUniversityApplyCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_university_apply_create is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_university_info_0".equals(tag)) {
          return new ActivityUniversityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_university_info is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_university_join_0".equals(tag)) {
          return new ActivityUniversityJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_university_join is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_university_user_manager_0".equals(tag)) {
          return new ActivityUniversityUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_university_user_manager is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      // "activity_web" (28) and "activity_web_new" (29) share a prefix. An exact match keeps them
      // apart: number 28 with "layout/activity_web_new_0" throws rather than building
      // ActivityWebBindingImpl.
      case 28: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_web_new_0".equals(tag)) {
          return new ActivityWebNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_new is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/ad_banner_item_0".equals(tag)) {
          return new AdBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner_item is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/ad_banner_layout_0".equals(tag)) {
          return new AdBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner_layout is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/add_account_item_0".equals(tag)) {
          return new AddAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_account_item is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/assign_game_dialog_0".equals(tag)) {
          return new AssignGameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assign_game_dialog is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/batch_horizontal_item_0".equals(tag)) {
          return new BatchHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for batch_horizontal_item is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/card_item_layout_0".equals(tag)) {
          return new CardItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_layout is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/charm_exchange_saleitem_0".equals(tag)) {
          return new CharmExchangeSaleitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charm_exchange_saleitem is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/chat_header_0".equals(tag)) {
          return new ChatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_header is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/chat_list_layout_0".equals(tag)) {
          return new ChatListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_layout is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/classic_gift_view_0".equals(tag)) {
          return new ClassicGiftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classic_gift_view is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/create_room_dialog_layout_0".equals(tag)) {
          return new CreateRoomDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_room_dialog_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/cricket_item_0".equals(tag)) {
          return new CricketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_item is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/cricket_msg_dialog_0".equals(tag)) {
          return new CricketMsgDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_msg_dialog is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/cricket_result_dialog_0".equals(tag)) {
          return new CricketResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_result_dialog is invalid. Received: " + tag);
      }
      // The five debrise layouts take the consecutive numbers 44 to 48, and each checks its own
      // tag. A view tagged for one of them cannot be bound under a neighbouring number.
      case 44: {
        if ("layout/debrise_layout_0".equals(tag)) {
          return new DebriseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debrise_layout is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/debrise_page_layout_0".equals(tag)) {
          return new DebrisePageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debrise_page_layout is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/debrise_portrait_item_0".equals(tag)) {
          return new DebrisePortraitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debrise_portrait_item is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/debrise_prop_item_0".equals(tag)) {
          return new DebrisePropItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debrise_prop_item is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/debrise_toast_0".equals(tag)) {
          return new DebriseToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debrise_toast is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_liansong_0".equals(tag)) {
          return new DialogLiansongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liansong is invalid. Received: " + tag);
      }
      // 50 is the highest number handled here. Number 51 is not an error in this method. It falls
      // past the switch and gets null.
      case 50: {
        if ("layout/dialog_share_game_0".equals(tag)) {
          return new DialogShareGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_game is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is not between 1 and 50. A caller must treat null as "no
    // binding for this number" and must not use the result without checking it.
    return null;
  }
}
