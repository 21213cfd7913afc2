/*
 * Holds an integer ID for model subclasses, set by constructor or setter, left at zero by the
 * no-argument constructor.
 */
package cn.peldarel.base;

/**
 * Data MVC的Model类要继承
 */
public class BaseModel {
    protected int mUniqueID;

    public  BaseModel(){

    }
    public BaseModel(int uniqueId){
        super();
        mUniqueID = uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        mUniqueID = uniqueId;
    }

    public int getUniqueID() {
        return mUniqueID;
    }
}
