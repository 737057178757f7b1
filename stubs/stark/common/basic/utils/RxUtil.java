/*
 * Stand-in for stark's RxUtil: runs Callback.doBackground on an rxjava io thread and delivers
 * each emitted value to Callback.accept on the main looper.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .subscribe(v -> main.post(() -> callback.accept(v)), Throwable::printStackTrace);
    }
}
