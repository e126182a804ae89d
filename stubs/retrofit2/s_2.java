// Stands in for Retrofit under its short name: b(Class) hands on to Retrofit.create.
package retrofit2;

public class s_2 {
    private final Retrofit retrofit;

    public s_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
