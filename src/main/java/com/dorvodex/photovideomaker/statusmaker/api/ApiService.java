/*
 * Declares the report call: a form-encoded POST to report, relative to ApiClient's base address,
 * sending type, description, email and video_id, with the reply parsed into a ReportResponse and
 * delivered as an Observable.
 */
package com.dorvodex.photovideomaker.statusmaker.api;

import com.dorvodex.photovideomaker.statusmaker.network.response.ReportResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("report")
    Observable<ReportResponse> reportVideo(@Field("type") String type, @Field("description") String description,
                                           @Field("email") String email, @Field("video_id") String videoId);
}
