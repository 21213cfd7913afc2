/*
 * Keeps the activity_whisper_info views in step with the whisper, handler and temp variables
 * through a dirty-flag bitmask. Setters and onFieldChange OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one step
 * and recomputes only what they cover: the like icon on the third DrawableCenterText and, on a
 * full rebind, the three click listeners. The listeners all route to _internalCallbackOnClick,
 * which reads the current fields at click time, so later variable changes reach click handling
 * without reattaching listeners.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;

public class ActivityWhisperInfoBindingImpl extends ActivityWhisperInfoBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array that mapBindings fills: slot 0 is the root, slots
   * 1 to 3 hold the bound DrawableCenterText views, and slots 4 and 5 come from this table, so
   * mapBindings is told 6 slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.post_layout, 5);
  }
  @NonNull
  private final cn.peldarel.widget.DrawableCenterText mboundView1;
  @NonNull
  private final cn.peldarel.widget.DrawableCenterText mboundView2;
  @NonNull
  private final cn.peldarel.widget.DrawableCenterText mboundView3;

  public ActivityWhisperInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityWhisperInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (cn.peldarel.widget.KeyboardRelativeLayout) bindings[0]
      , (cn.peldarel.widget.recyclerview.CommonRecyclerView) bindings[4]
      , (cn.peldarel.avalon.post.PostLayout) bindings[5]
      );
    // Clearing the tags that located the bound views, before setRootTag, leaves only the root
    // tagged with this binding.
    this.keyboard.setTag(null);
    this.mboundView1 = (cn.peldarel.widget.DrawableCenterText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (cn.peldarel.widget.DrawableCenterText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (cn.peldarel.widget.DrawableCenterText) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
    mCallback19 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 2);
    mCallback20 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  /**
   * 0x10 is the full-rebind bit: it makes the next executeBindings both recompute the like icon
   * and set all three click listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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

  /**
   * Returns false for any id other than handler, whisper and temp, so the caller can tell the
   * variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((cn.peldarel.whisper.WhisperInfoActivity) variable);
    }
    else if (BR.whisper == variableId) {
      setWhisper((cn.peldarel.whisper.data.WhisperData) variable);
    }
    else if (BR.temp == variableId) {
      setTemp((cn.peldarel.whisper.databinding.ActivityWhisperInfoBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The handler is not observed, so there is no updateRegistration; bit 0x4 lies outside the icon
   * mask, and the new value is only read when a click arrives.
   */
  public void setHandler(@Nullable cn.peldarel.whisper.WhisperInfoActivity Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public void setWhisper(@Nullable cn.peldarel.whisper.data.WhisperData Whisper) {
    // Slot 0 moves the property listener from the old whisper to the new one before the field
    // changes, so hasZan changes on the old object stop marking this binding dirty.
    updateRegistration(0, Whisper);
    this.mWhisper = Whisper;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.whisper);
    super.requestRebind();
  }
  public void setTemp(@Nullable cn.peldarel.whisper.databinding.ActivityWhisperInfoBinding Temp) {
    updateRegistration(1, Temp);
    this.mTemp = Temp;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.temp);
    super.requestRebind();
  }

  /**
   * Returning true tells the base class that a rebind is needed; slot numbers match the
   * updateRegistration calls in the setters.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWhisper((cn.peldarel.whisper.data.WhisperData) object, fieldId);
      case 1 :
        return onChangeTemp((cn.peldarel.whisper.databinding.ActivityWhisperInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWhisper(cn.peldarel.whisper.data.WhisperData Whisper, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.hasZan) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTemp(cn.peldarel.whisper.databinding.ActivityWhisperInfoBinding Temp, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a setter that runs during this pass sets a fresh
    // bit, which triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int whisperHasZan = 0;
    boolean whisperHasZanGetDrawableMboundView3GetContextDrawableIconMovingLikeDrawableIconMovingLikeSel = false;
    cn.peldarel.whisper.WhisperInfoActivity handler = mHandler;
    cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
    android.graphics.drawable.Drawable whisperHasZanGetDrawableMboundView3GetContextDrawableIconMovingLikeDrawableIconMovingLikeSel1 = null;
    cn.peldarel.whisper.databinding.ActivityWhisperInfoBinding temp = mTemp;

    // 0x19 covers a replaced whisper (0x1), a hasZan change (0x8) and a full rebind (0x10); a temp
    // or handler change alone skips this block.
    if ((dirtyFlags & 0x19L) != 0) {
      // read whisper.hasZan
      whisperHasZan = (whisper != null) ? whisper.getHasZan() : 0;


      // read whisper.hasZan == 0
      whisperHasZanGetDrawableMboundView3GetContextDrawableIconMovingLikeDrawableIconMovingLikeSel = (whisperHasZan) == (0);
      // These bits mark the chosen branch only in the local copy; they are not written back to
      // mDirtyFlags.
      if((dirtyFlags & 0x19L) != 0) {
        if(whisperHasZanGetDrawableMboundView3GetContextDrawableIconMovingLikeDrawableIconMovingLikeSel) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read whisper.hasZan == 0 ? @drawable/icon_moving_like : @drawable/icon_moving_like_sel
      whisperHasZanGetDrawableMboundView3GetContextDrawableIconMovingLikeDrawableIconMovingLikeSel1 = whisperHasZanGetDrawableMboundView3GetContextDrawableIconMovingLikeDrawableIconMovingLikeSel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_moving_like) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_moving_like_sel);
    }
    // Listeners are attached only on a full rebind; since each one looks up fields at click time,
    // a new whisper or handler does not need them set again.
    if ((dirtyFlags & 0x10L) != 0) {

      this.mboundView1.setOnClickListener(mCallback18);
      this.mboundView2.setOnClickListener(mCallback19);
      this.mboundView3.setOnClickListener(mCallback20);
    }
    // Example: a null whisper or hasZan 0 gives icon_moving_like, and hasZan 1 gives
    // icon_moving_like_sel, set as the left drawable of mboundView3.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView3, whisperHasZanGetDrawableMboundView3GetContextDrawableIconMovingLikeDrawableIconMovingLikeSel1);
    }
  }
  private final android.view.View.OnClickListener mCallback18;
  private final android.view.View.OnClickListener mCallback19;
  private final android.view.View.OnClickListener mCallback20;

  /**
   * sourceId is the id given to each OnClickListener in the constructor; an unknown id falls
   * through and does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // whisper
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        // whisper.user
        cn.peldarel.avalon.data.User whisperUser = null;
        // ChatModule.get()
        cn.peldarel.avalon.modules.ChatModuleApi chatModuleGet = cn.peldarel.avalon.modules.ChatModule.get();
        // ChatModule.get() != null
        boolean chatModuleGetJavaLangObjectNull = false;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;



        chatModuleGetJavaLangObjectNull = (chatModuleGet) != (null);
        whisperJavaLangObjectNull = (whisper) != (null);
        // No chat starts if ChatModule.get() returns null or no whisper is set; otherwise get() is
        // called a second time, and startChat receives the root view's context and the whisper's
        // user.
        if (chatModuleGetJavaLangObjectNull) {


          if (whisperJavaLangObjectNull) {


            whisperUser = whisper.user;

            cn.peldarel.avalon.modules.ChatModule.get().startChat(getRoot().getContext(), whisperUser);
          }
        }
        break;
      }
      case 2: {
        // handler
        cn.peldarel.whisper.WhisperInfoActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          // Passes the clicked view and a null ReplyData; nothing happens when no handler is set.
          handler.onPostClick(callbackArg_0, (cn.peldarel.whisper.data.ReplyData) null);
        }
        break;
      }
      case 3: {
        // whisper
        cn.peldarel.whisper.data.WhisperData whisper = mWhisper;
        // temp
        cn.peldarel.whisper.databinding.ActivityWhisperInfoBinding temp = mTemp;



        // Unlike the other cases there is no null check here: zanWhisper receives temp and whisper
        // as they are, and either may be null.
        cn.peldarel.whisper.WhisperHandler.zanWhisper(temp, callbackArg_0, whisper);
        break;
      }
    }
  }
  /**
   * Bits: 0x1 whisper, 0x2 temp, 0x4 handler, 0x8 whisper.hasZan, 0x10 full rebind; 0x20 and 0x40
   * appear only in the local copy in executeBindings. The all-ones start value is replaced with
   * 0x10 by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
