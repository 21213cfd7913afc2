/*
 * Wraps a payload as a multi-item adapter entry whose view type defaults to 0 and can be set;
 * preload does nothing.
 */
package cn.peldarel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseItemData<T> implements MultiItemEntity {
    public T data;
    private int mType = 0;

    public BaseItemData(T data){
        this.data = data;
    }

    public void preload(){

    }

    public void setItemType(int type) {
        mType = type;
    }

    @Override
    public int getItemType() {
        return mType;
    }
}
