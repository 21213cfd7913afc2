/*
 * Wraps Retrofit's GsonConverterFactory. Request bodies go straight through the delegate, while
 * each response converter is wrapped so that Gson's parse failures surface as IOException.
 * create() builds a Gson with CustomListTypeAdapterFactory registered, and create(Gson) accepts
 * any Gson. The private constructor leaves these two methods as the only way to get an instance.
 */
package cn.peldarel.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converter for the Retrofit services. List fields are read through
 * {@link CustomListTypeAdapterFactory}, which drops null elements, and a reply that Gson cannot
 * read is reported as an IOException (the stream's onError) rather than an unchecked exception.
 */
public class GsonSafeConverterFactory extends Converter.Factory {

    /**
     * Does all the real work; this class only adds the exception mapping on the response side.
     */
    private final GsonConverterFactory mDelegate;

    private GsonSafeConverterFactory(Gson gson) {
        mDelegate = GsonConverterFactory.create(gson);
    }

    public static GsonSafeConverterFactory create() {
        return create(new GsonBuilder()
                .registerTypeAdapterFactory(new CustomListTypeAdapterFactory())
                .create());
    }

    public static GsonSafeConverterFactory create(Gson gson) {
        return new GsonSafeConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        final Converter<ResponseBody, ?> converter =
                mDelegate.responseBodyConverter(type, annotations, retrofit);
        // Null follows the Converter.Factory contract: Retrofit then asks the next registered
        // factory for this type.
        if (converter == null) {
            return null;
        }
        // The cast lets the lambda stand for a converter of unknown result type; it returns
        // whatever the delegate produced.
        return (Converter<ResponseBody, Object>) value -> {
            try {
                return converter.convert(value);
            } catch (JsonParseException | IllegalStateException e) {
                // Gson reports a reply of the wrong shape, such as an array where an object is
                // expected, with these unchecked types. An IOException from reading the body is
                // not caught here and passes through unchanged.
                throw new IOException("bad reply: " + e.getMessage(), e);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Request bodies are serialized by the delegate as is, with no exception mapping.
        return mDelegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations,
                retrofit);
    }
}
