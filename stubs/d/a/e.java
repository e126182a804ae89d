// Stands in for RxJava's Observable under its short name; hands on to io.reactivex.Observable.
package d.a;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class e<T> {
    private final Observable<T> source;

    public e(Observable<T> source) {
        this.source = source;
    }

    /** observeOn */
    public e<T> d(Scheduler scheduler) {
        return new e<>(source.observeOn(scheduler));
    }

    /** subscribeOn */
    public e<T> i(Scheduler scheduler) {
        return new e<>(source.subscribeOn(scheduler));
    }

    /** unsubscribeOn */
    public e<T> k(Scheduler scheduler) {
        return new e<>(source.unsubscribeOn(scheduler));
    }

    /** subscribe */
    public void a(final g_2<T> observer) {
        source.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(final Disposable disposable) {
                observer.b(new d.a.k.b_2() {
                    @Override
                    public void dispose() {
                        disposable.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(T value) {
                observer.f(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.c(error);
            }

            @Override
            public void onComplete() {
                observer.a();
            }
        });
    }

    /** Lets a Retrofit service method return e<T>: RxJava 2's call adapter makes the Observable. */
    public static final class Factory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != e.class) {
                return null;
            }
            Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
            Type observable = TypeToken.getParameterized(Observable.class, item).getType();
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Observable<Object>> delegate =
                    (CallAdapter<Object, Observable<Object>>) rx.get(observable, annotations, retrofit);
            return new CallAdapter<Object, e<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public e<Object> adapt(retrofit2.Call<Object> call) {
                    return new e<>(delegate.adapt(call));
                }
            };
        }
    }
}
