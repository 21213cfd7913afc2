/*
 * Binds a group's details and a screen handler to the university-info layout. setData and
 * setHandler each store their value, set a dirty bit and ask for a rebind, and executeBindings
 * later pushes only the marked parts into the views. Bit 0x1 (data) or bit 0x4 (full invalidation)
 * refreshes the picture, names, member counts, rank text and join-row visibility; bit 0x2
 * (handler) or bit 0x4 refreshes the four click listeners. The dirty bits are read and written
 * under the object's lock, and each listener is a small nested class that forwards a click to one
 * handler method.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class ActivityUniversityInfoBindingImpl extends ActivityUniversityInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 12 to 22 are found by id, while
        // slots 0 to 11 hold the root and the views this class writes into.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.ll_no_disturb, 13);
        sViewsWithIds.put(R.id.ll_university, 14);
        sViewsWithIds.put(R.id.university_title, 15);
        sViewsWithIds.put(R.id.university_list, 16);
        sViewsWithIds.put(R.id.ll_online, 17);
        sViewsWithIds.put(R.id.online_title, 18);
        sViewsWithIds.put(R.id.online_list, 19);
        sViewsWithIds.put(R.id.ll_member, 20);
        sViewsWithIds.put(R.id.member_header, 21);
        sViewsWithIds.put(R.id.member_list, 22);
    }
    /**
     * Bound views with no public field: the root, the two count texts, the join button, the
     * group-name view and the rank text, all written in executeBindings except the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final cn.peldarel.emoji.widget.EmojiTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mHandlerInviteAlumnaAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time a non-null handler is bound and then kept, so
     * a later handler is set into the same object instead of a new one.
     */
    private OnClickListenerImpl1 mHandlerChangeGroupSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerGotoUniversityRankPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerDoJoinAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 23-slot array (indices 0 to 22) from the root, and the private
     * constructor casts each slot to its view type.
     */
    public ActivityUniversityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the superclass, so no observable object is watched and
     * onFieldChange has nothing to handle.
     */
    private ActivityUniversityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.widget.BBImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[22]
            , (android.widget.ListView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[12]
            , (cn.peldarel.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ListView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Each view taken from the array has its tag reset to null, then the root is tagged and a
        // first bind is requested.
        this.head.setTag(null);
        this.llJoin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (cn.peldarel.emoji.widget.EmojiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.onoff.setTag(null);
        this.titleBar.setTag(null);
        this.tvInviteAlumna.setTag(null);
        this.universityRank.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which lies in both masks 0x5 and 0x6, so the first
        // executeBindings fills every bound view and every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending data or handler bit is replaced, but 0x4
                // still covers both groups of views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it doesn't know; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 23 is the id of "data", 33 the id of "handler"
        if (23 == variableId) {
            setData((cn.peldarel.avalon.chat.data.GroupInfo) variable);
        }
        else if (33 == variableId) {
            setHandler((cn.peldarel.avalon.university.UniversityInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.avalon.chat.data.GroupInfo Data) {
        // Bit 0x1 selects only the data half of executeBindings: 0x1 & 0x5 is 0x1, 0x1 & 0x6 is 0,
        // so the listeners are left as they are.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable cn.peldarel.avalon.university.UniversityInfoActivity Handler) {
        // Bit 0x2 selects only the listener half: 0x2 & 0x6 is 0x2, 0x2 & 0x5 is 0.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called while binding sets fresh
        // bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0 so that a null data or null group still binds: name and rank
        // become null, both counts become "0" and the join row stays visible.
        cn.peldarel.avalon.chat.data.GroupInfo data = mData;
        java.lang.String dataGroupRankGName = null;
        java.lang.String dataGroupFemaleNumString = null;
        int aNDROIDANDBINDINGBSYNTHETICDataGroupJoinedViewVISIBLEViewGONE = 0;
        java.lang.String dataGroupPicUrl = null;
        java.lang.String dataGroupMaleNumString = null;
        java.lang.String dataGroupGName = null;
        int dataGroupFemaleNum = 0;
        cn.peldarel.avalon.chat.data.GroupData dataGroup = null;
        cn.peldarel.avalon.university.UniversityInfoActivity handler = mHandler;
        OnClickListenerImpl handlerInviteAlumnaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerChangeGroupSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerGotoUniversityRankPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerDoJoinAndroidViewViewOnClickListener = null;
        int dataGroupMaleNum = 0;
        int dataGroupJoined = 0;

        // Data pass, entered for bit 0x1 or 0x4; for example, dirty 0x4 gives 0x4 & 0x5 = 0x4.
        // joined is an int: non-zero hides llJoin with GONE, zero shows it, so joined 1 gives
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.group
                        dataGroup = data.group;
                    }


                    // All six group values are read in one go, and nothing observes the group, so
                    // a later change to it shows only after setData or invalidateAll.
                    if (dataGroup != null) {
                        // read data.group.gName
                        dataGroupGName = dataGroup.getGName();
                        // read data.group.joined
                        dataGroupJoined = dataGroup.isJoined();
                        // read data.group.femaleNum
                        dataGroupFemaleNum = dataGroup.getFemaleNum();
                        // read data.group.universityRankText
                        dataGroupRankGName = dataGroup.getUniversityRankText();
                        // read data.group.maleNum
                        dataGroupMaleNum = dataGroup.getMaleNum();
                        // read data.group.picUrl
                        dataGroupPicUrl = dataGroup.getPicUrl();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataGroupJoined == 0) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read data.group.joined ? View.GONE : View.VISIBLE
                    aNDROIDANDBINDINGBSYNTHETICDataGroupJoinedViewVISIBLEViewGONE = ((dataGroupJoined != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read Integer.toString(data.group.femaleNum)
                        dataGroupFemaleNumString = java.lang.Integer.toString(dataGroupFemaleNum);
                        // read Integer.toString(data.group.maleNum)
                        dataGroupMaleNumString = java.lang.Integer.toString(dataGroupMaleNum);
            }
        // Listener pass, entered for bit 0x2 or 0x4. A null handler yields four null listeners,
        // removing click handling; otherwise the cached listener is created if needed and pointed
        // at the handler.
        if ((dirtyFlags & 0x6L) != 0) {

                // read handler::inviteAlumna
                handlerInviteAlumnaAndroidViewViewOnClickListener = (((((handler) != null)) ? (((mHandlerInviteAlumnaAndroidViewViewOnClickListener == null) ? (mHandlerInviteAlumnaAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerInviteAlumnaAndroidViewViewOnClickListener).setValue(handler)) : (null)));
                // read handler::changeGroupSetting
                handlerChangeGroupSettingAndroidViewViewOnClickListener = (((((handler) != null)) ? (((mHandlerChangeGroupSettingAndroidViewViewOnClickListener == null) ? (mHandlerChangeGroupSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerChangeGroupSettingAndroidViewViewOnClickListener).setValue(handler)) : (null)));
                // read handler::gotoUniversityRankPage
                handlerGotoUniversityRankPageAndroidViewViewOnClickListener = (((((handler) != null)) ? (((mHandlerGotoUniversityRankPageAndroidViewViewOnClickListener == null) ? (mHandlerGotoUniversityRankPageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerGotoUniversityRankPageAndroidViewViewOnClickListener).setValue(handler)) : (null)));
                // read handler::doJoin
                handlerDoJoinAndroidViewViewOnClickListener = (((((handler) != null)) ? (((mHandlerDoJoinAndroidViewViewOnClickListener == null) ? (mHandlerDoJoinAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerDoJoinAndroidViewViewOnClickListener).setValue(handler)) : (null)));
        }
        // The title bar and the name view both show gName; counts go in as decimal strings, e.g.
        // femaleNum 12 becomes "12".
        if ((dirtyFlags & 0x5L) != 0) {

            cn.peldarel.imageloader.BBImageLoader.loadImage(this.head, dataGroupPicUrl);
            this.llJoin.setVisibility(aNDROIDANDBINDINGBSYNTHETICDataGroupJoinedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataGroupFemaleNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataGroupMaleNumString);
            this.mboundView5.setText(dataGroupGName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataGroupRankGName);
            this.titleBar.setText(dataGroupGName);
        }
        // The join button calls doJoin, onoff calls changeGroupSetting, tvInviteAlumna calls
        // inviteAlumna and universityRank calls gotoUniversityRankPage.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setOnClickListener(handlerDoJoinAndroidViewViewOnClickListener);
            this.onoff.setOnClickListener(handlerChangeGroupSettingAndroidViewViewOnClickListener);
            this.tvInviteAlumna.setOnClickListener(handlerInviteAlumnaAndroidViewViewOnClickListener);
            this.universityRank.setOnClickListener(handlerGotoUniversityRankPageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to inviteAlumna on the stored handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.university.UniversityInfoActivity value;
        /**
         * Returns itself only for a non-null handler, so the binding expression yields a null
         * listener when the handler is null.
         */
        public OnClickListenerImpl setValue(cn.peldarel.avalon.university.UniversityInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.inviteAlumna(arg0); 
        }
    }
    /**
     * Forwards a click to changeGroupSetting on the stored handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.university.UniversityInfoActivity value;
        public OnClickListenerImpl1 setValue(cn.peldarel.avalon.university.UniversityInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.changeGroupSetting(arg0); 
        }
    }
    /**
     * Forwards a click to gotoUniversityRankPage on the stored handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.university.UniversityInfoActivity value;
        public OnClickListenerImpl2 setValue(cn.peldarel.avalon.university.UniversityInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.gotoUniversityRankPage(arg0); 
        }
    }
    /**
     * Forwards a click to doJoin on the stored handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cn.peldarel.avalon.university.UniversityInfoActivity value;
        public OnClickListenerImpl3 setValue(cn.peldarel.avalon.university.UniversityInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.doJoin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): data.group.joined ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.group.joined ? View.GONE : View.VISIBLE
    flag mapping end*/
}
