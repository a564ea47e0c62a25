/*
 * Fetches the products of one category from the shop API, identified by an authorization id and a
 * category id, and reports them to the listener passed in. The constructor enqueues the request
 * immediately, and the listener hears back asynchronously through its success or error method.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingCategoryDetailModel;
import com.ixdelin.vertexit.interfaces.OnEcoCategoryDetailRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeEcoProductCategoryApi {

    /**
     * Kept in a field so the anonymous callback can reach it when the reply arrives.
     */
    private OnEcoCategoryDetailRequestComplete onEcoCategoryDetailRequestComplete;

    public InvokeEcoProductCategoryApi(String authorization_id, String category_id, OnEcoCategoryDetailRequestComplete onEcoCategoryDetailRequestComplete) {
        this.onEcoCategoryDetailRequestComplete = onEcoCategoryDetailRequestComplete;
        Call<ECOShoppingCategoryDetailModel> call = ApiUtils.getApiService("https://shop-api.example/").getEcoProductsByCategory(authorization_id, category_id);
        call.enqueue(new Callback<ECOShoppingCategoryDetailModel>() {
            @Override
            public void onResponse(Call<ECOShoppingCategoryDetailModel> call, Response<ECOShoppingCategoryDetailModel> response) {
                if (response.isSuccessful()) {
                    // A 2xx body with error 0 yields getReport(); a nonzero error, for example 2,
                    // yields the server's error report text.
                    if (response.body().getError() == 0) {
                        onEcoCategoryDetailRequestComplete.onEcoCategoryDetailRequestSuccess(response.body().getReport());
                    } else {
                        onEcoCategoryDetailRequestComplete.onEcoCategoryDetailRequestError(response.body().getErrorReport());
                    }
                } else {
                    // Non-2xx statuses and, below, failed calls both report the same fixed
                    // message.
                    onEcoCategoryDetailRequestComplete.onEcoCategoryDetailRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<ECOShoppingCategoryDetailModel> call, Throwable t) {
                onEcoCategoryDetailRequestComplete.onEcoCategoryDetailRequestError("Something went wrong!");
            }
        });
    }
}
