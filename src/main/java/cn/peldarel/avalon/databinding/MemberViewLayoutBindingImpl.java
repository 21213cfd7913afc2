/*
 * Binds a User into the member view layout. The user's portrait URL goes to the image loader for
 * the portrait, and its portrait background info drives both the second BBImageView and the SVGA
 * background. The whole User decides the sequence-number image. setData stores the user, observes
 * it and sets a dirty bit; ViewDataBinding then runs executeBindings, which snapshots the bits and
 * pushes the derived values into the views. A whole-object change reported by the User reaches
 * onFieldChange and sets the same bit, so both paths end in the same rebind.
 */
package cn.peldarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.BBImageView;

public class MemberViewLayoutBindingImpl extends MemberViewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final BBImageView boundPortraitView;

  /**
   * mapBindings walks the inflated tree and fills a five-slot array, with slot 0 as the root
   * layout. There is no id table, so the views are located by their binding tags.
   */
  public MemberViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MemberViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local field slot so that setData can register the User as observed field 0.
    super(bindingComponent, root, 1
        , (cn.peldarel.widget.BBImageView) bindings[1]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared once mapBindings has used it to find the view; the same is done for each
    // view below.
    this.rootLayout.setTag(null);
    this.boundPortraitView = (cn.peldarel.widget.BBImageView) bindings[3];
    this.boundPortraitView.setTag(null);
    this.portrait.setTag(null);
    this.portraitbg.setTag(null);
    this.seqId.setTag(null);
    setRootTag(root);
    // Sets every view dirty, so the first executeBindings writes all views even if setData is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "refresh everything" with no variable changed. executeBindings tests 0x3,
        // so this bit alone rebinds every view.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only this id is accepted. Any other id returns false, telling the caller this layout has no
    // such variable.
    if (23 == variableId) {
      setData((cn.peldarel.avalon.data.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable cn.peldarel.avalon.data.User Data) {
    // Moves the listener from the previous User to this one, so only the current User's
    // notifications reach onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    // Schedules a rebind rather than running it; several setData calls before the next frame lead
    // to one executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((cn.peldarel.avalon.data.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(cn.peldarel.avalon.data.User Data, int fieldId) {
    // fieldId 0 is the library's id for a change to the whole object. A change to a single
    // property returns false and does not rebind these views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the lock. A setData that races with this pass therefore
    // sets fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.avalon.data.User data = mData;
    java.lang.String dataUserPortraitUrl = null;
    cn.peldarel.avalon.data.PortraitBgInfo dataUserAssetPortraitBgInfo = null;
    cn.peldarel.avalon.data.UserAsset dataUserAsset = null;
    cn.peldarel.avalon.data.UserBase dataUserBase = null;

    // Mask 0x3 covers the data bit and the refresh bit, so both a new User and invalidateAll
    // rebuild every value.
    if ((dirtyFlags & 0x3L) != 0) {



                // Each lookup is null-guarded. With a null User, userAsset or userBase, the
                // derived values stay null and are still passed to the views below.
                if (data != null) {
                    // read data.userAsset
                    dataUserAsset = data.getUserAsset();
                    // read data.userBase
                    dataUserBase = data.getUserBase();
                }


                if (dataUserAsset != null) {
                    // read data.userAsset.portraitBgInfo
                    dataUserAssetPortraitBgInfo = dataUserAsset.getPortraitBgInfo();
                }


                if (dataUserBase != null) {
                    // read data.userBase.portraitUrl
                    dataUserPortraitUrl = dataUserBase.portraitUrl;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // getDimension returns the dimen already converted to pixels as a float; the portrait and
        // the SVGA background get the same size.
        cn.peldarel.avalon.card.UserBindingUtil.bindUserPortrait(this.boundPortraitView, dataUserAssetPortraitBgInfo, this.boundPortraitView.getResources().getDimension(R.dimen.default_gap_120));
        cn.peldarel.imageloader.BBImageLoader.loadImage(this.portrait, dataUserPortraitUrl);
        cn.peldarel.avalon.card.CardBindingUtil.loadSvga(this.portraitbg, dataUserAssetPortraitBgInfo, null, null, this.portraitbg.getResources().getDimension(R.dimen.default_gap_120));
        cn.peldarel.avalon.databinding.DataBindingUserUtil.bindBigSeqId(this.seqId, data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
