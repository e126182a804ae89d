// Stands in for RxAndroid's AndroidSchedulers: a() runs work on the main Looper.
package d.a.j.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        // A new scheduler on each call; RxAndroid returns one shared main-thread scheduler.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
