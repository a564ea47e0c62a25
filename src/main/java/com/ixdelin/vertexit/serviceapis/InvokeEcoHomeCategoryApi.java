/*
 * Loads the home-screen category list from the shop API and hands it, or an error text, to the
 * listener supplied at construction. The request is enqueued inside the constructor, so the caller
 * only creates an instance and waits for a callback.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingHomeCategoryModel;
import com.ixdelin.vertexit.interfaces.OnEcoHomeCategoryRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeEcoHomeCategoryApi {
    private OnEcoHomeCategoryRequestComplete onEcoHomeCategoryRequestComplete;

    public InvokeEcoHomeCategoryApi(OnEcoHomeCategoryRequestComplete onEcoHomeCategoryRequestComplete) {
        this.onEcoHomeCategoryRequestComplete = onEcoHomeCategoryRequestComplete;
        Call<ECOShoppingHomeCategoryModel> call = ApiUtils.getApiService("https://shop-api.example/").getEcoHomeCategories();
        call.enqueue(new Callback<ECOShoppingHomeCategoryModel>() {
            @Override
            public void onResponse(Call<ECOShoppingHomeCategoryModel> call, Response<ECOShoppingHomeCategoryModel> response) {
                if (response.isSuccessful()) {
                    // A body error of 0 passes getReport() on; any other value passes the server's
                    // getErrorReport() message.
                    if (response.body().getError() == 0) {
                        onEcoHomeCategoryRequestComplete.onEcoHomeCategoryRequestSuccess(response.body().getReport());
                    } else {
                        onEcoHomeCategoryRequestComplete.onEcoHomeCategoryRequestError(response.body().getErrorReport());
                    }
                } else {
                    onEcoHomeCategoryRequestComplete.onEcoHomeCategoryRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<ECOShoppingHomeCategoryModel> call, Throwable t) {
                // Unlike the other branches, this forwards the exception's own message; appending
                // an empty string turns a null message into the text "null" rather than a null
                // reference.
                onEcoHomeCategoryRequestComplete.onEcoHomeCategoryRequestError(t.getMessage() + "");
            }
        });
    }

}
