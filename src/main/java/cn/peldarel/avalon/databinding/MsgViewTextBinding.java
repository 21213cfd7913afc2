/*
 * Declares the typed binding for msg_view_text: an EmojiTextView content, a BBImageView portrait
 * and a time TextView are final fields, next to a bindable MultiMsg whose setData the concrete
 * subclass implements. Each static inflate or bind call targets only that layout id. The overloads
 * lacking a component argument forward DataBindingUtil's default component to the deprecated ones.
 */
package cn.peldarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.MultiMsg;
import cn.peldarel.emoji.widget.EmojiTextView;
import cn.peldarel.widget.BBImageView;

public abstract class MsgViewTextBinding extends ViewDataBinding {
    // views
    public final EmojiTextView content;
    public final BBImageView portrait;
    public final TextView time;
    // variables
    @Bindable
    protected MultiMsg mData;
    // methods
    public abstract void setData(MultiMsg data);
    public MultiMsg getData() { return mData; }
    /**
     * Views are assigned once here. The subclass passes one observable slot, which it uses for the
     * message's user.
     */
    protected MsgViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiTextView content, BBImageView portrait, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.portrait = portrait;
        this.time = time;
    }
    // static methods
    public static MsgViewTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgViewTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true. The cast assumes
        // the binding made for this layout id is of this type.
        return (MsgViewTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_view_text, root, attachToRoot, bindingComponent);
    }
    public static MsgViewTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgViewTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root with false returns the view unattached.
        return (MsgViewTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_view_text, null, false, bindingComponent);
    }
    public static MsgViewTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgViewTextBinding bind(View view, Object bindingComponent) {
        // The view must have been inflated from msg_view_text for the lookup by layout id to
        // succeed.
        return (MsgViewTextBinding) bind(bindingComponent, view, R.layout.msg_view_text);
    }
}
