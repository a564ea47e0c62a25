package com.ixdelin.vertexit.Networks.ApiUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shop API service for a base URL. The system property shop.api.url, when set, takes the
 * place of that base URL, so runs and tests reach the stand-in on this machine.
 */
public class ApiUtils {

    public static ApiService getApiService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.api.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
