// Stands in for the downloader's completion listener: a() done, b(error) failed.
package c.c;

public interface c_2 {
    void a();

    void b(a_2 error);
}
