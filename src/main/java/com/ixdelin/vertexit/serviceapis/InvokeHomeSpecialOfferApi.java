/*
 * Requests the home special-offer products from the shop API and reports them to the listener
 * supplied at construction. The request starts inside the constructor, and the reply comes back
 * asynchronously.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.HomeSpecialOfferModel;
import com.ixdelin.vertexit.interfaces.OnHomeSpecialOfferRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeHomeSpecialOfferApi {

    private OnHomeSpecialOfferRequestComplete requestComplete;

    public InvokeHomeSpecialOfferApi(OnHomeSpecialOfferRequestComplete onHomeSpecialOfferRequestComplete) {

        this.requestComplete = onHomeSpecialOfferRequestComplete;
        Call<HomeSpecialOfferModel> call = ApiUtils.getApiService("https://shop-api.example/").getEcoHomeSpecialOfferProducts();
        call.enqueue(new Callback<HomeSpecialOfferModel>() {
            @Override
            public void onResponse(Call<HomeSpecialOfferModel> call, Response<HomeSpecialOfferModel> response) {

                if (response.isSuccessful()) {
                    if (response.body().getError() == 0) {
                        // Success passes two values from the same body, getReport() and then
                        // getCategory(), so the listener receives both in one call.
                        requestComplete.onHomeSpecialOfferRequestSuccess(response.body().getReport(), response.body().getCategory());
                    } else {
                        requestComplete.onHomeSpecialOfferRequestError(response.body().getErrorReport());
                    }
                } else {
                    // Any status outside 200–299 ends here with a fixed message, and the body is
                    // not read.
                    requestComplete.onHomeSpecialOfferRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<HomeSpecialOfferModel> call, Throwable t) {
                // Network errors or errors while handling the response get the same fixed message.
                requestComplete.onHomeSpecialOfferRequestError("Something went wrong!");
            }
        });
    }
}
