/*
 * Fetches the list of payment methods for a given term from the shop API and reports it to the
 * listener passed in. The request is enqueued by the constructor, so each instance makes one call
 * and delivers its result asynchronously.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.PaymentMethodModel;
import com.ixdelin.vertexit.interfaces.OnPaymentMethodModelRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokePaymentMethodApi {

    private OnPaymentMethodModelRequestComplete onPaymentMethodModelRequestComplete;

    public InvokePaymentMethodApi(String term, OnPaymentMethodModelRequestComplete onPaymentMethodModelRequestComplete) {
        this.onPaymentMethodModelRequestComplete = onPaymentMethodModelRequestComplete;
        Call<PaymentMethodModel> call = ApiUtils.getApiService("https://shop-api.example/").getPaymentMethodList(term);
        call.enqueue(new Callback<PaymentMethodModel>() {
            @Override
            public void onResponse(Call<PaymentMethodModel> call, Response<PaymentMethodModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getError() == 0) {
                        // On error 0 the list from getPayments() goes to the listener method named
                        // onPaymentMethodModelRequestComplete, which is the success path here;
                        // every error case uses onPaymentMethodModelRequestError.
                        onPaymentMethodModelRequestComplete.onPaymentMethodModelRequestComplete(response.body().getPayments());
                    } else {
                        onPaymentMethodModelRequestComplete.onPaymentMethodModelRequestError(response.body().getErrorReport());
                    }
                } else {
                    // Non-2xx statuses and failed calls both produce the same fixed message.
                    onPaymentMethodModelRequestComplete.onPaymentMethodModelRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodModel> call, Throwable t) {
                onPaymentMethodModelRequestComplete.onPaymentMethodModelRequestError("Something went wrong!");
            }
        });
    }

}
