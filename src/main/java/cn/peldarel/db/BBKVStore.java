/*
 * A named key-value store over SnappyDB, opened with the application context when it is created.
 * Each put and get runs its database call inside a Bolts task, and get passes the read value to a
 * callback on the UI thread. Callers should finish their reads and writes before calling close.
 */
package cn.peldarel.db;

import bolts.Continuation;
import bolts.Task;

import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.callback.ICommonCallback;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.concurrent.Callable;

public class BBKVStore {

    private DB snappydb;


    public BBKVStore(String store) {
        // If opening fails, the exception is only printed and snappydb stays null, so later calls
        // fail inside their tasks.
        try {
            // open (or create & open) a database with the given name
            snappydb = DBFactory.open(BBBaseApplication.getInst(), store);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public void put(final String key, final String value){
        // The task is not returned, so an exception from the write stays in the task and never
        // reaches the caller.
        Task.call(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                snappydb.put(key, value);
                return null;
            }
        });
    }

    public void put(final String key, final Object value){
        Task.call(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                snappydb.put(key, value);
                return null;
            }
        });
    }

    public <T> void get(final String key, final ICommonCallback<T> callback){
        Task.call(new Callable<T>() {

            @SuppressWarnings("unchecked")
            @Override
            public T call() throws Exception {
                // The value is always read as a String and cast unchecked to T, so any T other
                // than String fails only where the callback uses it.
                String value = snappydb.get(key);
                if(value == null){
                    return null;
                }
                return (T)value;
            }
        }).continueWith(new Continuation<T, Object>() {

            @Override
            public Object then(Task<T> task) throws Exception {
                if(callback != null){
                    // If the read threw, the task holds an error and no result, so the callback
                    // receives null.
                    callback.onResponse(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void close(){
        try {
            snappydb.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }
}
