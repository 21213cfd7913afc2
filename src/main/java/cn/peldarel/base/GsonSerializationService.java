package cn.peldarel.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * JSON (de)serialisation for ARouter's {@code withObject} and autowired objects, and for the
 * results screens hand back ({@link BaseActivity#serializationService}). Backed by Gson. A
 * {@link BBResult} is read back as a plain BBResult, so its JSON also names the class of its data,
 * which comes back as that class (a posted CWhisper, a chosen WhoCanSee).
 */
@Route(path = "/base/serialization")
public class GsonSerializationService implements SerializationService {
    private static final String DATA_CLASS = "dataClass";
    private final Gson mGson = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T json2Object(String input, Class<T> clazz) {
        T object = mGson.fromJson(input, clazz);
        if (object instanceof BBResult) {
            JsonObject json = JsonParser.parseString(input).getAsJsonObject();
            if (json.has(DATA_CLASS) && json.has("data")) {
                try {
                    ((BBResult<Object>) object).setData(mGson.fromJson(json.get("data"), Class.forName(json.get(DATA_CLASS).getAsString())));
                } catch (ClassNotFoundException e) {
                    // the data stays as Gson read it
                }
            }
        }
        return object;
    }

    @Override
    public String object2Json(Object instance) {
        if (instance instanceof BBResult && ((BBResult<?>) instance).getData() != null) {
            JsonObject json = mGson.toJsonTree(instance).getAsJsonObject();
            json.addProperty(DATA_CLASS, ((BBResult<?>) instance).getData().getClass().getName());
            return mGson.toJson(json);
        }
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
