/*
 * Declares three Retrofit calls, each of which returns the raw Response, so callers read the body
 * themselves.
 */
package com.jalrovia.flatstomach.app.rest;

import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ApiService {

    /**
     * The int becomes a query string, so date=5 requests /articles?date=5 on the client's
     * endpoint.
     */
    @GET("/articles")
    Response articlesList(
            @Query("date") int date
    );

    @GET("/relatedApps")
    Response relatedAppsList(
            @Query("date") int date
    );

    @FormUrlEncoded
    @POST("/register")
    Response register(
            @Field("email") String email
    );
}
