/*
 * Converts objects to and from JSON with one Gson set up to write bitmaps as Base64 PNG. For a
 * BBResult, object2Json adds a "dataClass" member naming the class of its data. json2Object first
 * reads the result with its data as an untyped value, then reads "data" again as the named class.
 * parseObject and other types go straight through Gson.
 */
package cn.peldarel.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;

/**
 * JSON (de)serialisation for ARouter's {@code withObject} and autowired objects, and for the
 * results screens hand back ({@link BaseActivity#serializationService}). Backed by Gson. A
 * {@link BBResult} is read back as a plain BBResult, so its JSON also names the class of its data,
 * which comes back as that class (a posted CWhisper, a chosen WhoCanSee, an uploaded picture).
 */
@Route(path = "/base/serialization")
public class GsonSerializationService implements SerializationService {
    /**
     * Member name added next to "code" and "data" in a BBResult's JSON.
     */
    private static final String DATA_CLASS = "dataClass";
    /**
     * The hierarchy adapter also covers Bitmap subclasses, so any bitmap inside a result goes
     * through BitmapAdapter.
     */
    private final Gson mGson = new GsonBuilder().registerTypeHierarchyAdapter(Bitmap.class, new BitmapAdapter()).create();

    /** A bitmap in a result (the uploaded picture of ImageUploaded) travels as Base64 of its PNG. */
    private static final class BitmapAdapter extends TypeAdapter<Bitmap> {
        @Override
        public void write(JsonWriter out, Bitmap bitmap) throws IOException {
            // A null bitmap is written as JSON null, and read turns that back into null.
            if (bitmap == null) {
                out.nullValue();
                return;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect on the bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            out.value(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        }

        @Override
        public Bitmap read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // NO_WRAP on both sides keeps the string on one line. If the bytes do not form an
            // image, decodeByteArray gives null rather than throwing.
            byte[] png = Base64.decode(in.nextString(), Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T json2Object(String input, Class<T> clazz) {
        // A BBResult read this way holds its data as an untyped Gson value, such as a map for an
        // object or a double for a number.
        T object = mGson.fromJson(input, clazz);
        if (object instanceof BBResult) {
            JsonObject json = JsonParser.parseString(input).getAsJsonObject();
            // JSON without a dataClass member, such as one written for null data, keeps the data
            // from the first read.
            if (json.has(DATA_CLASS) && json.has("data")) {
                // Only the "data" member is read again. E.g. data {"id":3} with a dataClass whose
                // id field is an int comes back as that object instead of a map holding 3.0. Only
                // a missing class is caught; a Gson error on the data still propagates.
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
        // Null data gets no dataClass member, since there is no class to name.
        if (instance instanceof BBResult && ((BBResult<?>) instance).getData() != null) {
            // Works on the JSON tree, so the extra member sits beside the fields Gson writes.
            JsonObject json = mGson.toJsonTree(instance).getAsJsonObject();
            json.addProperty(DATA_CLASS, ((BBResult<?>) instance).getData().getClass().getName());
            return mGson.toJson(json);
        }
        // Everything other than a BBResult with data is written by Gson without additions.
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // No dataClass handling here, so a BBResult read through this method keeps its data
        // untyped.
        return mGson.fromJson(input, clazz);
    }

    /**
     * Gson is built when the service is constructed, so nothing is left to set up here.
     */
    @Override
    public void init(Context context) {
    }
}
