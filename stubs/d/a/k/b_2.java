// Stands in for RxJava's Disposable under its short name.
package d.a.k;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
}
