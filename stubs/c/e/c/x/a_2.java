// Stands in for Gson's TypeToken: an anonymous subclass captures T, and e() returns it.
package c.e.c.x;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public Type e() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
