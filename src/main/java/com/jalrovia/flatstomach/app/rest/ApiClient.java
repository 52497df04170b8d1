/*
 * Builds, once in the constructor, a Retrofit proxy for ApiService bound to the given endpoint,
 * which adds a token header to each request and uses Gson for conversion; callers reach it through
 * getApiService.
 */
package com.jalrovia.flatstomach.app.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class ApiClient {
    private ApiService apiService;
    private String authToken;
    private String endpoint;

    public ApiClient(String endpoint, String authToken) {
        this.authToken = authToken;
        this.endpoint = endpoint;

        RequestInterceptor requestInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // Reads the outer field on each request rather than capturing the constructor
                // argument, so every call sends whatever authToken holds at that moment.
                request.addHeader("X-Authorization", ApiClient.this.authToken);
            }
        };

        // Only fields marked with @Expose are serialized or deserialized; unannotated model fields
        // are skipped by this converter.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        // BASIC keeps the authorization header out of the request log
        apiService = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(this.endpoint)
                .setRequestInterceptor(requestInterceptor)
                .setConverter(new GsonConverter(gson))
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
