/*
 * Loads the details of one product, chosen by productId, from the shop API and reports them to the
 * listener given to the constructor. Creating the object sends the request, and the outcome
 * arrives later through the listener.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductDetailsModel;
import com.ixdelin.vertexit.interfaces.OnEcoProductDetailsRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeEcoProductDetailApi {
    /**
     * Read by the callback after the constructor has returned.
     */
    private OnEcoProductDetailsRequestComplete requestComplete;

    public InvokeEcoProductDetailApi(String productId, OnEcoProductDetailsRequestComplete onEcoProductDetailsRequestComplete) {

        this.requestComplete = onEcoProductDetailsRequestComplete;
        Call<ECOShoppingProductDetailsModel> call = ApiUtils.getApiService("https://shop-api.example/").getEcoProductDetails(productId);
        call.enqueue(new Callback<ECOShoppingProductDetailsModel>() {
            @Override
            public void onResponse(Call<ECOShoppingProductDetailsModel> call, Response<ECOShoppingProductDetailsModel> response) {

                if (response.isSuccessful()) {
                    if (response.body().getError() == 0) {
                        // On error 0 the whole response model is passed, not a single field taken
                        // from it.
                        requestComplete.onEcoProductDetailRequestSuccess(response.body());
                    } else {
                        requestComplete.onEcoProductDetailRequestError(response.body().getErrorReport());
                    }
                } else {
                    // A non-2xx status, such as 500, and a failed call (below) both give the same
                    // fixed text.
                    requestComplete.onEcoProductDetailRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<ECOShoppingProductDetailsModel> call, Throwable t) {
                requestComplete.onEcoProductDetailRequestError("Something went wrong!");
            }
        });
    }
}
