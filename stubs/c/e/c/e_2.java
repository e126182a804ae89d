// Stands in for Gson under its short name: i and j parse, r writes; hands on to com.google.gson.Gson.
package c.e.c;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class e_2 {
    private final Gson gson = new Gson();

    public <T> T i(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> T j(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String r(Object src) {
        return gson.toJson(src);
    }
}
