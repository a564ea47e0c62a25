/*
 * Fetches the home product list from the shop API and reports it to the listener given to the
 * constructor. Construction enqueues the request, and the result comes back later through the
 * listener's success or error method.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductModel;
import com.ixdelin.vertexit.interfaces.OnEcoHomeProductRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeEcoHomeProductsApi {

    private OnEcoHomeProductRequestComplete requestComplete;

    public InvokeEcoHomeProductsApi(OnEcoHomeProductRequestComplete onEcoHomeProductRequestComplete) {

        this.requestComplete = onEcoHomeProductRequestComplete;
        Call<ECOShoppingProductModel> call = ApiUtils.getApiService("https://shop-api.example/").getEcoHomeProducts();
        call.enqueue(new Callback<ECOShoppingProductModel>() {
            @Override
            public void onResponse(Call<ECOShoppingProductModel> call, Response<ECOShoppingProductModel> response) {

                if (response.isSuccessful()) {
                    // Error 0 inside a 2xx response delivers getReport(); a nonzero code delivers
                    // the server's error report.
                    if (response.body().getError() == 0) {
                        requestComplete.onEcoHomeProductRequestSuccess(response.body().getReport());
                    } else {
                        requestComplete.onEcoHomeProductRequestError(response.body().getErrorReport());
                    }
                } else {
                    requestComplete.onEcoHomeProductRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<ECOShoppingProductModel> call, Throwable t) {
                // Network errors or errors while handling the response give the same fixed message
                // as a non-2xx status, so the listener cannot tell them apart by text.
                requestComplete.onEcoHomeProductRequestError("Something went wrong!");
            }
        });
    }
}
