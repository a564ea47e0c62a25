/*
 * Sends the customer's details and token to the shop API and reports whether the server accepted
 * them. The constructor stores the listener and enqueues the request at once, so each new instance
 * submits once, and the listener is called later from Retrofit's callback.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingCustomerInfoModel;
import com.ixdelin.vertexit.interfaces.OnEcoCustomerInfoRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeEcoCustomerInfoApi {

    private OnEcoCustomerInfoRequestComplete onEcoCustomerInfoRequestComplete;

    /**
     * All eight strings go to submitEcoCustomerInfo by position, in this order; because every one
     * is a String, passing two of them in swapped order would still compile.
     */
    public InvokeEcoCustomerInfoApi(String token, String authorization_id, String first_name, String last_name, String address, String post_code, String email, String phone,
                                    OnEcoCustomerInfoRequestComplete onEcoCustomerInfoRequestComplete) {

        this.onEcoCustomerInfoRequestComplete = onEcoCustomerInfoRequestComplete;
        Call<ECOShoppingCustomerInfoModel> call = ApiUtils.getApiService("https://shop-api.example/").submitEcoCustomerInfo(token, authorization_id, first_name, last_name, address, post_code, email, phone);
        call.enqueue(new Callback<ECOShoppingCustomerInfoModel>() {
            @Override
            public void onResponse(Call<ECOShoppingCustomerInfoModel> call, Response<ECOShoppingCustomerInfoModel> response) {

                if (response.isSuccessful()) {
                    // On error 0 the whole response body is passed on, not just one field from it,
                    // so the listener can read anything the model holds.
                    if (response.body().getError() == 0) {
                        onEcoCustomerInfoRequestComplete.onEcoCustomerInfoRequestSuccess(response.body());
                    } else {
                        onEcoCustomerInfoRequestComplete.onEcoCustomerInfoRequestError(response.body().getErrorReport());
                    }
                } else {
                    onEcoCustomerInfoRequestComplete.onEcoCustomerInfoRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<ECOShoppingCustomerInfoModel> call, Throwable t) {
                onEcoCustomerInfoRequestComplete.onEcoCustomerInfoRequestError("Something went wrong!");
            }
        });
    }
}
