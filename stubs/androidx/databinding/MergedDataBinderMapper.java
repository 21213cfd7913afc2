// Stands in for androidx.databinding.MergedDataBinderMapper of the androidx.databinding runtime
// (databinding-runtime), which no registry serves.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A mapper that asks several mappers in turn: each added mapper and, once, every mapper it
 * depends on.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "MergedDataBinderMapper";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    /** Adds {@code mapper} and its dependencies, skipping mapper classes added before. */
    public void addMapper(DataBinderMapper mapper) {
        Class<? extends DataBinderMapper> mapperClass = mapper.getClass();
        synchronized (mExistingMappers) {
            if (!mExistingMappers.add(mapperClass)) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /**
     * Adds the mapper class {@code className} when it is on the class path; returns whether it
     * was found.
     */
    protected boolean addMapper(String className) {
        Class<?> mapperClass;
        try {
            // A class that cannot be loaded is logged and dropped. The library instead remembers
            // the name and tries it again whenever a lookup finds nothing.
            mapperClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No data binding mapper " + className);
            return false;
        }
        if (!DataBinderMapper.class.isAssignableFrom(mapperClass)) {
            return false;
        }
        try {
            addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            return true;
        } catch (ReflectiveOperationException e) {
            // Throws where the library logs the failure to create the mapper and carries on.
            throw new IllegalStateException("Cannot create data binding mapper " + className, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
