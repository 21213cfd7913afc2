/*
 * Declares the typed binding for msg_view_kickout_layout. It exposes that layout's four text views
 * as final fields and keeps one bindable MultiMsg; the concrete subclass decides how setData turns
 * the message into view contents. Every static inflate and bind call targets only that layout id.
 * The overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

public abstract class MsgViewKickoutLayoutBinding extends ViewDataBinding {
    // views
    public final TextView content;
    public final TextView time;
    public final TextView voteAgainst;
    public final TextView voteAgree;
    // variables
    @Bindable
    protected MultiMsg mData;
    // methods
    public abstract void setData(MultiMsg data);
    public MultiMsg getData() { return mData; }
    /**
     * Each view reference is fixed once here, from the subclass constructor. _localFieldCount
     * tells ViewDataBinding how many observable slots to reserve, and the kickout subclass passes
     * zero.
     */
    protected MsgViewKickoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView time, TextView voteAgainst, TextView voteAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.time = time;
        this.voteAgainst = voteAgainst;
        this.voteAgree = voteAgree;
    }
    // static methods
    public static MsgViewKickoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgViewKickoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
        // true. The cast assumes that the binding created for this layout id is of this type.
        return (MsgViewKickoutLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_view_kickout_layout, root, attachToRoot, bindingComponent);
    }
    public static MsgViewKickoutLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgViewKickoutLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null root and false, the inflated view comes back unattached to any parent.
        return (MsgViewKickoutLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_view_kickout_layout, null, false, bindingComponent);
    }
    public static MsgViewKickoutLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgViewKickoutLayoutBinding bind(View view, Object bindingComponent) {
        // The view passed in must have been inflated from msg_view_kickout_layout, because the
        // binding is looked up by that layout id.
        return (MsgViewKickoutLayoutBinding) bind(bindingComponent, view, R.layout.msg_view_kickout_layout);
    }
}
