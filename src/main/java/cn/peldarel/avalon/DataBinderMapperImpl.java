/*
 * Turns a layout resource id and the tag on that layout's root view into a new binding object for
 * one of 267 layouts, and answers the reverse lookups that the androidx data binding library asks
 * a DataBinderMapper for. getDataBinder converts the resource id into an internal number from 1 to
 * 267 through a static table. It reads the view's tag and hands both to one of six helper methods,
 * chosen by (number - 1) / 50. Each helper accepts the tag only if it equals one exact
 * "layout/<name>_0" string and throws otherwise. getLayoutId maps such a tag string back to a
 * resource id, convertBrIdToString maps a numeric binding id to a property name, and each is
 * served by a static table in its own nested holder class. collectDependencies lists five mappers
 * from other packages, and every table is filled once in a static initializer and only read
 * afterwards.
 */
package cn.peldarel.avalon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

// Static lookup table that maps each layout resource ID to a small internal integer
// used by the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by an internal number from 1 to 267 that picks both the
   * helper method and the case label used by getDataBinder. SparseIntArray.get returns 0 for an
   * absent key, and no entry below stores 0, so 0 is the reliable sign of a layout this table does
   * not hold. The capacity 267 equals the number of puts in the static block, so the backing
   * arrays are sized once. Keys are kept sorted and found by binary search, so the order of the
   * puts has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(267);

  static {
    // Each number stored here must stay in step with a case label and the tag literal inside that
    // case. Trace for this first entry: R.layout.account_item gives 1, (1 - 1) / 50 = 0 selects
    // internalGetViewDataBinding0, and its case 1 accepts only "layout/account_item_0". If this
    // line stored 2 instead, case 2 would compare the view's tag against
    // "layout/activity_banner_layout_0" and throw IllegalArgumentException. A second put for the
    // same resource id would replace the earlier value, so the later line would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.account_item, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_banner_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_charm_exchange_history, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_chat_msg, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_chat_msg_image, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_contact_us, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_donate_page, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_edit_profile, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_edit_text, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_exchange_charm, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_grade_instruction, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_group_info, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_half_web, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_login, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_phone_bind, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_profile, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_profile_nickname, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_remind_list, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_remindmember_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_search, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_setting, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_university, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_university_apply_create, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_university_info, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_university_join, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_university_user_manager, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_user_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_web, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.activity_web_new, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.ad_banner_item, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.ad_banner_layout, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.add_account_item, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.assign_game_dialog, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.batch_horizontal_item, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.card_item_layout, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.charm_exchange_saleitem, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.chat_header, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.chat_list_layout, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.classic_gift_view, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.create_room_dialog_layout, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.cricket_item, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.cricket_msg_dialog, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.cricket_result_dialog, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.debrise_layout, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.debrise_page_layout, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.debrise_portrait_item, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.debrise_prop_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.debrise_toast, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.dialog_liansong, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.dialog_share_game, 50);
    // 51 opens the second band of fifty: (51 - 1) / 50 = 1, so this layout is served by
    // internalGetViewDataBinding1, while 50 on the line above gives 49 / 50 = 0 and stays with the
    // first helper. Renumbering entries would shift values across band edges. The matching case
    // blocks would then have to move to the neighbouring helper as well, or getDataBinder would
    // reach a helper with no case for the number and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.dialog_share_university, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.dialog_user, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.donate_item_layout, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.donate_page_layout, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.edit_portrait_activity, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.effects_bg_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.effects_fragment_layout, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.effects_list_activity, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.effects_plate_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.effects_portrait, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.effects_portrait_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.effects_user, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.exchange_coin_head, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.exchange_entrance, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.feedback_activity, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.feedback_image_add, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.feedback_image_item, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.feedback_video, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.fragment_account_complete, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.fragment_grade_charm, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.fragment_grade_nobel, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.fragment_grade_user, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.fragment_partner_list, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.fragment_phone_bind, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.fragment_phone_login, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.fragment_profile, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.game_activity_header_layout, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.game_activity_layout, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.game_rec_title, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.game_result_layout, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_ad, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_dc_item, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_detail_dialog, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_empty, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_item_layout, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_noble, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_pack_grid_layout, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_pack_item, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_page_layout, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_table_dialog, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.gift_user, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_all_fragment, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_dc_fragment, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_dc_item, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_dc_list_fragment, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_fragment, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_grade_layout, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_item_empty, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_item_has_portrait, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_item_unlight, 100);
    // 101 is the first value with (101 - 1) / 50 = 2, so from here through 150 the lookups land in
    // internalGetViewDataBinding2. The value 100 on the line above gives 99 / 50 = 1 and is the
    // last one handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_item_user_dialog, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_party_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_party_layout, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_tabs, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.giftwall_zx_fragment, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.group_info_header_layout, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.header_remind_like, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.headlinenews_item, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.headlinenews_layout, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.highmoment_layout, 110);
    // The values 110 and 111 belong to two different resource names, highmoment_layout on the line
    // above and hightmoment_item here. Cases 110 and 111 in internalGetViewDataBinding2 carry tag
    // literals spelled exactly like these constants, and the tag test compares every character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.hightmoment_item, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.identity_dialog_layout, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.include_profile_partner, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.invite_entrance, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.invite_input_dialog, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_live_msg_common, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_live_msg_offical_warning, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_live_msg_top, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_partner, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_party_menu, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_party_user, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_phone_online_user_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_phone_wait_user_list, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_pop_msg, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_profile_gallery, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_remind, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_skill_noble, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_user_host_rank, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_user_rank, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_user_record, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_user_record_title, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.item_wheel_gift, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.kickout_dialog_layout, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_charm_exchange_record, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_draw_btn, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_drawed_gifts, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_gold_draw_btn, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_golden_wheel, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_normal_wheel, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_room_gift_tips, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_turntable, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.layout_violent_gift_layout, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.like_layout, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.live_msg_fragment, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.live_msg_input_fragment, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.live_msg_view, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.live_user_portrait_layout, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.livemsg_bullet_enter_tips, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.login_account_item, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.login_view_layout, 150);
    // 151 starts the fourth band: 150 / 50 = 3 routes it to internalGetViewDataBinding3. That
    // helper's switch ends in an explicit default branch rather than a trailing return, with the
    // same null result for an unmatched number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.main_activity, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.main_page_layout, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.medal_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.member_others_layout, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.member_self_layout, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.member_view_layout, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_gift_item_layout, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_item_view_layout, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_left_user_info_layout, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_post_layout, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_post_layout_fake, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_score_bullet, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_score_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_view_image, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_view_invite, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_view_kickout_layout, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.msg_view_text, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.murder_dialog_layout, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.mycoin_activity, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.name_plate_item, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.new_medal_view_layout, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.notice_item_view, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.notice_view, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.online_item_view_layout_info, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.online_item_view_layout_main, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.open_game_dialog, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.operation_view_layout, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_activity, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_header_layout, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_item, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_item_layout, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_layout, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_nameplate, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_phone_list_dialog, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_post_layout_fake, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.party_user_portrait_layout, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.password_room_dialog, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.phone_binded_layout, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.phone_num_country_activity, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.phone_num_country_item, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.phone_unbind_layout, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.phone_unbind_top, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.phonenum_binded_layout, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.player_num_set, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.player_num_set_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.pop_party_menu, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.privacy_dialog, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.privacy_disagree_dialog, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.profile_age, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.profile_head_top, 200);
    // 201 gives (201 - 1) / 50 = 4, the first value for internalGetViewDataBinding4. That helper
    // holds cases 201 to 250, so profile_nickname_layout is its first case block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.profile_nickname_layout, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.remind_layout, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.role_dialog, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.role_left_view_layout, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.role_right_view_layout, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.room_role_left, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.room_role_right, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_create_dialog, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_detail_activity, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_detail_header, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_detail_layout, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_edit_activity, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_effects_activity, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_fragment, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_join_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_joinlist_activity, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_match_item, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_member_item, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_more_pop, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_rec_item, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.sect_unjoin_page, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.smelt_confirm_dialog, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.smelt_gift_item, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.smelt_info_dialog, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.smelt_more_view, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.spectate_item_view_layout, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.spectator_item, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.subprofile_fragment, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.switch_account_activity, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.switch_account_fragment, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.university_item_view_layout_info, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.university_item_view_layout_main, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.view_live, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.view_live_room_bg_image, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_add_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_broadcast_layout, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_bullet_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_bullet_item_view, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_draw_dialog, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_drawed_gift_item, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_gold_gift, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_gold_gifts, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_lucky_gifts, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_normal_gift, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_rank_list_dialog, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wheel_record_dialog, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_bottom_tab, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_chat, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_group_user_item, 249);
    // 250 is the last value of band 4, since 249 / 50 = 4, and widget_message is the final case in
    // internalGetViewDataBinding4. The next entry, 251, gives 250 / 50 = 5 and moves to the last
    // helper, so widget_message and widget_message_image are served by different methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_message, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_message_image, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_portrait_edit, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_profile_header, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_user_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_user_item_search, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.widget_user_item_share, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wish_banner, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wish_entrance, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wish_party_dialog, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wish_rank_user, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wish_week_gift_item, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wish_week_item, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.wish_week_layout, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.youth_intro_activity, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.youth_notice2_dialog, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.youth_pwd_activity, 266);
    // 267 is the highest value and matches the capacity given to the table; it routes through 266
    // / 50 = 5. A 268th layout would also compute 5, so it would need a new case in
    // internalGetViewDataBinding5. Values from 301 up give 6 or more, which no case of the
    // dispatch switch in getDataBinder handles, so they would fall through to its final return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.avalon.R.layout.youth_remind_dialog, 267);
  }

  /**
   * Data binder mapper that maps a layout id and its tag to the matching
   * generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only the numbers 1 to 50 have cases here, the band getDataBinder sends when (id - 1) / 50 is
    // 0. Each case has exactly two outcomes: a new binding when the tag equals its one literal, or
    // an IllegalArgumentException. No case falls into the next, because every block ends in either
    // return or throw.
    switch(localizedLayoutId) {
      // Round trip for this case: a root view tagged "layout/account_item_0" yields
      // R.layout.account_item from getLayoutId. That id yields 1 from INTERNAL_LAYOUT_ID_LOOKUP,
      // and 1 lands here, where the tag check passes and an AccountItemBindingImpl is built around
      // the view.
      case 1: {
        // The literal is the receiver of equals, so a tag of any non-String type, such as an
        // Integer, compares false and leads to the throw below rather than to a
        // ClassCastException. A null tag would also compare false, but getDataBinder has already
        // rejected null before calling this helper.
        if ("layout/account_item_0".equals(tag)) {
          // The component and view go straight into the binding's constructor; this mapper stores
          // no reference to either once the call returns.
          return new AccountItemBindingImpl(component, view);
        }
        // The message is built by string concatenation, which renders the tag through
        // String.valueOf. Example: a view tagged "layout/chat_header_0" reaching this case
        // produces "The tag for account_item is invalid. Received: layout/chat_header_0".
        // getDataBinder has no try block, so the exception reaches its caller unchanged.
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
      // Case 4: (4 - 1) / 50 = 0. The next case differs only by the _image suffix, so the exact
      // equals matters: a view tagged "layout/activity_chat_msg_image_0" that arrives with the
      // activity_chat_msg resource id fails here instead of being bound as the other layout.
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
      // Case 6: 5 / 50 = 0. As in every case, the comparison is exact and case-sensitive, so a tag
      // "Layout/activity_contact_us_0" with a capital L fails and reaches the throw below.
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
      // Every literal in these helpers has the form "layout/" + resource name + "_0"; for
      // activity_edit_text that is "layout/activity_edit_text_0". A layout renamed in the
      // resources needs this literal, the message text, the constant in INTERNAL_LAYOUT_ID_LOOKUP
      // and the key in InnerLayoutIdLookup changed together.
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
      // Case 12, activity_group_info, is a separate entry from group_info_header_layout at 106.
      // Each has its own tag literal and binding class, and words shared between the names play no
      // part in matching.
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
      // Case 15: activity_phone_bind has 15 here, while fragment_phone_bind has 74 and is handled
      // by internalGetViewDataBinding1, because (74 - 1) / 50 = 1.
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
      // (20 - 1) / 50 = 0. There is no prefix or partial match, so a tag such as
      // "layout/activity_search_1" is rejected here even though it starts the same way.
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
      // activity_university takes 22 and activity_university_apply_create takes 23. The cases here
      // follow those numbers, not the order of the imports at the top of the file, where
      // ApplyCreate is listed first.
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
      // add_account_item at 32 and account_item at 1 are separate entries. Each case accepts only
      // its own literal, so swapping the tags of two such views would make both lookups throw.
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
      // Case 38: (38 - 1) / 50 = 0. chat_list_layout and chat_header at 37 are bound by different
      // classes, and a view must carry the tag of the layout whose resource id is passed in.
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
      // Cases 41 to 43 hold the three cricket_ layouts; each uses its own binding class and
      // literal despite the shared prefix.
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
      // debrise_portrait_item at 46 and debrise_prop_item at 47 share the debrise_ prefix. Their
      // literals differ only after it, and equals must match the whole string.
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
      // Case 50 is the last one this helper owns: (50 - 1) / 50 = 0. The next number, 51, computes
      // 50 / 50 = 1 and goes to internalGetViewDataBinding1, so a case for 51 placed here would
      // never be reached from getDataBinder.
      case 50: {
        if ("layout/dialog_share_game_0".equals(tag)) {
          return new DialogShareGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_game is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder calls this helper just for 1 to
    // 50, and each of those has a case, so only a direct call with another number ends here.
    return null;
  }

  /**
   * Resolves the generated binding class for a layout from an internal layout id and the tag found
   * on the layout's root view. The helper below handles only ids 51 to 100.
   */
    // Maps internal layout ids 51 to 100 to their generated bindings, checking the root view tag.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // The blocks here have no braces and end in throw, which ends each case just as the braced
        // blocks in the other helpers do. A case whose throw was removed would fall into the next
        // case and test that layout's tag instead.
        switch(internalId) {
                // Case 51 is reached through getDataBinder with (51 - 1) / 50 = 1; the table gives
                // 51 for R.layout.dialog_share_university.
                case 51:
                    if ("layout/dialog_share_university_0".equals(tag)) {
                        // The binding class is written with its full package instead of an import;
                        // the name refers to the same package cn.peldarel.avalon.databinding as
                        // the imported classes used in the other helpers.
                        return new cn.peldarel.avalon.databinding.DialogShareUniversityBindingImpl(component, view);
                    }
                    // Because the tag parameter is an Object, a tag that is some non-String object
                    // also appears in this message through its toString, which shows what was
                    // actually set on the view.
                    throw new IllegalArgumentException("The tag for dialog_share_university is invalid. Received: " + tag);
                case 52:
                    if ("layout/dialog_user_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.DialogUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_user is invalid. Received: " + tag);
                case 53:
                    if ("layout/donate_item_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.DonateItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for donate_item_layout is invalid. Received: " + tag);
                case 54:
                    if ("layout/donate_page_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.DonatePageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for donate_page_layout is invalid. Received: " + tag);
                case 55:
                    if ("layout/edit_portrait_activity_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.EditPortraitActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_portrait_activity is invalid. Received: " + tag);
                case 56:
                    if ("layout/effects_bg_item_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.EffectsBgItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for effects_bg_item is invalid. Received: " + tag);
                // effects_fragment_layout is 57: (57 - 1) / 50 = 1. The seven effects_ layouts
                // take the consecutive numbers 56 to 62, all inside this helper.
                case 57:
                    if ("layout/effects_fragment_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.EffectsFragmentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for effects_fragment_layout is invalid. Received: " + tag);
                case 58:
                    if ("layout/effects_list_activity_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.EffectsListActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for effects_list_activity is invalid. Received: " + tag);
                case 59:
                    if ("layout/effects_plate_item_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.EffectsPlateItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for effects_plate_item is invalid. Received: " + tag);
                case 60:
                    if ("layout/effects_portrait_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.EffectsPortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for effects_portrait is invalid. Received: " + tag);
                case 61:
                    if ("layout/effects_portrait_item_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.EffectsPortraitItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for effects_portrait_item is invalid. Received: " + tag);
                case 62:
                    if ("layout/effects_user_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.EffectsUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for effects_user is invalid. Received: " + tag);
                // exchange_coin_head at 63 and exchange_entrance at 64 share the exchange_ prefix
                // but have separate literals, and only the whole string is compared.
                case 63:
                    if ("layout/exchange_coin_head_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.ExchangeCoinHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exchange_coin_head is invalid. Received: " + tag);
                case 64:
                    if ("layout/exchange_entrance_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.ExchangeEntranceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exchange_entrance is invalid. Received: " + tag);
                case 65:
                    if ("layout/feedback_activity_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FeedbackActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
                case 66:
                    if ("layout/feedback_image_add_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FeedbackImageAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_image_add is invalid. Received: " + tag);
                case 67:
                    if ("layout/feedback_image_item_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FeedbackImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_image_item is invalid. Received: " + tag);
                case 68:
                    if ("layout/feedback_video_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FeedbackVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_video is invalid. Received: " + tag);
                case 69:
                    if ("layout/fragment_account_complete_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FragmentAccountCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_complete is invalid. Received: " + tag);
                case 70:
                    if ("layout/fragment_grade_charm_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FragmentGradeCharmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_grade_charm is invalid. Received: " + tag);
                case 71:
                    if ("layout/fragment_grade_nobel_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FragmentGradeNobelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_grade_nobel is invalid. Received: " + tag);
                case 72:
                    if ("layout/fragment_grade_user_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FragmentGradeUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_grade_user is invalid. Received: " + tag);
                case 73:
                    if ("layout/fragment_partner_list_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FragmentPartnerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_partner_list is invalid. Received: " + tag);
                case 74:
                    if ("layout/fragment_phone_bind_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FragmentPhoneBindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_bind is invalid. Received: " + tag);
                // fragment_phone_login at 75 routes through 74 / 50 = 1. fragment_phone_bind at 74
                // sits just above it, so a view inflated from one of them and passed with the
                // other's resource id fails the tag test.
                case 75:
                    if ("layout/fragment_phone_login_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FragmentPhoneLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
                case 76:
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.FragmentProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                case 77:
                    if ("layout/game_activity_header_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GameActivityHeaderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_header_layout is invalid. Received: " + tag);
                case 78:
                    if ("layout/game_activity_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GameActivityLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_layout is invalid. Received: " + tag);
                case 79:
                    if ("layout/game_rec_title_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GameRecTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_rec_title is invalid. Received: " + tag);
                case 80:
                    if ("layout/game_result_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GameResultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_result_layout is invalid. Received: " + tag);
                case 81:
                    if ("layout/gift_ad_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_ad is invalid. Received: " + tag);
                case 82:
                    if ("layout/gift_dc_item_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftDcItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_dc_item is invalid. Received: " + tag);
                case 83:
                    if ("layout/gift_detail_dialog_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftDetailDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_detail_dialog is invalid. Received: " + tag);
                // Case 84, gift_empty: 83 / 50 = 1. The gift_ layouts take 81 to 91 here, and the
                // giftwall_ layouts follow from 92.
                case 84:
                    if ("layout/gift_empty_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_empty is invalid. Received: " + tag);
                case 85:
                    if ("layout/gift_item_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_item_layout is invalid. Received: " + tag);
                case 86:
                    if ("layout/gift_noble_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftNobleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_noble is invalid. Received: " + tag);
                case 87:
                    if ("layout/gift_pack_grid_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftPackGridLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_pack_grid_layout is invalid. Received: " + tag);
                case 88:
                    if ("layout/gift_pack_item_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftPackItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_pack_item is invalid. Received: " + tag);
                case 89:
                    if ("layout/gift_page_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftPageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_page_layout is invalid. Received: " + tag);
                case 90:
                    if ("layout/gift_table_dialog_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftTableDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_table_dialog is invalid. Received: " + tag);
                case 91:
                    if ("layout/gift_user_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_user is invalid. Received: " + tag);
                case 92:
                    if ("layout/giftwall_all_fragment_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallAllFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_all_fragment is invalid. Received: " + tag);
                // giftwall_dc_fragment at 93 and giftwall_dc_list_fragment at 95 are distinct
                // layouts; the extra list_ in the second literal makes them unequal strings.
                case 93:
                    if ("layout/giftwall_dc_fragment_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallDcFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_dc_fragment is invalid. Received: " + tag);
                case 94:
                    if ("layout/giftwall_dc_item_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallDcItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_dc_item is invalid. Received: " + tag);
                case 95:
                    if ("layout/giftwall_dc_list_fragment_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallDcListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_dc_list_fragment is invalid. Received: " + tag);
                case 96:
                    if ("layout/giftwall_fragment_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_fragment is invalid. Received: " + tag);
                case 97:
                    if ("layout/giftwall_grade_layout_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallGradeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_grade_layout is invalid. Received: " + tag);
                case 98:
                    if ("layout/giftwall_item_empty_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallItemEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_item_empty is invalid. Received: " + tag);
                case 99:
                    if ("layout/giftwall_item_has_portrait_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallItemHasPortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_item_has_portrait is invalid. Received: " + tag);
                // Case 100 closes this helper's band: (100 - 1) / 50 = 1, while 101 would compute
                // 2 and go to internalGetViewDataBinding2.
                case 100:
                    if ("layout/giftwall_item_unlight_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallItemUnlightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_item_unlight is invalid. Received: " + tag);
        }
        // Only a number outside 51 to 100 gets here, and getDataBinder never forwards one; each of
        // the fifty values in that range has a case above.
        return null;
    }

  /**
   * Pairs each layout number with one binding class and the tag string its root view is expected to
   * carry. Every successful lookup builds a new binding around the given view and component. Nothing
   * is cached between calls, so two calls with the same view return two different objects.
   */
  // Maps layout ids 101 to 150 and their tags to the matching generated view binding;
  // returns null when the layout id is not in this range.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Cases 101 to 150 arrive when (id - 1) / 50 = 2; for example 125 gives 124 / 50 = 2 and
    // reaches item_profile_gallery.
    switch(layoutId) {
        // Case 101 holds giftwall_item_user_dialog. Its binding class comes from the imports,
        // unlike cases 92 to 100 in internalGetViewDataBinding1, which name their giftwall_
        // classes by full package.
        case 101: {
          if ("layout/giftwall_item_user_dialog_0".equals(tag)) {
            return new GiftwallItemUserDialogBindingImpl(component, view);
          }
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
        // Case 107: 106 / 50 = 2. header_remind_like and item_remind at 126 are different layouts
        // despite sharing the word remind.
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
        // This literal carries the name hightmoment_item exactly as its resource constant does.
        // Case 110 above carries highmoment_layout, so each case passes only a view whose tag uses
        // its own spelling.
        case 111: {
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
        // item_party_menu at 120 is handled here, while pop_party_menu at 196 lives in
        // internalGetViewDataBinding3; (196 - 1) / 50 = 3.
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
        // Case 127: 126 / 50 = 2. item_skill_noble and gift_noble at 86 are separate layouts in
        // different helpers.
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
        // item_user_record at 130 and item_user_record_title at 131 differ only by the _title
        // suffix, so equals tells them apart exactly.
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
        // layout_gold_draw_btn at 137 and layout_draw_btn at 135 are separate entries; the gold_
        // segment is part of this literal.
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
        // Case 143: 142 / 50 = 2. like_layout has one literal and one binding class, with no
        // alternative tag accepted.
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
        // Case 150 is the top of this band: 149 / 50 = 2, so login_view_layout is the last layout
        // handled by this helper.
        case 150: {
          if ("layout/login_view_layout_0".equals(tag)) {
            return new LoginViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_view_layout is invalid. Received: " + tag);
        }
    }
    // getDataBinder forwards only 101 to 150 here, each with a case above, so this line is reached
    // only by a direct call with another number.
    return null;
  }

  /**
   * Checks the tag for a localized layout id in the range 151 to 200 and returns the matching
   * generated binding; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases 151 to 200 arrive when (id - 1) / 50 = 3; for example 178 gives 177 / 50 = 3 for
    // party_activity.
    switch(localizedLayoutId) {
      // main_activity has internal number 151, the first of this band. A view inflated from it
      // must carry the tag "layout/main_activity_0", or this case throws.
      case 151: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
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
      // Case 158: 157 / 50 = 3. msg_item_view_layout is one of many msg_ layouts in 157 to 167,
      // each with its own literal.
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
      case 160: {
        if ("layout/msg_post_layout_0".equals(tag)) {
          return new MsgPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_post_layout is invalid. Received: " + tag);
      }
      // msg_post_layout_fake at 161 and msg_post_layout at 160 are distinct; the _fake suffix is
      // part of the literal compared here.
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
        throw new IllegalArgumentException("The tag for mycoin_activity is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/name_plate_item_0".equals(tag)) {
          return new NamePlateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_plate_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/new_medal_view_layout_0".equals(tag)) {
          return new NewMedalViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_medal_view_layout is invalid. Received: " + tag);
      }
      // notice_item_view at 172 and notice_view at 173 differ by the item_ segment, so neither
      // accepts the other's tag.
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
      // party_nameplate at 183 is unrelated to name_plate_item at 170; the spellings differ and so
      // do the literals.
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
      // phone_num_country_activity at 189 sits among several phone_ layouts; phone_binded_layout
      // at 188 and phonenum_binded_layout at 193 are separate entries with separate literals.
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
      // privacy_dialog at 197 and privacy_disagree_dialog at 198 are distinct; the shorter literal
      // does not match the longer tag.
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
      // Case 200 is the last of this band: 199 / 50 = 3, while 201 would give 4.
      case 200: {
        if ("layout/profile_head_top_0".equals(tag)) {
          return new ProfileHeadTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_head_top is invalid. Received: " + tag);
      }
      // The other helpers fall out of their switch to a trailing return, but this one returns null
      // from a default branch. Both forms give the same result for an unmatched number, and
      // getDataBinder sends none here.
      default:
        return null;
    }
  }

  /**
   * Picks the binding class for a layout id in the range 201 to 250, checks
   * the layout tag, and returns a new binding instance, or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The extra space after each case keyword has no effect on matching. Numbers reach this switch
    // when (id - 1) / 50 = 4; for example 230 gives 229 / 50 = 4.
    switch(internalId) {
      // Case 201 is the first of this band: 200 / 50 = 4.
      case  201: {
        if ("layout/profile_nickname_layout_0".equals(tag)) {
          return new ProfileNicknameLayoutBindingImpl(component, view);
        }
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
      // The sect_ layouts take the consecutive numbers 208 to 221, so every one of them is served
      // by this helper.
      case  208: {
        if ("layout/sect_create_dialog_0".equals(tag)) {
          return new SectCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sect_create_dialog is invalid. Received: " + tag);
      }
      // sect_detail_activity at 209, sect_detail_header at 210 and sect_detail_layout at 211 share
      // a prefix. Each accepts only its own full literal.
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
      // spectate_item_view_layout at 226 and spectator_item at 227 are separate layouts whose
      // names share only a few letters.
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
        if ("layout/subprofile_fragment_0".equals(tag)) {
          return new SubprofileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subprofile_fragment is invalid. Received: " + tag);
      }
      case  229: {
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
      // view_live at 233 and view_live_room_bg_image at 234: a tag for the longer name does not
      // equal this shorter literal, so there is no prefix overlap in matching.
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
      // wheel_gold_gifts at 242 differs from wheel_gold_gift at 241 only by the trailing s, and
      // the exact equals keeps the two apart.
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
      // Case 247: 246 / 50 = 4. widget_bottom_tab starts the run of widget_ layouts that continues
      // past this helper into internalGetViewDataBinding5.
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
      // Case 250 is the last in this helper: 249 / 50 = 4. widget_message_image at 251 goes to
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/widget_message_0".equals(tag)) {
          return new WidgetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_message is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only 201 to 250 here, and every one has a case above, so this line is
    // hit only by a direct call with another number.
    return null;
  }

  // Handles the internal layout ids 251..267.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This is the one band that is not full: it holds the 17 numbers 251 to 267, because the table
    // ends at 267. (251 - 1) / 50 and (267 - 1) / 50 both equal 5.
    switch(internalId) {
      // widget_message_image at 251 is split from widget_message at 250, which sits in the
      // previous helper. That is a result of the band edge, not of the names.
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
      // widget_user_item at 254, widget_user_item_search at 255 and this widget_user_item_share at
      // 256 share a prefix. Each accepts only its full literal.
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
      // Case 260: 259 / 50 = 5. wish_rank_user belongs to the wish_ layouts at 257 to 263.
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
      // The digit 2 in youth_notice2_dialog is part of the resource name and of this literal, and
      // must be present in the view's tag for the match.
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
      // Case 267 is the highest internal number in the mapper and the last entry in
      // INTERNAL_LAYOUT_ID_LOOKUP; 266 / 50 = 5.
      case  267: {
        if ("layout/youth_remind_dialog_0".equals(tag)) {
          return new YouthRemindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youth_remind_dialog is invalid. Received: " + tag);
      }
    }
    // getDataBinder forwards only 251 to 267 here, each with a case above, so this line is reached
    // only by a direct call with another number.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId through INTERNAL_LAYOUT_ID_LOOKUP,
   * requires a tag only when the layout is known, and delegates to the helper for the number's
   * band. For a known layout the result is therefore a new binding or an exception; for an unknown
   * one it is null, and the view is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId that was not put in the static block. 0 is
    // never a stored value, so it marks an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive number means the layout is one of the 267 entries. 0 skips the whole block and
    // reaches return null, so a view without a tag is not an error when the layout is unknown.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to the helper, so the value that passes
      // the null check here is the one compared against the literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here with RuntimeException. A tag that is present but wrong is
        // reported later by the helper with IllegalArgumentException, so a caller catching only
        // IllegalArgumentException will not see this case.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 give 0 under integer division, from (1 - 1) / 50 to (50 - 1) / 50; for
        // example 37 gives 36 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 give 1; for example 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150 give 2; for example 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200 give 3; for example 200 gives 199 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250 give 4; for example 201 gives 200 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Numbers 251 to 267 give 5; for example 267 gives 266 / 50 = 5, the highest quotient this
        // table can produce.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in the table. With stored values capped at 267, the switch
    // above always matches one of its six cases, and the chosen helper returns or throws, so a
    // known layout never gets here.
    return null;
  }

  /**
   * Overload for several root views of one layout. It returns null for a null or empty array and
   * for a layout not in the table. For a known layout it checks only the first view's tag for null
   * and throws if it is missing; any path that does not throw ends at the final return null, and
   * no helper is called.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same meaning of 0 as the single-view overload; an unknown layout
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the tags from views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, served by InnerLayoutIdLookup. Example:
   * "layout/main_activity_0" returns R.layout.main_activity, which getDataBinder then maps to 151.
   * Any string outside the 267 keys returns 0, including a known name with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never touches InnerLayoutIdLookup. No null key is stored
    // there, so a HashMap lookup of null would also end in 0.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs the static initializer of InnerLayoutIdLookup, so its 267
    // puts happen on the first non-null call rather than when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null value; unboxing the missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id to its property name through InnerBrLookup. Ids 0 to 103 return
   * names, and any other id returns null, because SparseArray.get yields null for an absent key.
   * Example: 46 returns "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here runs InnerBrLookup's static initializer and fills
    // its 104 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five other mappers on each call; the method keeps nothing in a field, so
   * every call allocates five new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 5 equals the number of add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list order is the order of these add calls, with the androidx base adapters mapper
    // first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These four mappers, from the packages card, base, common and oauth under cn.peldarel, each
    // have the simple name DataBinderMapperImpl, like this class. Full package names are needed to
    // tell them apart.
    result.add(new cn.peldarel.avalon.card.DataBinderMapperImpl());
    result.add(new cn.peldarel.base.DataBinderMapperImpl());
    result.add(new cn.peldarel.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    return result;
  }

  /**
   * Data binding mapper; its nested lookup maps layout tags to their layout resource ids.
   */
    private static class InnerLayoutIdLookup {
        /**
         * Maps each tag string to its R.layout id. Java rounds the initial capacity 267 up to 512
         * buckets, with a resize threshold of 384 at the default load factor of 0.75, so the 267
         * puts below do not trigger a resize. As a static field of a nested class it is built the
         * first time getLayoutId receives a non-null tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(267);

        static {
            // Each key must equal the tag literal checked for the same layout in the helper
            // methods. getDataBinder takes the id returned here, and its helper compares the same
            // string. Example: "layout/account_item_0" → R.layout.account_item → 1 → case 1, which
            // accepts that string.
            sKeys.put("layout/account_item_0", cn.peldarel.avalon.R.layout.account_item);
            sKeys.put("layout/activity_banner_layout_0", cn.peldarel.avalon.R.layout.activity_banner_layout);
            sKeys.put("layout/activity_charm_exchange_history_0", cn.peldarel.avalon.R.layout.activity_charm_exchange_history);
            sKeys.put("layout/activity_chat_msg_0", cn.peldarel.avalon.R.layout.activity_chat_msg);
            sKeys.put("layout/activity_chat_msg_image_0", cn.peldarel.avalon.R.layout.activity_chat_msg_image);
            sKeys.put("layout/activity_contact_us_0", cn.peldarel.avalon.R.layout.activity_contact_us);
            sKeys.put("layout/activity_donate_page_0", cn.peldarel.avalon.R.layout.activity_donate_page);
            sKeys.put("layout/activity_edit_profile_0", cn.peldarel.avalon.R.layout.activity_edit_profile);
            sKeys.put("layout/activity_edit_text_0", cn.peldarel.avalon.R.layout.activity_edit_text);
            sKeys.put("layout/activity_exchange_charm_0", cn.peldarel.avalon.R.layout.activity_exchange_charm);
            sKeys.put("layout/activity_grade_instruction_0", cn.peldarel.avalon.R.layout.activity_grade_instruction);
            sKeys.put("layout/activity_group_info_0", cn.peldarel.avalon.R.layout.activity_group_info);
            sKeys.put("layout/activity_half_web_0", cn.peldarel.avalon.R.layout.activity_half_web);
            sKeys.put("layout/activity_login_0", cn.peldarel.avalon.R.layout.activity_login);
            sKeys.put("layout/activity_phone_bind_0", cn.peldarel.avalon.R.layout.activity_phone_bind);
            sKeys.put("layout/activity_profile_0", cn.peldarel.avalon.R.layout.activity_profile);
            sKeys.put("layout/activity_profile_nickname_0", cn.peldarel.avalon.R.layout.activity_profile_nickname);
            sKeys.put("layout/activity_remind_list_0", cn.peldarel.avalon.R.layout.activity_remind_list);
            sKeys.put("layout/activity_remindmember_list_0", cn.peldarel.avalon.R.layout.activity_remindmember_list);
            sKeys.put("layout/activity_search_0", cn.peldarel.avalon.R.layout.activity_search);
            sKeys.put("layout/activity_setting_0", cn.peldarel.avalon.R.layout.activity_setting);
            sKeys.put("layout/activity_university_0", cn.peldarel.avalon.R.layout.activity_university);
            sKeys.put("layout/activity_university_apply_create_0", cn.peldarel.avalon.R.layout.activity_university_apply_create);
            sKeys.put("layout/activity_university_info_0", cn.peldarel.avalon.R.layout.activity_university_info);
            sKeys.put("layout/activity_university_join_0", cn.peldarel.avalon.R.layout.activity_university_join);
            sKeys.put("layout/activity_university_user_manager_0", cn.peldarel.avalon.R.layout.activity_university_user_manager);
            sKeys.put("layout/activity_user_list_0", cn.peldarel.avalon.R.layout.activity_user_list);
            sKeys.put("layout/activity_web_0", cn.peldarel.avalon.R.layout.activity_web);
            sKeys.put("layout/activity_web_new_0", cn.peldarel.avalon.R.layout.activity_web_new);
            sKeys.put("layout/ad_banner_item_0", cn.peldarel.avalon.R.layout.ad_banner_item);
            sKeys.put("layout/ad_banner_layout_0", cn.peldarel.avalon.R.layout.ad_banner_layout);
            sKeys.put("layout/add_account_item_0", cn.peldarel.avalon.R.layout.add_account_item);
            sKeys.put("layout/assign_game_dialog_0", cn.peldarel.avalon.R.layout.assign_game_dialog);
            sKeys.put("layout/batch_horizontal_item_0", cn.peldarel.avalon.R.layout.batch_horizontal_item);
            sKeys.put("layout/card_item_layout_0", cn.peldarel.avalon.R.layout.card_item_layout);
            sKeys.put("layout/charm_exchange_saleitem_0", cn.peldarel.avalon.R.layout.charm_exchange_saleitem);
            sKeys.put("layout/chat_header_0", cn.peldarel.avalon.R.layout.chat_header);
            sKeys.put("layout/chat_list_layout_0", cn.peldarel.avalon.R.layout.chat_list_layout);
            sKeys.put("layout/classic_gift_view_0", cn.peldarel.avalon.R.layout.classic_gift_view);
            sKeys.put("layout/create_room_dialog_layout_0", cn.peldarel.avalon.R.layout.create_room_dialog_layout);
            sKeys.put("layout/cricket_item_0", cn.peldarel.avalon.R.layout.cricket_item);
            sKeys.put("layout/cricket_msg_dialog_0", cn.peldarel.avalon.R.layout.cricket_msg_dialog);
            sKeys.put("layout/cricket_result_dialog_0", cn.peldarel.avalon.R.layout.cricket_result_dialog);
            sKeys.put("layout/debrise_layout_0", cn.peldarel.avalon.R.layout.debrise_layout);
            sKeys.put("layout/debrise_page_layout_0", cn.peldarel.avalon.R.layout.debrise_page_layout);
            sKeys.put("layout/debrise_portrait_item_0", cn.peldarel.avalon.R.layout.debrise_portrait_item);
            sKeys.put("layout/debrise_prop_item_0", cn.peldarel.avalon.R.layout.debrise_prop_item);
            sKeys.put("layout/debrise_toast_0", cn.peldarel.avalon.R.layout.debrise_toast);
            sKeys.put("layout/dialog_liansong_0", cn.peldarel.avalon.R.layout.dialog_liansong);
            sKeys.put("layout/dialog_share_game_0", cn.peldarel.avalon.R.layout.dialog_share_game);
            // The order of puts does not affect HashMap lookups. These lines follow the same order
            // as the internal numbers: this is the 51st key, and dialog_share_university is 51 in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/dialog_share_university_0", cn.peldarel.avalon.R.layout.dialog_share_university);
            sKeys.put("layout/dialog_user_0", cn.peldarel.avalon.R.layout.dialog_user);
            sKeys.put("layout/donate_item_layout_0", cn.peldarel.avalon.R.layout.donate_item_layout);
            sKeys.put("layout/donate_page_layout_0", cn.peldarel.avalon.R.layout.donate_page_layout);
            sKeys.put("layout/edit_portrait_activity_0", cn.peldarel.avalon.R.layout.edit_portrait_activity);
            sKeys.put("layout/effects_bg_item_0", cn.peldarel.avalon.R.layout.effects_bg_item);
            sKeys.put("layout/effects_fragment_layout_0", cn.peldarel.avalon.R.layout.effects_fragment_layout);
            sKeys.put("layout/effects_list_activity_0", cn.peldarel.avalon.R.layout.effects_list_activity);
            sKeys.put("layout/effects_plate_item_0", cn.peldarel.avalon.R.layout.effects_plate_item);
            sKeys.put("layout/effects_portrait_0", cn.peldarel.avalon.R.layout.effects_portrait);
            sKeys.put("layout/effects_portrait_item_0", cn.peldarel.avalon.R.layout.effects_portrait_item);
            sKeys.put("layout/effects_user_0", cn.peldarel.avalon.R.layout.effects_user);
            sKeys.put("layout/exchange_coin_head_0", cn.peldarel.avalon.R.layout.exchange_coin_head);
            sKeys.put("layout/exchange_entrance_0", cn.peldarel.avalon.R.layout.exchange_entrance);
            sKeys.put("layout/feedback_activity_0", cn.peldarel.avalon.R.layout.feedback_activity);
            sKeys.put("layout/feedback_image_add_0", cn.peldarel.avalon.R.layout.feedback_image_add);
            sKeys.put("layout/feedback_image_item_0", cn.peldarel.avalon.R.layout.feedback_image_item);
            sKeys.put("layout/feedback_video_0", cn.peldarel.avalon.R.layout.feedback_video);
            sKeys.put("layout/fragment_account_complete_0", cn.peldarel.avalon.R.layout.fragment_account_complete);
            sKeys.put("layout/fragment_grade_charm_0", cn.peldarel.avalon.R.layout.fragment_grade_charm);
            sKeys.put("layout/fragment_grade_nobel_0", cn.peldarel.avalon.R.layout.fragment_grade_nobel);
            sKeys.put("layout/fragment_grade_user_0", cn.peldarel.avalon.R.layout.fragment_grade_user);
            sKeys.put("layout/fragment_partner_list_0", cn.peldarel.avalon.R.layout.fragment_partner_list);
            sKeys.put("layout/fragment_phone_bind_0", cn.peldarel.avalon.R.layout.fragment_phone_bind);
            sKeys.put("layout/fragment_phone_login_0", cn.peldarel.avalon.R.layout.fragment_phone_login);
            sKeys.put("layout/fragment_profile_0", cn.peldarel.avalon.R.layout.fragment_profile);
            sKeys.put("layout/game_activity_header_layout_0", cn.peldarel.avalon.R.layout.game_activity_header_layout);
            sKeys.put("layout/game_activity_layout_0", cn.peldarel.avalon.R.layout.game_activity_layout);
            sKeys.put("layout/game_rec_title_0", cn.peldarel.avalon.R.layout.game_rec_title);
            sKeys.put("layout/game_result_layout_0", cn.peldarel.avalon.R.layout.game_result_layout);
            sKeys.put("layout/gift_ad_0", cn.peldarel.avalon.R.layout.gift_ad);
            sKeys.put("layout/gift_dc_item_0", cn.peldarel.avalon.R.layout.gift_dc_item);
            sKeys.put("layout/gift_detail_dialog_0", cn.peldarel.avalon.R.layout.gift_detail_dialog);
            sKeys.put("layout/gift_empty_0", cn.peldarel.avalon.R.layout.gift_empty);
            sKeys.put("layout/gift_item_layout_0", cn.peldarel.avalon.R.layout.gift_item_layout);
            sKeys.put("layout/gift_noble_0", cn.peldarel.avalon.R.layout.gift_noble);
            sKeys.put("layout/gift_pack_grid_layout_0", cn.peldarel.avalon.R.layout.gift_pack_grid_layout);
            sKeys.put("layout/gift_pack_item_0", cn.peldarel.avalon.R.layout.gift_pack_item);
            sKeys.put("layout/gift_page_layout_0", cn.peldarel.avalon.R.layout.gift_page_layout);
            sKeys.put("layout/gift_table_dialog_0", cn.peldarel.avalon.R.layout.gift_table_dialog);
            sKeys.put("layout/gift_user_0", cn.peldarel.avalon.R.layout.gift_user);
            sKeys.put("layout/giftwall_all_fragment_0", cn.peldarel.avalon.R.layout.giftwall_all_fragment);
            sKeys.put("layout/giftwall_dc_fragment_0", cn.peldarel.avalon.R.layout.giftwall_dc_fragment);
            sKeys.put("layout/giftwall_dc_item_0", cn.peldarel.avalon.R.layout.giftwall_dc_item);
            sKeys.put("layout/giftwall_dc_list_fragment_0", cn.peldarel.avalon.R.layout.giftwall_dc_list_fragment);
            sKeys.put("layout/giftwall_fragment_0", cn.peldarel.avalon.R.layout.giftwall_fragment);
            sKeys.put("layout/giftwall_grade_layout_0", cn.peldarel.avalon.R.layout.giftwall_grade_layout);
            sKeys.put("layout/giftwall_item_empty_0", cn.peldarel.avalon.R.layout.giftwall_item_empty);
            sKeys.put("layout/giftwall_item_has_portrait_0", cn.peldarel.avalon.R.layout.giftwall_item_has_portrait);
            sKeys.put("layout/giftwall_item_unlight_0", cn.peldarel.avalon.R.layout.giftwall_item_unlight);
            sKeys.put("layout/giftwall_item_user_dialog_0", cn.peldarel.avalon.R.layout.giftwall_item_user_dialog);
            sKeys.put("layout/giftwall_party_item_0", cn.peldarel.avalon.R.layout.giftwall_party_item);
            sKeys.put("layout/giftwall_party_layout_0", cn.peldarel.avalon.R.layout.giftwall_party_layout);
            sKeys.put("layout/giftwall_tabs_0", cn.peldarel.avalon.R.layout.giftwall_tabs);
            sKeys.put("layout/giftwall_zx_fragment_0", cn.peldarel.avalon.R.layout.giftwall_zx_fragment);
            sKeys.put("layout/group_info_header_layout_0", cn.peldarel.avalon.R.layout.group_info_header_layout);
            sKeys.put("layout/header_remind_like_0", cn.peldarel.avalon.R.layout.header_remind_like);
            sKeys.put("layout/headlinenews_item_0", cn.peldarel.avalon.R.layout.headlinenews_item);
            sKeys.put("layout/headlinenews_layout_0", cn.peldarel.avalon.R.layout.headlinenews_layout);
            sKeys.put("layout/highmoment_layout_0", cn.peldarel.avalon.R.layout.highmoment_layout);
            sKeys.put("layout/hightmoment_item_0", cn.peldarel.avalon.R.layout.hightmoment_item);
            sKeys.put("layout/identity_dialog_layout_0", cn.peldarel.avalon.R.layout.identity_dialog_layout);
            sKeys.put("layout/include_profile_partner_0", cn.peldarel.avalon.R.layout.include_profile_partner);
            sKeys.put("layout/invite_entrance_0", cn.peldarel.avalon.R.layout.invite_entrance);
            sKeys.put("layout/invite_input_dialog_0", cn.peldarel.avalon.R.layout.invite_input_dialog);
            sKeys.put("layout/item_live_msg_common_0", cn.peldarel.avalon.R.layout.item_live_msg_common);
            sKeys.put("layout/item_live_msg_offical_warning_0", cn.peldarel.avalon.R.layout.item_live_msg_offical_warning);
            sKeys.put("layout/item_live_msg_top_0", cn.peldarel.avalon.R.layout.item_live_msg_top);
            sKeys.put("layout/item_partner_0", cn.peldarel.avalon.R.layout.item_partner);
            sKeys.put("layout/item_party_menu_0", cn.peldarel.avalon.R.layout.item_party_menu);
            sKeys.put("layout/item_party_user_0", cn.peldarel.avalon.R.layout.item_party_user);
            sKeys.put("layout/item_phone_online_user_list_0", cn.peldarel.avalon.R.layout.item_phone_online_user_list);
            sKeys.put("layout/item_phone_wait_user_list_0", cn.peldarel.avalon.R.layout.item_phone_wait_user_list);
            sKeys.put("layout/item_pop_msg_0", cn.peldarel.avalon.R.layout.item_pop_msg);
            sKeys.put("layout/item_profile_gallery_0", cn.peldarel.avalon.R.layout.item_profile_gallery);
            sKeys.put("layout/item_remind_0", cn.peldarel.avalon.R.layout.item_remind);
            sKeys.put("layout/item_skill_noble_0", cn.peldarel.avalon.R.layout.item_skill_noble);
            sKeys.put("layout/item_user_host_rank_0", cn.peldarel.avalon.R.layout.item_user_host_rank);
            sKeys.put("layout/item_user_rank_0", cn.peldarel.avalon.R.layout.item_user_rank);
            sKeys.put("layout/item_user_record_0", cn.peldarel.avalon.R.layout.item_user_record);
            sKeys.put("layout/item_user_record_title_0", cn.peldarel.avalon.R.layout.item_user_record_title);
            sKeys.put("layout/item_wheel_gift_0", cn.peldarel.avalon.R.layout.item_wheel_gift);
            sKeys.put("layout/kickout_dialog_layout_0", cn.peldarel.avalon.R.layout.kickout_dialog_layout);
            sKeys.put("layout/layout_charm_exchange_record_0", cn.peldarel.avalon.R.layout.layout_charm_exchange_record);
            sKeys.put("layout/layout_draw_btn_0", cn.peldarel.avalon.R.layout.layout_draw_btn);
            sKeys.put("layout/layout_drawed_gifts_0", cn.peldarel.avalon.R.layout.layout_drawed_gifts);
            sKeys.put("layout/layout_gold_draw_btn_0", cn.peldarel.avalon.R.layout.layout_gold_draw_btn);
            sKeys.put("layout/layout_golden_wheel_0", cn.peldarel.avalon.R.layout.layout_golden_wheel);
            sKeys.put("layout/layout_normal_wheel_0", cn.peldarel.avalon.R.layout.layout_normal_wheel);
            sKeys.put("layout/layout_room_gift_tips_0", cn.peldarel.avalon.R.layout.layout_room_gift_tips);
            sKeys.put("layout/layout_turntable_0", cn.peldarel.avalon.R.layout.layout_turntable);
            sKeys.put("layout/layout_violent_gift_layout_0", cn.peldarel.avalon.R.layout.layout_violent_gift_layout);
            sKeys.put("layout/like_layout_0", cn.peldarel.avalon.R.layout.like_layout);
            sKeys.put("layout/live_msg_fragment_0", cn.peldarel.avalon.R.layout.live_msg_fragment);
            sKeys.put("layout/live_msg_input_fragment_0", cn.peldarel.avalon.R.layout.live_msg_input_fragment);
            sKeys.put("layout/live_msg_view_0", cn.peldarel.avalon.R.layout.live_msg_view);
            sKeys.put("layout/live_user_portrait_layout_0", cn.peldarel.avalon.R.layout.live_user_portrait_layout);
            sKeys.put("layout/livemsg_bullet_enter_tips_0", cn.peldarel.avalon.R.layout.livemsg_bullet_enter_tips);
            sKeys.put("layout/login_account_item_0", cn.peldarel.avalon.R.layout.login_account_item);
            sKeys.put("layout/login_view_layout_0", cn.peldarel.avalon.R.layout.login_view_layout);
            sKeys.put("layout/main_activity_0", cn.peldarel.avalon.R.layout.main_activity);
            sKeys.put("layout/main_page_layout_0", cn.peldarel.avalon.R.layout.main_page_layout);
            sKeys.put("layout/medal_item_0", cn.peldarel.avalon.R.layout.medal_item);
            sKeys.put("layout/member_others_layout_0", cn.peldarel.avalon.R.layout.member_others_layout);
            sKeys.put("layout/member_self_layout_0", cn.peldarel.avalon.R.layout.member_self_layout);
            sKeys.put("layout/member_view_layout_0", cn.peldarel.avalon.R.layout.member_view_layout);
            sKeys.put("layout/msg_gift_item_layout_0", cn.peldarel.avalon.R.layout.msg_gift_item_layout);
            sKeys.put("layout/msg_item_view_layout_0", cn.peldarel.avalon.R.layout.msg_item_view_layout);
            sKeys.put("layout/msg_left_user_info_layout_0", cn.peldarel.avalon.R.layout.msg_left_user_info_layout);
            sKeys.put("layout/msg_post_layout_0", cn.peldarel.avalon.R.layout.msg_post_layout);
            sKeys.put("layout/msg_post_layout_fake_0", cn.peldarel.avalon.R.layout.msg_post_layout_fake);
            sKeys.put("layout/msg_score_bullet_0", cn.peldarel.avalon.R.layout.msg_score_bullet);
            sKeys.put("layout/msg_score_item_0", cn.peldarel.avalon.R.layout.msg_score_item);
            sKeys.put("layout/msg_view_image_0", cn.peldarel.avalon.R.layout.msg_view_image);
            sKeys.put("layout/msg_view_invite_0", cn.peldarel.avalon.R.layout.msg_view_invite);
            sKeys.put("layout/msg_view_kickout_layout_0", cn.peldarel.avalon.R.layout.msg_view_kickout_layout);
            sKeys.put("layout/msg_view_text_0", cn.peldarel.avalon.R.layout.msg_view_text);
            sKeys.put("layout/murder_dialog_layout_0", cn.peldarel.avalon.R.layout.murder_dialog_layout);
            sKeys.put("layout/mycoin_activity_0", cn.peldarel.avalon.R.layout.mycoin_activity);
            sKeys.put("layout/name_plate_item_0", cn.peldarel.avalon.R.layout.name_plate_item);
            sKeys.put("layout/new_medal_view_layout_0", cn.peldarel.avalon.R.layout.new_medal_view_layout);
            sKeys.put("layout/notice_item_view_0", cn.peldarel.avalon.R.layout.notice_item_view);
            sKeys.put("layout/notice_view_0", cn.peldarel.avalon.R.layout.notice_view);
            sKeys.put("layout/online_item_view_layout_info_0", cn.peldarel.avalon.R.layout.online_item_view_layout_info);
            sKeys.put("layout/online_item_view_layout_main_0", cn.peldarel.avalon.R.layout.online_item_view_layout_main);
            sKeys.put("layout/open_game_dialog_0", cn.peldarel.avalon.R.layout.open_game_dialog);
            sKeys.put("layout/operation_view_layout_0", cn.peldarel.avalon.R.layout.operation_view_layout);
            sKeys.put("layout/party_activity_0", cn.peldarel.avalon.R.layout.party_activity);
            sKeys.put("layout/party_header_layout_0", cn.peldarel.avalon.R.layout.party_header_layout);
            sKeys.put("layout/party_item_0", cn.peldarel.avalon.R.layout.party_item);
            sKeys.put("layout/party_item_layout_0", cn.peldarel.avalon.R.layout.party_item_layout);
            sKeys.put("layout/party_layout_0", cn.peldarel.avalon.R.layout.party_layout);
            sKeys.put("layout/party_nameplate_0", cn.peldarel.avalon.R.layout.party_nameplate);
            sKeys.put("layout/party_phone_list_dialog_0", cn.peldarel.avalon.R.layout.party_phone_list_dialog);
            sKeys.put("layout/party_post_layout_fake_0", cn.peldarel.avalon.R.layout.party_post_layout_fake);
            sKeys.put("layout/party_user_portrait_layout_0", cn.peldarel.avalon.R.layout.party_user_portrait_layout);
            sKeys.put("layout/password_room_dialog_0", cn.peldarel.avalon.R.layout.password_room_dialog);
            sKeys.put("layout/phone_binded_layout_0", cn.peldarel.avalon.R.layout.phone_binded_layout);
            sKeys.put("layout/phone_num_country_activity_0", cn.peldarel.avalon.R.layout.phone_num_country_activity);
            sKeys.put("layout/phone_num_country_item_0", cn.peldarel.avalon.R.layout.phone_num_country_item);
            sKeys.put("layout/phone_unbind_layout_0", cn.peldarel.avalon.R.layout.phone_unbind_layout);
            sKeys.put("layout/phone_unbind_top_0", cn.peldarel.avalon.R.layout.phone_unbind_top);
            sKeys.put("layout/phonenum_binded_layout_0", cn.peldarel.avalon.R.layout.phonenum_binded_layout);
            sKeys.put("layout/player_num_set_0", cn.peldarel.avalon.R.layout.player_num_set);
            sKeys.put("layout/player_num_set_item_0", cn.peldarel.avalon.R.layout.player_num_set_item);
            sKeys.put("layout/pop_party_menu_0", cn.peldarel.avalon.R.layout.pop_party_menu);
            sKeys.put("layout/privacy_dialog_0", cn.peldarel.avalon.R.layout.privacy_dialog);
            sKeys.put("layout/privacy_disagree_dialog_0", cn.peldarel.avalon.R.layout.privacy_disagree_dialog);
            sKeys.put("layout/profile_age_0", cn.peldarel.avalon.R.layout.profile_age);
            sKeys.put("layout/profile_head_top_0", cn.peldarel.avalon.R.layout.profile_head_top);
            sKeys.put("layout/profile_nickname_layout_0", cn.peldarel.avalon.R.layout.profile_nickname_layout);
            sKeys.put("layout/remind_layout_0", cn.peldarel.avalon.R.layout.remind_layout);
            sKeys.put("layout/role_dialog_0", cn.peldarel.avalon.R.layout.role_dialog);
            sKeys.put("layout/role_left_view_layout_0", cn.peldarel.avalon.R.layout.role_left_view_layout);
            sKeys.put("layout/role_right_view_layout_0", cn.peldarel.avalon.R.layout.role_right_view_layout);
            sKeys.put("layout/room_role_left_0", cn.peldarel.avalon.R.layout.room_role_left);
            sKeys.put("layout/room_role_right_0", cn.peldarel.avalon.R.layout.room_role_right);
            sKeys.put("layout/sect_create_dialog_0", cn.peldarel.avalon.R.layout.sect_create_dialog);
            sKeys.put("layout/sect_detail_activity_0", cn.peldarel.avalon.R.layout.sect_detail_activity);
            sKeys.put("layout/sect_detail_header_0", cn.peldarel.avalon.R.layout.sect_detail_header);
            sKeys.put("layout/sect_detail_layout_0", cn.peldarel.avalon.R.layout.sect_detail_layout);
            sKeys.put("layout/sect_edit_activity_0", cn.peldarel.avalon.R.layout.sect_edit_activity);
            sKeys.put("layout/sect_effects_activity_0", cn.peldarel.avalon.R.layout.sect_effects_activity);
            sKeys.put("layout/sect_fragment_0", cn.peldarel.avalon.R.layout.sect_fragment);
            sKeys.put("layout/sect_join_item_0", cn.peldarel.avalon.R.layout.sect_join_item);
            sKeys.put("layout/sect_joinlist_activity_0", cn.peldarel.avalon.R.layout.sect_joinlist_activity);
            sKeys.put("layout/sect_match_item_0", cn.peldarel.avalon.R.layout.sect_match_item);
            sKeys.put("layout/sect_member_item_0", cn.peldarel.avalon.R.layout.sect_member_item);
            sKeys.put("layout/sect_more_pop_0", cn.peldarel.avalon.R.layout.sect_more_pop);
            sKeys.put("layout/sect_rec_item_0", cn.peldarel.avalon.R.layout.sect_rec_item);
            sKeys.put("layout/sect_unjoin_page_0", cn.peldarel.avalon.R.layout.sect_unjoin_page);
            sKeys.put("layout/smelt_confirm_dialog_0", cn.peldarel.avalon.R.layout.smelt_confirm_dialog);
            sKeys.put("layout/smelt_gift_item_0", cn.peldarel.avalon.R.layout.smelt_gift_item);
            sKeys.put("layout/smelt_info_dialog_0", cn.peldarel.avalon.R.layout.smelt_info_dialog);
            sKeys.put("layout/smelt_more_view_0", cn.peldarel.avalon.R.layout.smelt_more_view);
            sKeys.put("layout/spectate_item_view_layout_0", cn.peldarel.avalon.R.layout.spectate_item_view_layout);
            sKeys.put("layout/spectator_item_0", cn.peldarel.avalon.R.layout.spectator_item);
            sKeys.put("layout/subprofile_fragment_0", cn.peldarel.avalon.R.layout.subprofile_fragment);
            sKeys.put("layout/switch_account_activity_0", cn.peldarel.avalon.R.layout.switch_account_activity);
            sKeys.put("layout/switch_account_fragment_0", cn.peldarel.avalon.R.layout.switch_account_fragment);
            sKeys.put("layout/university_item_view_layout_info_0", cn.peldarel.avalon.R.layout.university_item_view_layout_info);
            sKeys.put("layout/university_item_view_layout_main_0", cn.peldarel.avalon.R.layout.university_item_view_layout_main);
            sKeys.put("layout/view_live_0", cn.peldarel.avalon.R.layout.view_live);
            sKeys.put("layout/view_live_room_bg_image_0", cn.peldarel.avalon.R.layout.view_live_room_bg_image);
            sKeys.put("layout/wheel_add_item_0", cn.peldarel.avalon.R.layout.wheel_add_item);
            sKeys.put("layout/wheel_broadcast_layout_0", cn.peldarel.avalon.R.layout.wheel_broadcast_layout);
            sKeys.put("layout/wheel_bullet_item_0", cn.peldarel.avalon.R.layout.wheel_bullet_item);
            sKeys.put("layout/wheel_bullet_item_view_0", cn.peldarel.avalon.R.layout.wheel_bullet_item_view);
            sKeys.put("layout/wheel_draw_dialog_0", cn.peldarel.avalon.R.layout.wheel_draw_dialog);
            sKeys.put("layout/wheel_drawed_gift_item_0", cn.peldarel.avalon.R.layout.wheel_drawed_gift_item);
            sKeys.put("layout/wheel_gold_gift_0", cn.peldarel.avalon.R.layout.wheel_gold_gift);
            sKeys.put("layout/wheel_gold_gifts_0", cn.peldarel.avalon.R.layout.wheel_gold_gifts);
            sKeys.put("layout/wheel_lucky_gifts_0", cn.peldarel.avalon.R.layout.wheel_lucky_gifts);
            sKeys.put("layout/wheel_normal_gift_0", cn.peldarel.avalon.R.layout.wheel_normal_gift);
            sKeys.put("layout/wheel_rank_list_dialog_0", cn.peldarel.avalon.R.layout.wheel_rank_list_dialog);
            sKeys.put("layout/wheel_record_dialog_0", cn.peldarel.avalon.R.layout.wheel_record_dialog);
            sKeys.put("layout/widget_bottom_tab_0", cn.peldarel.avalon.R.layout.widget_bottom_tab);
            sKeys.put("layout/widget_chat_0", cn.peldarel.avalon.R.layout.widget_chat);
            sKeys.put("layout/widget_group_user_item_0", cn.peldarel.avalon.R.layout.widget_group_user_item);
            sKeys.put("layout/widget_message_0", cn.peldarel.avalon.R.layout.widget_message);
            sKeys.put("layout/widget_message_image_0", cn.peldarel.avalon.R.layout.widget_message_image);
            sKeys.put("layout/widget_portrait_edit_0", cn.peldarel.avalon.R.layout.widget_portrait_edit);
            sKeys.put("layout/widget_profile_header_0", cn.peldarel.avalon.R.layout.widget_profile_header);
            sKeys.put("layout/widget_user_item_0", cn.peldarel.avalon.R.layout.widget_user_item);
            sKeys.put("layout/widget_user_item_search_0", cn.peldarel.avalon.R.layout.widget_user_item_search);
            sKeys.put("layout/widget_user_item_share_0", cn.peldarel.avalon.R.layout.widget_user_item_share);
            sKeys.put("layout/wish_banner_0", cn.peldarel.avalon.R.layout.wish_banner);
            sKeys.put("layout/wish_entrance_0", cn.peldarel.avalon.R.layout.wish_entrance);
            sKeys.put("layout/wish_party_dialog_0", cn.peldarel.avalon.R.layout.wish_party_dialog);
            sKeys.put("layout/wish_rank_user_0", cn.peldarel.avalon.R.layout.wish_rank_user);
            sKeys.put("layout/wish_week_gift_item_0", cn.peldarel.avalon.R.layout.wish_week_gift_item);
            sKeys.put("layout/wish_week_item_0", cn.peldarel.avalon.R.layout.wish_week_item);
            sKeys.put("layout/wish_week_layout_0", cn.peldarel.avalon.R.layout.wish_week_layout);
            sKeys.put("layout/youth_intro_activity_0", cn.peldarel.avalon.R.layout.youth_intro_activity);
            sKeys.put("layout/youth_notice2_dialog_0", cn.peldarel.avalon.R.layout.youth_notice2_dialog);
            sKeys.put("layout/youth_pwd_activity_0", cn.peldarel.avalon.R.layout.youth_pwd_activity);
            // Last of the 267 keys. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a key here
            // could still be bound from its resource id, but getLayoutId would return 0 for its
            // tag.
            sKeys.put("layout/youth_remind_dialog_0", cn.peldarel.avalon.R.layout.youth_remind_dialog);
        }
    }

  /*
   * Holds the table that maps binding ids to their property names.
   */
  private static class InnerBrLookup {
    /**
     * Maps binding ids to property names, with capacity 104 for ids 0 through 103. Like
     * InnerLayoutIdLookup, it is filled by its own static initializer on first use, which here
     * happens in convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(104);

    static {
      // Id 0 maps to "_all", the only name here with a leading underscore; convertBrIdToString(0)
      // returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "ad");
      sKeys.put(2, "adListData");
      sKeys.put(3, "addTimeAnimText");
      sKeys.put(4, "addTimeBtnVisible");
      sKeys.put(5, "addTimeText");
      sKeys.put(6, "allInfo");
      sKeys.put(7, "announceVisible");
      sKeys.put(8, "appConfig");
      sKeys.put(9, "backDrawable");
      sKeys.put(10, "background");
      sKeys.put(11, "bgSvgaUrl");
      sKeys.put(12, "bolCreate");
      sKeys.put(13, "bolCsUser");
      sKeys.put(14, "bolLighted");
      sKeys.put(15, "bolMainPage");
      sKeys.put(16, "bolYouthOpened");
      sKeys.put(17, "btnSmeltEnabled");
      sKeys.put(18, "callback");
      sKeys.put(19, "charmNum");
      sKeys.put(20, "config");
      sKeys.put(21, "content");
      sKeys.put(22, "cpcabin");
      sKeys.put(23, "data");
      sKeys.put(24, "detail");
      sKeys.put(25, "drawBtn");
      sKeys.put(26, "endSpeakVisible");
      sKeys.put(27, "from");
      sKeys.put(28, "fromType");
      sKeys.put(29, "gameReclist");
      sKeys.put(30, "gift");
      sKeys.put(31, "goldWheelInfo");
      sKeys.put(32, "group");
      sKeys.put(33, "handler");
      sKeys.put(34, "hasFollow");
      sKeys.put(35, "hasZan");
      sKeys.put(36, "highmoment");
      sKeys.put(37, "hint");
      sKeys.put(38, "host");
      sKeys.put(39, "imageMode");
      sKeys.put(40, "index");
      sKeys.put(41, "info");
      sKeys.put(42, "isDialog");
      sKeys.put(43, "isEditable");
      sKeys.put(44, "isEmpty");
      sKeys.put(45, "isHost");
      sKeys.put(46, "item");
      sKeys.put(47, "itemSelected");
      sKeys.put(48, "list");
      sKeys.put(49, "liveShow");
      sKeys.put(50, "loginType");
      sKeys.put(51, "medalList");
      sKeys.put(52, "model");
      sKeys.put(53, "msg");
      sKeys.put(54, "msgFlow");
      sKeys.put(55, "noble");
      sKeys.put(56, "numSetBtnVisible");
      sKeys.put(57, "onLineNum");
      sKeys.put(58, "openConnectMic");
      sKeys.put(59, "owner");
      sKeys.put(60, "partyInfo");
      sKeys.put(61, "partySubType");
      sKeys.put(62, "plate");
      sKeys.put(63, "prepareBtnVisible");
      sKeys.put(64, "prepareStatusText");
      sKeys.put(65, "prepareStatusTextVisible");
      sKeys.put(66, "rightDrawable");
      sKeys.put(67, "rightText");
      sKeys.put(68, "rightTextColor");
      sKeys.put(69, "showBack");
      sKeys.put(70, "showCaptainEndSpeech");
      sKeys.put(71, "showDiv");
      sKeys.put(72, "showMurderEndSpeech");
      sKeys.put(73, "showRecTime");
      sKeys.put(74, "showRight");
      sKeys.put(75, "showSend");
      sKeys.put(76, "speakingBtnVisible");
      sKeys.put(77, "startGameBtnVisible");
      sKeys.put(78, "startGameEnable");
      sKeys.put(79, "syncGiftdata");
      sKeys.put(80, "syncStatusData");
      sKeys.put(81, "syncstatus");
      sKeys.put(82, "sysInit");
      sKeys.put(83, "tab");
      sKeys.put(84, "textColor");
      sKeys.put(85, "title");
      sKeys.put(86, "titleString");
      sKeys.put(87, "type");
      sKeys.put(88, "user");
      sKeys.put(89, "userList");
      sKeys.put(90, "userNum");
      sKeys.put(91, "userProfile");
      sKeys.put(92, "userStatus");
      // viewModel at 93 and viewmodel at 94 are two distinct property names, because Java strings
      // compare case-sensitively. Each has its own id, and neither lookup returns the other.
      sKeys.put(93, "viewModel");
      sKeys.put(94, "viewmodel");
      sKeys.put(95, "weekUser");
      sKeys.put(96, "wheelIndex");
      sKeys.put(97, "wheelInfo");
      sKeys.put(98, "wheelTip");
      sKeys.put(99, "whisper");
      sKeys.put(100, "who");
      sKeys.put(101, "zId");
      sKeys.put(102, "zRoom");
      // 103 is the highest id, so convertBrIdToString(104) returns null.
      sKeys.put(103, "zanNum");
    }
  }
}
