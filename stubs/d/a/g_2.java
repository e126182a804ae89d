// Stands in for RxJava's Observer: b subscribed, f next, c error, a complete.
package d.a;

public interface g_2<T> {
    void b(d.a.k.b_2 disposable);

    void f(T value);

    void c(Throwable e);

    void a();
}
