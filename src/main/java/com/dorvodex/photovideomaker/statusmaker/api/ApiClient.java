/*
 * Builds the Retrofit instance that ApiService runs on, using Gson for request and reply bodies
 * and the RxJava 2 call adapter so that interface methods may return Observable.
 */
package com.dorvodex.photovideomaker.statusmaker.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /** The server's address: the system property "baseUrl", else the server on this machine. */
    public static String BASE_URL = System.getProperty("baseUrl", "http://localhost:8080/");

    /**
     * Builds a new client on every call and reads BASE_URL at that moment, so a change to BASE_URL
     * affects only later calls.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
