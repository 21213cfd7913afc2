/*
 * Maps layouts to binding objects, and binding-variable ids to their names. getLayoutId turns a
 * view tag string such as "layout/activity_chat_0" into an R.layout id. getDataBinder turns that
 * id plus an inflated root view into the matching binding class by calling its static bind method.
 * convertBrIdToString turns a numeric variable id back into its name from a fixed table. The
 * lookups share no mutable state, only the R.layout constants and the static key array, so a
 * layout present in one switch but missing from the other ends in 0 or null instead of a binding.
 */
package android.databinding;

import android.view.View;

import cn.peldarel.avalon.databinding.ActivityChatBinding;
import cn.peldarel.avalon.databinding.ActivityEditProfileBinding;
import cn.peldarel.avalon.databinding.ActivityGroupInfoBinding;
import cn.peldarel.avalon.databinding.ActivityMainBinding;
import cn.peldarel.avalon.databinding.ActivityMessageBinding;
import cn.peldarel.avalon.databinding.ActivityProfileBinding;
import cn.peldarel.avalon.databinding.ActivityProfileNicknameBinding;
import cn.peldarel.avalon.databinding.ActivitySearchBinding;
import cn.peldarel.avalon.databinding.ActivitySettingBinding;
import cn.peldarel.avalon.databinding.ActivityUniversityApplyCreateBinding;
import cn.peldarel.avalon.databinding.ActivityUniversityBinding;
import cn.peldarel.avalon.databinding.ActivityUniversityInfoBinding;
import cn.peldarel.avalon.databinding.ActivityUniversityJoinBinding;
import cn.peldarel.avalon.databinding.ActivityUniversityUserManagerBinding;
import cn.peldarel.avalon.databinding.ActivityUserListBinding;
import cn.peldarel.avalon.databinding.DialogShareGameBinding;
import cn.peldarel.avalon.databinding.FragmentChatBinding;
import cn.peldarel.avalon.databinding.FragmentProfileBinding;
import cn.peldarel.avalon.databinding.GroupInfoHeaderLayoutBinding;
import cn.peldarel.avalon.databinding.MainPageLayoutBinding;
import cn.peldarel.avalon.databinding.MsgPostLayoutBinding;
import cn.peldarel.avalon.databinding.MsgPostLayoutFakeBinding;
import cn.peldarel.avalon.databinding.OperationViewLayoutBinding;
import cn.peldarel.avalon.databinding.PostLayoutBinding;
import cn.peldarel.avalon.databinding.UniversityItemViewLayoutInfoBinding;
import cn.peldarel.avalon.databinding.UniversityItemViewLayoutMainBinding;
import cn.peldarel.avalon.databinding.ViewLiveBinding;
import cn.peldarel.avalon.databinding.WidgetChatBinding;
import cn.peldarel.avalon.databinding.WidgetGroupItemShareBinding;
import cn.peldarel.avalon.databinding.WidgetGroupUserItemBinding;
import cn.peldarel.avalon.databinding.WidgetMessageBinding;
import cn.peldarel.avalon.databinding.WidgetMessageImageBinding;
import cn.peldarel.avalon.databinding.WidgetProfileHeaderBinding;
import cn.peldarel.avalon.databinding.WidgetProfileListBinding;
import cn.peldarel.avalon.databinding.WidgetUserItemBinding;
import cn.peldarel.avalon.databinding.WidgetUserItemSearchBinding;
import cn.peldarel.avalon.databinding.WidgetUserItemShareBinding;

