/*
 * Overrides setValue to choose the path by the calling thread.
 */
package cn.peldarel.avalon.lifecycle;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData that may be set from any thread: setValue off the main thread is handed to
 * postValue, so the value still reaches the observers on the main thread.
 */
public class BBMutableLiveData<T> extends MutableLiveData<T> {

    public BBMutableLiveData() {
        super();
    }

    public BBMutableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            // postValue keeps only the latest value until the main thread runs it, so rapid calls
            // off the main thread may skip values in between.
            postValue(value);
        }
    }
}
