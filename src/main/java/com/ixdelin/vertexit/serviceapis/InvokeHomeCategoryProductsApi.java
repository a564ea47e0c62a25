/*
 * Fetches products grouped by category for the home screen and reports them through the same
 * listener type used for the home product list. Constructing the object enqueues the request, and
 * the result arrives later via onEcoHomeProductRequestSuccess or its error counterpart.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.interfaces.OnEcoHomeProductRequestComplete;
import com.ixdelin.vertexit.model.HomeCategoryModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeHomeCategoryProductsApi {
    /**
     * Held for the callback, which runs after the constructor has returned.
     */
    private OnEcoHomeProductRequestComplete requestComplete;

    public InvokeHomeCategoryProductsApi(OnEcoHomeProductRequestComplete onEcoHomeProductRequestComplete) {

        this.requestComplete = onEcoHomeProductRequestComplete;
        Call<HomeCategoryModel> call = ApiUtils.getApiService("https://shop-api.example/").getProductByCategoryHome();
        call.enqueue(new Callback<HomeCategoryModel>() {
            @Override
            public void onResponse(Call<HomeCategoryModel> call, Response<HomeCategoryModel> response) {

                if (response.isSuccessful()) {
                    if (response.body().getError()==0) {
                        // Success hands over getMenu() rather than getReport(); a nonzero error
                        // code hands over the server's error report.
                        requestComplete.onEcoHomeProductRequestSuccess(response.body().getMenu());
                    } else {
                        requestComplete.onEcoHomeProductRequestError(response.body().getErrorReport());
                    }
                } else {
                    requestComplete.onEcoHomeProductRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<HomeCategoryModel> call, Throwable t) {
                // Failed calls and non-2xx statuses share one fixed message.
                requestComplete.onEcoHomeProductRequestError("Something went wrong!");
            }
        });
    }
}
