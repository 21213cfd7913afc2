package cn.peldarel.avalon;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper; its nested lookup maps layout tags to their layout resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holder class for the tag-to-layout table. The JVM runs its static initializer only on first
     * use of the class, and class initialization is serialized by the JVM. This means the table is
     * built at most once, lazily, and no thread can read sKeys before the static block below has
     * finished filling it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for exactly the 267 entries put below. HashMap rounds 267 up to a 512-slot table,
         * and with the default 0.75 load factor it resizes only past 384 entries (512 * 0.75). The
         * whole block therefore fills without a rehash. Adding entries keeps that true up to 384,
         * but keeping this number equal to the entry count keeps the intent readable.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(267);

        static {
            // Every key is "layout/" + the layout resource name + "_0", and its value is the
            // R.layout field of that same name, autoboxed to Integer. Both halves must change
            // together: renaming a layout file renames the R field, so the value side stops
            // compiling until it is updated, but a stale key string still compiles and simply
            // stops matching. HashMap.get returns null for any tag not listed here, so a lookup
            // must handle null before treating the result as an int.
            sKeys.put("layout/account_item_0", cn.peldarel.avalon.R.layout.account_item);
            // Order of the put calls has no effect on lookups. The alphabetical order only makes a
            // repeated key easy to spot. A second put with the same key silently replaces the
            // earlier id rather than failing.
            sKeys.put("layout/activity_banner_layout_0", cn.peldarel.avalon.R.layout.activity_banner_layout);
            sKeys.put("layout/activity_charm_exchange_history_0", cn.peldarel.avalon.R.layout.activity_charm_exchange_history);
            // activity_chat_msg and activity_chat_msg_image are separate layouts with separate
            // keys. A trailing word before "_0" is part of the resource name, not a variant
            // marker, so a prefix match on tags would confuse them.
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
            // Keys are matched by exact string equality, including case. A tag that differs from
            // these strings only in case or suffix finds no entry.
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
            // The key is spelled the same as the resource name it maps to. Correcting the spelling
            // on one side only would break the match between the string and the R field.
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
            // msg_post_layout and msg_post_layout_fake map to two distinct resources. Each needs
            // its own entry, and removing one leaves the other's tag unaffected.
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
            // As with the msg_post pair above, the _fake name is its own layout. It is listed
            // under its full name rather than derived from party_post.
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
            // view_live and view_live_room_bg_image are unrelated entries despite the shared
            // prefix. Their adjacency comes only from the alphabetical order.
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
            // Last entry, and the 267th, matching the capacity passed to the HashMap. When a
            // layout is appended or removed, update that count alongside the list. A missing entry
            // is not reported here; it only shows up as a null from get for that tag.
            sKeys.put("layout/youth_remind_dialog_0", cn.peldarel.avalon.R.layout.youth_remind_dialog);
        }
    }
}
