// Stands in for RxJava's Schedulers under its short name: a() is the io scheduler.
package d.a.p;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return Schedulers.io();
    }
}
