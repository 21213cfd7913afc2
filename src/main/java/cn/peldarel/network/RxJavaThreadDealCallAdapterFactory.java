/*
 * Decorates RxJava2CallAdapterFactory: it asks the stock factory for an adapter and, when one
 * exists, wraps it so that every stream it returns gets subscribeOn(io) and observeOn(main
 * thread). The stock factory made by create() runs the call synchronously on the subscribing
 * thread, so subscribeOn is what moves the request off the caller's thread.
 */
package cn.peldarel.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapter whose streams run the call on the io scheduler and deliver on the main
 * thread, so callers of the Retrofit services need not pick threads themselves.
 */
public class RxJavaThreadDealCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory mDelegate = RxJava2CallAdapterFactory.create();

    private RxJavaThreadDealCallAdapterFactory() {
    }

    public static RxJavaThreadDealCallAdapterFactory create() {
        return new RxJavaThreadDealCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> adapter =
                (CallAdapter<Object, Object>) mDelegate.get(returnType, annotations, retrofit);
        // Null means the return type is not an RxJava type; Retrofit then tries the next adapter
        // factory.
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                // Delegated so that converters still see the body type inside the stream, e.g.
                // User for Observable<User>.
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // Each of the five RxJava types has its own subscribeOn and observeOn, hence one
                // branch per type. Because the subscribeOn nearest the source wins, a caller's own
                // subscribeOn cannot move the call, while a later observeOn of theirs does change
                // the delivery thread.
                Object result = adapter.adapt(call);
                if (result instanceof Observable) {
                    return ((Observable<?>) result).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                } else if (result instanceof Flowable) {
                    return ((Flowable<?>) result).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                } else if (result instanceof Single) {
                    return ((Single<?>) result).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                } else if (result instanceof Maybe) {
                    return ((Maybe<?>) result).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                } else if (result instanceof Completable) {
                    return ((Completable) result).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
                // Any other object the stock adapter returns goes back unchanged, with no thread
                // switching.
                return result;
            }
        };
    }
}
