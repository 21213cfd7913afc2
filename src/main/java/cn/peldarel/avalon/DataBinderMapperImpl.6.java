package cn.peldarel.avalon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.avalon.databinding.ProfileNicknameLayoutBindingImpl;
import cn.peldarel.avalon.databinding.RemindLayoutBindingImpl;
import cn.peldarel.avalon.databinding.RoleDialogBindingImpl;
import cn.peldarel.avalon.databinding.RoleLeftViewLayoutBindingImpl;
import cn.peldarel.avalon.databinding.RoleRightViewLayoutBindingImpl;
import cn.peldarel.avalon.databinding.RoomRoleLeftBindingImpl;
import cn.peldarel.avalon.databinding.RoomRoleRightBindingImpl;
import cn.peldarel.avalon.databinding.SectCreateDialogBindingImpl;
import cn.peldarel.avalon.databinding.SectDetailActivityBindingImpl;
import cn.peldarel.avalon.databinding.SectDetailHeaderBindingImpl;
import cn.peldarel.avalon.databinding.SectDetailLayoutBindingImpl;
import cn.peldarel.avalon.databinding.SectEditActivityBindingImpl;
import cn.peldarel.avalon.databinding.SectEffectsActivityBindingImpl;
import cn.peldarel.avalon.databinding.SectFragmentBindingImpl;
import cn.peldarel.avalon.databinding.SectJoinItemBindingImpl;
import cn.peldarel.avalon.databinding.SectJoinlistActivityBindingImpl;
import cn.peldarel.avalon.databinding.SectMatchItemBindingImpl;
import cn.peldarel.avalon.databinding.SectMemberItemBindingImpl;
import cn.peldarel.avalon.databinding.SectMorePopBindingImpl;
import cn.peldarel.avalon.databinding.SectRecItemBindingImpl;
import cn.peldarel.avalon.databinding.SectUnjoinPageBindingImpl;
import cn.peldarel.avalon.databinding.SmeltConfirmDialogBindingImpl;
import cn.peldarel.avalon.databinding.SmeltGiftItemBindingImpl;
import cn.peldarel.avalon.databinding.SmeltInfoDialogBindingImpl;
import cn.peldarel.avalon.databinding.SmeltMoreViewBindingImpl;
import cn.peldarel.avalon.databinding.SpectateItemViewLayoutBindingImpl;
import cn.peldarel.avalon.databinding.SpectatorItemBindingImpl;
import cn.peldarel.avalon.databinding.SubprofileFragmentBindingImpl;
import cn.peldarel.avalon.databinding.SwitchAccountActivityBindingImpl;
import cn.peldarel.avalon.databinding.SwitchAccountFragmentBindingImpl;
import cn.peldarel.avalon.databinding.UniversityItemViewLayoutInfoBindingImpl;
import cn.peldarel.avalon.databinding.UniversityItemViewLayoutMainBindingImpl;
import cn.peldarel.avalon.databinding.ViewLiveBindingImpl;
import cn.peldarel.avalon.databinding.ViewLiveRoomBgImageBindingImpl;
import cn.peldarel.avalon.databinding.WheelAddItemBindingImpl;
import cn.peldarel.avalon.databinding.WheelBroadcastLayoutBindingImpl;
import cn.peldarel.avalon.databinding.WheelBulletItemBindingImpl;
import cn.peldarel.avalon.databinding.WheelBulletItemViewBindingImpl;
import cn.peldarel.avalon.databinding.WheelDrawDialogBindingImpl;
import cn.peldarel.avalon.databinding.WheelDrawedGiftItemBindingImpl;
import cn.peldarel.avalon.databinding.WheelGoldGiftBindingImpl;
import cn.peldarel.avalon.databinding.WheelGoldGiftsBindingImpl;
import cn.peldarel.avalon.databinding.WheelLuckyGiftsBindingImpl;
import cn.peldarel.avalon.databinding.WheelNormalGiftBindingImpl;
import cn.peldarel.avalon.databinding.WheelRankListDialogBindingImpl;
import cn.peldarel.avalon.databinding.WheelRecordDialogBindingImpl;
import cn.peldarel.avalon.databinding.WidgetBottomTabBindingImpl;
import cn.peldarel.avalon.databinding.WidgetChatBindingImpl;
import cn.peldarel.avalon.databinding.WidgetGroupUserItemBindingImpl;
import cn.peldarel.avalon.databinding.WidgetMessageBindingImpl;

