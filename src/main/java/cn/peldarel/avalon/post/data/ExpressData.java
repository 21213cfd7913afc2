/*
 * Holds one sticker set named by mTag and lazily builds its item list from app drawables named
 * "<tag>_NN_kb".
 */
package cn.peldarel.avalon.post.data;

import android.content.res.Resources;

import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.emoji.data.BaseFaceItemData;

import java.io.Serializable;
import java.util.LinkedList;

public class ExpressData implements Serializable {

    public String mTag;

    public LinkedList<BaseFaceItemData> mItems;

    public ExpressData(){

    }

    /**
     * mTag must be set before the first call, because the list is built once and then cached.
     * Since scanning stops at the first missing number, a gap such as a missing _03_kb also hides
     * _04 and later.
     */
    public LinkedList<BaseFaceItemData> getItems(){
        if(mItems==null){
            mItems=new LinkedList<BaseFaceItemData>();
            Resources res =BBBaseApplication.getInst().getResources();
            String pkgName=BBBaseApplication.getInst().getPackageName();
            int i=0;
            String path;
            int smallId;
            // collect numbered drawables "<tag>_NN_kb" until the first missing one
            do {
                i++;
                // "%1$,02d" zero-pads to two digits: for tag "abc", i=1 gives path "abc_01" and
                // resource "abc_01_kb", and i=12 gives "abc_12".
                path=mTag+String.format("_%1$,02d",i);
                smallId = res.getIdentifier(mTag + String.format("_%1$,02d", i)+"_kb", "drawable", pkgName);
                ExpressItemData item=new ExpressItemData();
                item.mResource=smallId;
                item.mDescript=path;
                item.mExpress=mTag;
                if (item.mResource>0){
                    mItems.add(item);
                }
            }while (smallId>0);
        }
        return mItems;
    }

}
