package cn.peldarel.avalon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves the generated binding class for a layout from an internal layout id and the tag found
 * on the layout's root view. The helper below handles only ids 51 to 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps internal layout ids 51 to 100 to their generated bindings, checking the root view tag.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // There is no default branch. Any id outside 51 to 100, including 0 or a negative value,
        // skips every case and reaches the final return null. Every case either returns or throws,
        // so control never falls through from one case into the next.
        switch(internalId) {
                // Ids in this range pair up with layout names in alphabetical order, from
                // dialog_share_university at 51 to giftwall_item_unlight at 100. The id and the
                // tag string in each case must change together. If one moves without the other,
                // every lookup for that layout throws.
                case 51:
                    // equals is called on the literal, so a null tag gives false instead of a
                    // NullPointerException, and the call ends in the exception below. Only this
                    // exact string is accepted. A tag with another prefix or suffix, or a
                    // different case, counts as a mismatch.
                    if ("layout/dialog_share_university_0".equals(tag)) {
                        // A new binding object is built around the view that was passed in on
                        // every call. Nothing is cached here, and the view is not inflated in this
                        // method.
                        return new cn.peldarel.avalon.databinding.DialogShareUniversityBindingImpl(component, view);
                    }
                    // A known id with a wrong tag throws, while an unknown id returns null. This
                    // keeps "view came from a different layout" apart from "id not handled in this
                    // range". String concatenation turns a null tag into the text "null" in the
                    // message, so the message itself cannot fail.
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
                case 100:
                    if ("layout/giftwall_item_unlight_0".equals(tag)) {
                        return new cn.peldarel.avalon.databinding.GiftwallItemUnlightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_item_unlight is invalid. Received: " + tag);
        }
        // Reached only when internalId is outside 51 to 100. Callers must read null as "not
        // handled by this helper", not as a failed match, because a failed match has already
        // thrown above.
        return null;
    }

}
