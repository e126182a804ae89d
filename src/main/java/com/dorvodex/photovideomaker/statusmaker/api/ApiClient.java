package com.dorvodex.photovideomaker.statusmaker.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.s_2;

public class ApiClient {
    /** The server's address: the system property "baseUrl", else the server on this machine. */
    public static String BASE_URL = System.getProperty("baseUrl", "http://localhost:8080/");

    public static s_2 getClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new d.a.e.Factory())
                .build();
        return new s_2(retrofit);
    }
}