/**
 * Maps layout ids to binding classes. This part handles only ids 201 to 250. A null result here
 * means the id is outside that range, not that the view or its tag is bad.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Picks the binding class for a layout id in the range 201 to 250, checks
   * the layout tag, and returns a new binding instance, or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties together the id, the exact tag string and the binding class. Changing one
    // without the others makes that layout throw or bind its view with the wrong class. The cases
    // are independent, so their order has no effect.
    switch(internalId) {
      // Ids run one per layout with no gaps from 201 to 250, so 50 layouts are covered here. A new
      // id in this span cannot reuse an existing case label, because Java rejects duplicate labels
      // at build time.
      case  201: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the match and reaches the throw below with "Received: null". The match is
        // exact and case-sensitive, and a tag that is not a String never matches.
        if ("layout/profile_nickname_layout_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached. Two calls with the same
          // view produce two separate instances.
          return new ProfileNicknameLayoutBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error rather than a null result. A tag mismatch
        // therefore shows up when binding instead of leaving the view silently unbound. The
        // message names the layout so the failing case can be found.
        throw new IllegalArgumentException("The tag for profile_nickname_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/remind_layout_0".equals(tag)) {
          return new RemindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remind_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/role_dialog_0".equals(tag)) {
          return new RoleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_dialog is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/role_left_view_layout_0".equals(tag)) {
          return new RoleLeftViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_left_view_layout is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/role_right_view_layout_0".equals(tag)) {
          return new RoleRightViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_right_view_layout is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/room_role_left_0".equals(tag)) {
          return new RoomRoleLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_role_left is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/room_role_right_0".equals(tag)) {
          return new RoomRoleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_role_right is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/sect_create_dialog_0".equals(tag)) {
          return new SectCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_create_dialog is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/sect_detail_activity_0".equals(tag)) {
          return new SectDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_detail_activity is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/sect_detail_header_0".equals(tag)) {
          return new SectDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_detail_header is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/sect_detail_layout_0".equals(tag)) {
          return new SectDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_detail_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/sect_edit_activity_0".equals(tag)) {
          return new SectEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_edit_activity is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/sect_effects_activity_0".equals(tag)) {
          return new SectEffectsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_effects_activity is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/sect_fragment_0".equals(tag)) {
          return new SectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_fragment is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/sect_join_item_0".equals(tag)) {
          return new SectJoinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_join_item is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/sect_joinlist_activity_0".equals(tag)) {
          return new SectJoinlistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_joinlist_activity is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/sect_match_item_0".equals(tag)) {
          return new SectMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_match_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/sect_member_item_0".equals(tag)) {
          return new SectMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_member_item is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/sect_more_pop_0".equals(tag)) {
          return new SectMorePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_more_pop is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/sect_rec_item_0".equals(tag)) {
          return new SectRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_rec_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/sect_unjoin_page_0".equals(tag)) {
          return new SectUnjoinPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_unjoin_page is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/smelt_confirm_dialog_0".equals(tag)) {
          return new SmeltConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smelt_confirm_dialog is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/smelt_gift_item_0".equals(tag)) {
          return new SmeltGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smelt_gift_item is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/smelt_info_dialog_0".equals(tag)) {
          return new SmeltInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smelt_info_dialog is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/smelt_more_view_0".equals(tag)) {
          return new SmeltMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smelt_more_view is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/spectate_item_view_layout_0".equals(tag)) {
          return new SpectateItemViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spectate_item_view_layout is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/spectator_item_0".equals(tag)) {
          return new SpectatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spectator_item is invalid. Received: " + tag);
      }
      case  228: {
        // The tags for 231 and 232 differ only in their last word, "info" versus "main". Exact
        // matching means a view tagged for one always throws under the other's id, rather than
        // being bound with the sibling class.
        if ("layout/subprofile_fragment_0".equals(tag)) {
          return new SubprofileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subprofile_fragment is invalid. Received: " + tag);
      }
      case  229: {
        // The tags for 237 and 238 differ only by the extra "_view" in 238. As with 231 and 232, a
        // view with one tag cannot be bound under the other id.
        if ("layout/switch_account_activity_0".equals(tag)) {
          return new SwitchAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_account_activity is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/switch_account_fragment_0".equals(tag)) {
          return new SwitchAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_account_fragment is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/university_item_view_layout_info_0".equals(tag)) {
          // This is the highest id handled here. An id of 251 or above skips every case and
          // returns null.
          return new UniversityItemViewLayoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for university_item_view_layout_info is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/university_item_view_layout_main_0".equals(tag)) {
          return new UniversityItemViewLayoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for university_item_view_layout_main is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/view_live_0".equals(tag)) {
          return new ViewLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/view_live_room_bg_image_0".equals(tag)) {
          return new ViewLiveRoomBgImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_room_bg_image is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/wheel_add_item_0".equals(tag)) {
          return new WheelAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_add_item is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/wheel_broadcast_layout_0".equals(tag)) {
          return new WheelBroadcastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_broadcast_layout is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/wheel_bullet_item_0".equals(tag)) {
          return new WheelBulletItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_bullet_item is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/wheel_bullet_item_view_0".equals(tag)) {
          return new WheelBulletItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_bullet_item_view is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/wheel_draw_dialog_0".equals(tag)) {
          return new WheelDrawDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_draw_dialog is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/wheel_drawed_gift_item_0".equals(tag)) {
          return new WheelDrawedGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_drawed_gift_item is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/wheel_gold_gift_0".equals(tag)) {
          return new WheelGoldGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_gold_gift is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/wheel_gold_gifts_0".equals(tag)) {
          return new WheelGoldGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_gold_gifts is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/wheel_lucky_gifts_0".equals(tag)) {
          return new WheelLuckyGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_lucky_gifts is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/wheel_normal_gift_0".equals(tag)) {
          return new WheelNormalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_normal_gift is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/wheel_rank_list_dialog_0".equals(tag)) {
          return new WheelRankListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_rank_list_dialog is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/wheel_record_dialog_0".equals(tag)) {
          return new WheelRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_record_dialog is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/widget_bottom_tab_0".equals(tag)) {
          return new WidgetBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_tab is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/widget_chat_0".equals(tag)) {
          return new WidgetChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chat is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/widget_group_user_item_0".equals(tag)) {
          return new WidgetGroupUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_group_user_item is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/widget_message_0".equals(tag)) {
          return new WidgetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_message is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matched: the id is below 201 (including 0 and
    // negatives) or above 250. Every matched case either returns or throws, so no case falls
    // through to here.
    return null;
  }

}
