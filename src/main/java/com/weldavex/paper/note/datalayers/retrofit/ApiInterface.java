/*
 * Retrofit call to the ad server: an appKey of "abc" requests api/ads?appKey=abc relative to the
 * base URL.
 */
package com.weldavex.paper.note.datalayers.retrofit;

import com.weldavex.paper.note.datalayers.model.AdDataResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("api/ads")
    Call<AdDataResponse> getServerAdsUsingAppKey(@Query("appKey") String appKey);
}
