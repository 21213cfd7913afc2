/*
 * Drives the effects screen from four inputs. The selected item sets the preview animation and the
 * set button's text and enabled state, and it is passed to both included bindings; the user is
 * passed to both as well. The data lists and the current list decide which of three areas show, by
 * comparing each category's labelType with list.labelType. Each setter ORs its bit into
 * mDirtyFlags (user 0x1, itemSelected 0x4, data 0x8, list 0x10, full refresh 0x20), and
 * executeBindings runs only the blocks whose mask meets those bits. During the pass, higher bits
 * skip reading a category once an earlier match already decides a result.
 */
package cn.peldarel.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.avalon.R;

public class EffectsFragmentLayoutBindingImpl extends EffectsFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0, the root, includes effects_portrait into slot 4 and
        // effects_user into slot 5, so those two slots hold child bindings rather than views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"effects_portrait", "effects_user"},
            new int[] {4, 5},
            new int[] {cn.peldarel.avalon.R.layout.effects_portrait,
                        cn.peldarel.avalon.R.layout.effects_user});
        // scrollView and recylerview appear in no expressions. They are found by id into slots 6
        // and 7 so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.avalon.R.id.scrollView, 6);
        sViewsWithIds.put(cn.peldarel.avalon.R.id.recylerview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView2;
    /**
     * The effects_user child binding has no public field and is reached only through this one.
     */
    @NonNull
    private final cn.peldarel.avalon.databinding.EffectsUserBinding mboundView5;

    public EffectsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EffectsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: onFieldChange treats index 0 as the user and index 1 as the
        // portrait preview. Slot 3 is setBtn, passed up together with slots 4, 6 and 7.
        super(bindingComponent, root, 2
            , (cn.peldarel.avalon.databinding.EffectsPortraitBinding) bindings[4]
            , (cn.peldarel.widget.recyclerview2.CommonRecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (cn.peldarel.avalon.databinding.EffectsUserBinding) bindings[5];
        // Registers the included bindings as contained in this one, so their rebinds are run
        // through this binding.
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.portraitPreview);
        this.setBtn.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first pass runs every block with default values
        // even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask (0x24, 0x38 and 0x21), so this bit alone recomputes
                // every output. The included bindings are invalidated too so they redraw their own
                // views.
                mDirtyFlags = 0x20L;
        }
        portraitPreview.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings runs theirs at
        // the end of the same pass.
        if (portraitPreview.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 47 itemSelected, 23 data, 88 user, 48 list
        if (47 == variableId) {
            setItemSelected((cn.peldarel.avalon.data.EffectsItem) variable);
        }
        else if (23 == variableId) {
            setData((cn.peldarel.avalon.data.EffectsMyList) variable);
        }
        else if (88 == variableId) {
            setUser((cn.peldarel.avalon.data.User) variable);
        }
        else if (48 == variableId) {
            setList((cn.peldarel.avalon.data.EffectsList) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSelected(@Nullable cn.peldarel.avalon.data.EffectsItem itemSelected) {
        // Each setter stores the value first and only then marks its bit, so the next pass reads
        // the new value.
        this.mItemSelected = itemSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setData(@Nullable cn.peldarel.avalon.data.EffectsMyList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.avalon.data.User User) {
        // Unlike the other inputs, the user is registered as observable field 0. A later property
        // change on it reaches onChangeUser, which marks 0x1 again without a new setUser call.
        // Passing null drops the previous registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setList(@Nullable cn.peldarel.avalon.data.EffectsList list) {
        this.mList = list;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so anything they observe follows the same
        // lifecycle.
        portraitPreview.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind, and false ignores the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.peldarel.avalon.data.User) object, fieldId);
            case 1 :
                return onChangePortraitPreview((cn.peldarel.avalon.databinding.EffectsPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.peldarel.avalon.data.User User, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 causes a refresh. A notice naming a specific property returns
                    // false and redraws nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortraitPreview(cn.peldarel.avalon.databinding.EffectsPortraitBinding PortraitPreview, int fieldId) {
        // As with the user, only fieldId 0 is acted on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during the pass mark a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.avalon.data.EffectsItem itemSelected = mItemSelected;
        cn.peldarel.avalon.data.EffectsMyList data = mData;
        cn.peldarel.avalon.data.User user = mUser;
        cn.peldarel.avalon.data.EffectsList list = mList;
        int itemSelectedStatus = 0;
        boolean itemSelectedInt1 = false;
        boolean itemSelectedStatusInt2 = false;
        boolean itemSelectedInt1MBoundView6SetBtnEnabled = false;
        java.lang.String itemSelectedPreviewUrl = null;
        java.lang.String setBtnText = null;
        cn.peldarel.avalon.data.EffectsList dataHotBgList = null;
        cn.peldarel.avalon.data.EffectsList dataPlateList = null;
        cn.peldarel.avalon.data.EffectsList dataSectPortraitList = null;
        cn.peldarel.avalon.data.EffectsList dataPortraitList = null;
        cn.peldarel.avalon.data.EffectsList dataJoinGame = null;
        cn.peldarel.avalon.data.EffectsList dataMikeList = null;
        int listLabelType = 0;
        int dataHotBgListLabelType = 0;
        int dataPlateListLabelType = 0;
        int dataSectPortraitListLabelType = 0;
        int dataPortraitListLabelType = 0;
        int dataJoinGameLabelType = 0;
        int dataMikeListLabelType = 0;
        boolean dataHotBgListLabelTypeListLabelType = false;
        boolean dataPlateListLabelTypeListLabelType = false;
        boolean dataSectPortraitListLabelTypeListLabelType = false;
        boolean dataPortraitListLabelTypeListLabelType = false;
        boolean dataJoinGameLabelTypeListLabelType = false;
        boolean dataMikeListLabelTypeListLabelType = false;
        boolean sectPortraitOrPortraitSelected = false;
        boolean hotBgOrJoinGameSelected = false;
        boolean portraitPreviewShown = false;
        int mboundView5Visibility = 0;
        int mboundView1Visibility = 0;
        int portraitPreviewVisibility = 0;

        // 0x24 means itemSelected or a full refresh. A null item reads as status 0 with a null
        // previewUrl. The button text is effects_status_used for status 1 and effects_status_unuse
        // for any other status, including no item.
        if ((dirtyFlags & 0x24L) != 0) {


            if (itemSelected != null) {
                // read itemSelected.status
                itemSelectedStatus = itemSelected.getStatus();
                // read itemSelected.previewUrl
                itemSelectedPreviewUrl = itemSelected.getPreviewUrl();
            }


            // read itemSelected.status == 1
            itemSelectedInt1 = (itemSelectedStatus) == (1);
            // Only 0x40000 is read later. It means status is not 1, and it lets the status == 2
            // check run; when status is 1, that check is skipped because the result is already
            // true.
            if((dirtyFlags & 0x24L) != 0) {
                if(itemSelectedInt1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // read itemSelected.status == 1 ? @string/effects_status_used : @string/effects_status_unuse
            setBtnText = this.setBtn.getResources().getString((itemSelectedInt1) ? (R.string.effects_status_used) : (R.string.effects_status_unuse));
        }

        // 0x38 means data, list or a full refresh. Only hotBgList, plateList and sectPortraitList
        // are read in every case, while portraitList, joinGame and mikeList are read further down
        // only when an earlier check fails.
        if ((dirtyFlags & 0x38L) != 0) {

            if (data != null) {
                // read data.hotBgList
                dataHotBgList = data.getHotBgList();
                // read data.plateList
                dataPlateList = data.getPlateList();
                // read data.sectPortraitList
                dataSectPortraitList = data.getSectPortraitList();
            }
            // A null list gives labelType 0, and so does a null data or a null category. With both
            // null, every comparison is 0 == 0, so all three areas are shown.
            if (list != null) {
                // read list.labelType
                listLabelType = list.getLabelType();
            }


                if (dataHotBgList != null) {
                    // read data.hotBgList.labelType
                    dataHotBgListLabelType = dataHotBgList.getLabelType();
                }
                if (dataPlateList != null) {
                    // read data.plateList.labelType
                    dataPlateListLabelType = dataPlateList.getLabelType();
                }
                if (dataSectPortraitList != null) {
                    // read data.sectPortraitList.labelType
                    dataSectPortraitListLabelType = dataSectPortraitList.getLabelType();
                }

            // read data.hotBgList.labelType == list.labelType
            dataHotBgListLabelTypeListLabelType = (dataHotBgListLabelType) == (listLabelType);
            // read data.plateList.labelType == list.labelType
            dataPlateListLabelTypeListLabelType = (dataPlateListLabelType) == (listLabelType);
            // read data.sectPortraitList.labelType == list.labelType
            dataSectPortraitListLabelTypeListLabelType = (dataSectPortraitListLabelType) == (listLabelType);
            // 0x100 records that hotBgList did not match, which lets the joinGame block below run.
            if((dirtyFlags & 0x38L) != 0) {
                if(dataHotBgListLabelTypeListLabelType) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // plateList alone decides the effects_user area. With plateList.labelType 3 and
            // list.labelType 3 it is VISIBLE; with 4 it is GONE.
            if((dirtyFlags & 0x38L) != 0) {
                if(dataPlateListLabelTypeListLabelType) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x40 records that sectPortraitList did not match, which lets the portraitList block
            // below run.
            if((dirtyFlags & 0x38L) != 0) {
                if(dataSectPortraitListLabelTypeListLabelType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read data.plateList.labelType == list.labelType ? View.VISIBLE : View.GONE
            mboundView5Visibility = ((dataPlateListLabelTypeListLabelType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This block runs only when sectPortraitList did not match. Otherwise the portraitList
        // result stays false, which does no harm because the ternary below takes its true branch
        // first. It needs listLabelType from the 0x38 block, so that block must come first.
        if ((dirtyFlags & 0x40L) != 0) {

            if (data != null) {
                // read data.portraitList
                dataPortraitList = data.getPortraitList();
            }
            if (dataPortraitList != null) {
                // read data.portraitList.labelType
                dataPortraitListLabelType = dataPortraitList.getLabelType();
            }

            // read data.portraitList.labelType == list.labelType
            dataPortraitListLabelTypeListLabelType = (dataPortraitListLabelType) == (listLabelType);
        }

        // Runs only when status is not 1; status 2 then still enables the button.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read itemSelected.status == 2
                itemSelectedStatusInt2 = (itemSelectedStatus) == (2);
        }
        // Runs only when hotBgList did not match, so joinGame is the fallback check for
        // mboundView1.
        if ((dirtyFlags & 0x100L) != 0) {

            if (data != null) {
                // read data.joinGame
                dataJoinGame = data.getJoinGame();
            }
            if (dataJoinGame != null) {
                // read data.joinGame.labelType
                dataJoinGameLabelType = dataJoinGame.getLabelType();
            }

            // read data.joinGame.labelType == list.labelType
            dataJoinGameLabelTypeListLabelType = (dataJoinGameLabelType) == (listLabelType);
        }

        // These ternaries must come after the portraitList and joinGame blocks, which fill their
        // fallback operands.
        if ((dirtyFlags & 0x38L) != 0) {

            // read data.sectPortraitList.labelType == list.labelType ? true : data.portraitList.labelType == list.labelType
            sectPortraitOrPortraitSelected = ((dataSectPortraitListLabelTypeListLabelType) ? (true) : (dataPortraitListLabelTypeListLabelType));
            // read data.hotBgList.labelType == list.labelType ? true : data.joinGame.labelType == list.labelType
            hotBgOrJoinGameSelected = ((dataHotBgListLabelTypeListLabelType) ? (true) : (dataJoinGameLabelTypeListLabelType));
            // 0x400 means neither sectPortraitList nor portraitList matched, which lets the
            // mikeList block run.
            if((dirtyFlags & 0x38L) != 0) {
                if(sectPortraitOrPortraitSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // mboundView1 shows when hotBgList or joinGame matches. For example, hotBg 2, joinGame
            // 5 and list 5 gives VISIBLE.
            if((dirtyFlags & 0x38L) != 0) {
                if(hotBgOrJoinGameSelected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read (hotBgList or joinGame matches list.labelType) ? View.VISIBLE : View.GONE
            mboundView1Visibility = ((hotBgOrJoinGameSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The button is enabled for status 1 or 2. Status 0, or a null item, gives false.
        if ((dirtyFlags & 0x24L) != 0) {

                // read itemSelected.status == 1 ? true : itemSelected.status == 2
                itemSelectedInt1MBoundView6SetBtnEnabled = ((itemSelectedInt1) ? (true) : (itemSelectedStatusInt2));
        }

        // Reached only when neither portrait category matched, so mikeList is the last fallback.
        if ((dirtyFlags & 0x400L) != 0) {

            if (data != null) {
                // read data.mikeList
                dataMikeList = data.getMikeList();
            }
            if (dataMikeList != null) {
                // read data.mikeList.labelType
                dataMikeListLabelType = dataMikeList.getLabelType();
            }

            // read data.mikeList.labelType == list.labelType
            dataMikeListLabelTypeListLabelType = (dataMikeListLabelType) == (listLabelType);
        }

        // This block must follow the mikeList block above, which fills its fallback operand.
        if ((dirtyFlags & 0x38L) != 0) {

            // read (sectPortraitList or portraitList matches) ? true : data.mikeList.labelType == list.labelType
            portraitPreviewShown = ((sectPortraitOrPortraitSelected) ? (true) : (dataMikeListLabelTypeListLabelType));
            // The portrait preview shows when sectPortraitList, portraitList or mikeList matches.
            // For example, sect 1, portrait 2, mike 3 and list 3 gives VISIBLE through mikeList.
            if((dirtyFlags & 0x38L) != 0) {
                if(portraitPreviewShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read (sectPortraitList, portraitList or mikeList matches) ? View.VISIBLE : View.GONE
            portraitPreviewVisibility = ((portraitPreviewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All three area visibilities are rewritten together whenever data or list changes, since
        // they share the 0x38 mask.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.getRoot().setVisibility(mboundView5Visibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.portraitPreview.getRoot().setVisibility(portraitPreviewVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The selected item goes to both included bindings, as plate and as itemSelected, and
            // their own passes draw it.
            this.mboundView5.setPlate(itemSelected);
            // The animation preview loads from previewUrl. A null item passes a null URL.
            cn.peldarel.avalon.game.GameBindUtil.loadSvga(this.mboundView2, itemSelectedPreviewUrl, null, null, false);
            this.portraitPreview.setItemSelected(itemSelected);
            this.setBtn.setEnabled(itemSelectedInt1MBoundView6SetBtnEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setBtn, setBtnText);
        }
        // 0x21 means user or a full refresh, and it also covers user property changes reported
        // through onChangeUser.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView5.setUser(user);
            this.portraitPreview.setUser(user);
        }
        // The children run after their variables were set above, so they draw the new values in
        // this same pass.
        executeBindingsOn(portraitPreview);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): portraitPreview
        flag 2 (0x4L): itemSelected
        flag 3 (0x8L): data
        flag 4 (0x10L): list
        flag 5 (0x20L): null
        flag 6 (0x40L): data.sectPortraitList.labelType == list.labelType (false)
        flag 7 (0x80L): data.sectPortraitList.labelType == list.labelType (true)
        flag 8 (0x100L): data.hotBgList.labelType == list.labelType (false)
        flag 9 (0x200L): data.hotBgList.labelType == list.labelType (true)
        flag 10 (0x400L): sectPortraitList or portraitList matches (false)
        flag 11 (0x800L): sectPortraitList or portraitList matches (true)
        flag 12 (0x1000L): sectPortraitList, portraitList or mikeList matches (false)
        flag 13 (0x2000L): sectPortraitList, portraitList or mikeList matches (true)
        flag 14 (0x4000L): itemSelected.status == 1 ? @string/effects_status_used : @string/effects_status_unuse (false)
        flag 15 (0x8000L): itemSelected.status == 1 ? @string/effects_status_used : @string/effects_status_unuse (true)
        flag 16 (0x10000L): hotBgList or joinGame matches (false)
        flag 17 (0x20000L): hotBgList or joinGame matches (true)
        flag 18 (0x40000L): itemSelected.status == 1 ? true : itemSelected.status == 2 (false)
        flag 19 (0x80000L): itemSelected.status == 1 ? true : itemSelected.status == 2 (true)
        flag 20 (0x100000L): data.plateList.labelType == list.labelType (false)
        flag 21 (0x200000L): data.plateList.labelType == list.labelType (true)
    flag mapping end*/
}
