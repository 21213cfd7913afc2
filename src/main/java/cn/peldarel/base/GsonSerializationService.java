package cn.peldarel.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON (de)serialisation for ARouter's {@code withObject} and autowired objects, and for the
 * results screens hand back ({@link BaseActivity#serializationService}). Backed by Gson.
 */
@Route(path = "/base/serialization")
public class GsonSerializationService implements SerializationService {
    private final Gson mGson = new Gson();

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return mGson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return mGson.fromJson(input, clazz);
    }

    @Override
    public void init(Context context) {
    }
}