/**
 * Holds no instance fields, so one instance can serve any number of lookups, and the methods can
 * be called in any order.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;
    public DataBinderMapper() {
    }
    /**
     * Dispatches on layoutId to the binding class named after that layout and returns what its
     * static bind(view, bindingComponent) gives. The view is passed unchanged, so it is expected
     * to be the root inflated from that same layout. bindingComponent is forwarded untouched as
     * well.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels are R.layout constants, which Java requires to be compile-time
        // constants. Two entries can't share an id here, because duplicate case labels would not
        // compile.
        switch(layoutId) {
                // Each case returns directly, so none falls through into the next. For example,
                // R.layout.activity_chat yields ActivityChatBinding.bind(view, bindingComponent)
                // and no other case runs.
                case cn.peldarel.avalon.R.layout.activity_chat: {
                    return ActivityChatBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_edit_profile: {
                    return ActivityEditProfileBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_group_info: {
                    return ActivityGroupInfoBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_main: {
                    return ActivityMainBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_message: {
                    return ActivityMessageBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_profile: {
                    return ActivityProfileBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_profile_nickname: {
                    return ActivityProfileNicknameBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_search: {
                    return ActivitySearchBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_setting: {
                    return ActivitySettingBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_university: {
                    return ActivityUniversityBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_university_apply_create: {
                    return ActivityUniversityApplyCreateBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_university_info: {
                    return ActivityUniversityInfoBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_university_join: {
                    return ActivityUniversityJoinBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_university_user_manager: {
                    return ActivityUniversityUserManagerBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.activity_user_list: {
                    return ActivityUserListBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.dialog_share_game: {
                    return DialogShareGameBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.fragment_chat: {
                    return FragmentChatBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.fragment_profile: {
                    return FragmentProfileBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.group_info_header_layout: {
                    return GroupInfoHeaderLayoutBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.main_page_layout: {
                    return MainPageLayoutBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.msg_post_layout: {
                    return MsgPostLayoutBinding.bind(view, bindingComponent);
                }
                // msg_post_layout and msg_post_layout_fake are distinct layouts with distinct ids
                // and binding classes. Matching is by exact id, never by a shared name prefix.
                case cn.peldarel.avalon.R.layout.msg_post_layout_fake: {
                    return MsgPostLayoutFakeBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.operation_view_layout: {
                    return OperationViewLayoutBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.post_layout: {
                    return PostLayoutBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.university_item_view_layout_info: {
                    return UniversityItemViewLayoutInfoBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.university_item_view_layout_main: {
                    return UniversityItemViewLayoutMainBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.view_live: {
                    return ViewLiveBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_chat: {
                    return WidgetChatBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_group_item_share: {
                    return WidgetGroupItemShareBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_group_user_item: {
                    return WidgetGroupUserItemBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_message: {
                    return WidgetMessageBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_message_image: {
                    return WidgetMessageImageBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_profile_header: {
                    return WidgetProfileHeaderBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_profile_list: {
                    return WidgetProfileListBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_user_item: {
                    return WidgetUserItemBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_user_item_search: {
                    return WidgetUserItemSearchBinding.bind(view, bindingComponent);
                }
                case cn.peldarel.avalon.R.layout.widget_user_item_share: {
                    return WidgetUserItemShareBinding.bind(view, bindingComponent);
                }
        }
        // Reached only when layoutId matches no case, such as the 0 that getLayoutId returns for
        // an unknown tag. The caller then gets null rather than an exception.
        return null;
    }
    /**
     * Answers null for every layout id and view array, including the layouts that the single-view
     * overload above does resolve.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Resolves a root view's tag string to its layout id, or 0 when the tag is null or unknown.
     * Switching on hashCode jumps straight to at most one case, and the equals check inside that
     * case confirms the exact string, because different strings can share a hash.
     */
    int getLayoutId(String tag) {
        // Null is handled first because calling hashCode on a null tag would throw
        // NullPointerException before the switch is reached.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is fixed by the Java specification, so the numeric labels below give the
        // same result on every JVM.
        final int code = tag.hashCode();
        switch(code) {
            // Each label is the hashCode of the tag string compared in its body. If the label and
            // the string were edited apart, that case could never match, and the tag would resolve
            // to 0.
            case 143693652: {
                if(tag.equals("layout/activity_chat_0")) {
                    return cn.peldarel.avalon.R.layout.activity_chat;
                }
                // A hash match with a different string breaks out instead of falling through. A
                // colliding tag therefore goes straight to return 0 and never reaches the next
                // case's equals test.
                break;
            }
            case -1158109584: {
                if(tag.equals("layout/activity_edit_profile_0")) {
                    return cn.peldarel.avalon.R.layout.activity_edit_profile;
                }
                break;
            }
            case -1162817366: {
                if(tag.equals("layout/activity_group_info_0")) {
                    return cn.peldarel.avalon.R.layout.activity_group_info;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return cn.peldarel.avalon.R.layout.activity_main;
                }
                break;
            }
            case -67825715: {
                if(tag.equals("layout/activity_message_0")) {
                    return cn.peldarel.avalon.R.layout.activity_message;
                }
                break;
            }
            case 366786799: {
                if(tag.equals("layout/activity_profile_0")) {
                    return cn.peldarel.avalon.R.layout.activity_profile;
                }
                break;
            }
            case -1628700992: {
                if(tag.equals("layout/activity_profile_nickname_0")) {
                    return cn.peldarel.avalon.R.layout.activity_profile_nickname;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return cn.peldarel.avalon.R.layout.activity_search;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return cn.peldarel.avalon.R.layout.activity_setting;
                }
                break;
            }
            case 882562250: {
                if(tag.equals("layout/activity_university_0")) {
                    return cn.peldarel.avalon.R.layout.activity_university;
                }
                break;
            }
            case 624295172: {
                if(tag.equals("layout/activity_university_apply_create_0")) {
                    return cn.peldarel.avalon.R.layout.activity_university_apply_create;
                }
                break;
            }
            case 524220549: {
                if(tag.equals("layout/activity_university_info_0")) {
                    return cn.peldarel.avalon.R.layout.activity_university_info;
                }
                break;
            }
            case 553861633: {
                if(tag.equals("layout/activity_university_join_0")) {
                    return cn.peldarel.avalon.R.layout.activity_university_join;
                }
                break;
            }
            case 1630846544: {
                if(tag.equals("layout/activity_university_user_manager_0")) {
                    return cn.peldarel.avalon.R.layout.activity_university_user_manager;
                }
                break;
            }
            case -243721128: {
                if(tag.equals("layout/activity_user_list_0")) {
                    return cn.peldarel.avalon.R.layout.activity_user_list;
                }
                break;
            }
            case -1052875083: {
                if(tag.equals("layout/dialog_share_game_0")) {
                    return cn.peldarel.avalon.R.layout.dialog_share_game;
                }
                break;
            }
            case -1265947405: {
                if(tag.equals("layout/fragment_chat_0")) {
                    return cn.peldarel.avalon.R.layout.fragment_chat;
                }
                break;
            }
            case 1940278000: {
                if(tag.equals("layout/fragment_profile_0")) {
                    return cn.peldarel.avalon.R.layout.fragment_profile;
                }
                break;
            }
            case 1416054785: {
                if(tag.equals("layout/group_info_header_layout_0")) {
                    return cn.peldarel.avalon.R.layout.group_info_header_layout;
                }
                break;
            }
            case -1713617142: {
                if(tag.equals("layout/main_page_layout_0")) {
                    return cn.peldarel.avalon.R.layout.main_page_layout;
                }
                break;
            }
            case 1059700023: {
                if(tag.equals("layout/msg_post_layout_0")) {
                    return cn.peldarel.avalon.R.layout.msg_post_layout;
                }
                break;
            }
            case 367898911: {
                if(tag.equals("layout/msg_post_layout_fake_0")) {
                    return cn.peldarel.avalon.R.layout.msg_post_layout_fake;
                }
                break;
            }
            case 842367992: {
                if(tag.equals("layout/operation_view_layout_0")) {
                    return cn.peldarel.avalon.R.layout.operation_view_layout;
                }
                break;
            }
            case -888512779: {
                if(tag.equals("layout/post_layout_0")) {
                    return cn.peldarel.avalon.R.layout.post_layout;
                }
                break;
            }
            // Case order has no effect on the result. The main and info item layouts appear here
            // in the reverse of their getDataBinder order, and each still returns its own id.
            case 1683792069: {
                if(tag.equals("layout/university_item_view_layout_main_0")) {
                    return cn.peldarel.avalon.R.layout.university_item_view_layout_main;
                }
                break;
            }
            case 1581192826: {
                if(tag.equals("layout/university_item_view_layout_info_0")) {
                    return cn.peldarel.avalon.R.layout.university_item_view_layout_info;
                }
                break;
            }
            case -985233134: {
                if(tag.equals("layout/view_live_0")) {
                    return cn.peldarel.avalon.R.layout.view_live;
                }
                break;
            }
            case 708158783: {
                if(tag.equals("layout/widget_chat_0")) {
                    return cn.peldarel.avalon.R.layout.widget_chat;
                }
                break;
            }
            case 997837122: {
                if(tag.equals("layout/widget_group_user_item_0")) {
                    return cn.peldarel.avalon.R.layout.widget_group_user_item;
                }
                break;
            }
            case 1115928066: {
                if(tag.equals("layout/widget_message_0")) {
                    return cn.peldarel.avalon.R.layout.widget_message;
                }
                break;
            }
            case -1292215650: {
                if(tag.equals("layout/widget_message_image_0")) {
                    return cn.peldarel.avalon.R.layout.widget_message_image;
                }
                break;
            }
            case 1406412170: {
                if(tag.equals("layout/widget_profile_header_0")) {
                    return cn.peldarel.avalon.R.layout.widget_profile_header;
                }
                break;
            }
            case 1957095003: {
                if(tag.equals("layout/widget_profile_list_0")) {
                    return cn.peldarel.avalon.R.layout.widget_profile_list;
                }
                break;
            }
            case -898823550: {
                if(tag.equals("layout/widget_user_item_0")) {
                    return cn.peldarel.avalon.R.layout.widget_user_item;
                }
                break;
            }
            case 1472969927: {
                if(tag.equals("layout/widget_user_item_search_0")) {
                    return cn.peldarel.avalon.R.layout.widget_user_item_search;
                }
                break;
            }
            case -282237790: {
                if(tag.equals("layout/widget_user_item_share_0")) {
                    return cn.peldarel.avalon.R.layout.widget_user_item_share;
                }
                break;
            }
            // The label is negative because String.hashCode is an int and can overflow past
            // Integer.MAX_VALUE. Negative labels work in the switch like any other.
            case -2092412006: {
                if(tag.equals("layout/widget_group_item_share_0")) {
                    return cn.peldarel.avalon.R.layout.widget_group_item_share;
                }
                break;
            }
        }
        // Trace for an unknown tag such as "layout/view_live_1": it either hashes to no label, or
        // fails the equals in the case it lands on. Both paths end here with 0, which
        // getDataBinder maps to null.
        return 0;
    }
    /**
     * Maps a binding-variable id to its name by indexing sKeys directly. For example, id 0 gives
     * "_all" and id 13 gives "user".
     */
    String convertBrIdToString(int id) {
        // The bounds test keeps bad ids from throwing ArrayIndexOutOfBoundsException. With 14
        // keys, both -1 and 14 return null instead.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Returns the shared array element itself, so every call for the same id yields the same
        // String instance.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Nested holder for the name table. Being a static nested class, its array is built when
     * InnerBrLookup is first initialized, which happens on the first convertBrIdToString call, not
     * when DataBinderMapper loads.
     */
    private static class InnerBrLookup {
        /**
         * Position is the id. The entries after "_all" run in alphabetical order, so inserting a
         * name anywhere but the end changes which name every later id resolves to.
         */
        static String[] sKeys = new String[]{
            "_all",
            "announceVisible",
            "data",
            "endSpeakVisible",
            "group",
            "handler",
            "info",
            "model",
            "prepareBtnVisible",
            "prepareStatusText",
            "prepareStatusVisible",
            "startGameBtnVisible",
            "startGameEnable",
            "user"};
    }
}
