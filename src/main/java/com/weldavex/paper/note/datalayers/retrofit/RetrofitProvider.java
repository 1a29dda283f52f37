package com.weldavex.paper.note.datalayers.retrofit;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.application.BaseApplication;

import androidx.core.content.ContextCompat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services against the ad server whose address is the string resource
 * ad_server_base_url.
 */
public class RetrofitProvider {

    public static <T> T createAdService(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApplication.getInstance().getString(R.string.ad_server_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                // callbacks on the main thread, as Retrofit gives them on a device
                .callbackExecutor(ContextCompat.getMainExecutor(BaseApplication.getInstance()))
                .build();
        return retrofit.create(service);
    }
}
