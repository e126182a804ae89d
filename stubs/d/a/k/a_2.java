// Stands in for RxJava's CompositeDisposable: b adds, f tells whether disposed, e disposes.
package d.a.k;

import io.reactivex.disposables.CompositeDisposable;

public class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(b_2 disposable) {
        return disposables.add(disposable);
    }

    public boolean f() {
        return disposables.isDisposed();
    }

    public void e() {
        disposables.dispose();
    }
}
