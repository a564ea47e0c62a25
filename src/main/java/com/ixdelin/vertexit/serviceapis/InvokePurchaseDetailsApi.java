/*
 * Fetches a voucher report for a card number from the shop API and reports it to the listener
 * passed in, using the same OnDataParsingRequestComplete listener type as the matching-list
 * request. The constructor starts the request, and the report or an error reaches the listener
 * later.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.PurchaseDetailsModel;
import com.ixdelin.vertexit.interfaces.OnDataParsingRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokePurchaseDetailsApi {

    private OnDataParsingRequestComplete requestComplete;

    public InvokePurchaseDetailsApi(String cardNumber, OnDataParsingRequestComplete onDataParsingRequestComplete) {

        this.requestComplete = onDataParsingRequestComplete;
        Call<PurchaseDetailsModel> call = ApiUtils.getApiService("https://shop-api.example/").getVoucherReport(cardNumber);
        call.enqueue(new Callback<PurchaseDetailsModel>() {
            @Override
            public void onResponse(Call<PurchaseDetailsModel> call, Response<PurchaseDetailsModel> response) {

                if (response.isSuccessful()) {
                    // Error 0 passes getReport() on; any nonzero code passes the server's error
                    // report.
                    if (response.body().getError() == 0) {
                        requestComplete.onDataParsingSuccess(response.body().getReport());
                    } else {
                        requestComplete.onDataParsingError(response.body().getErrorReport());
                    }

                } else {
                    // Reached for statuses outside 200–299, such as 404, and the body is not read.
                    requestComplete.onDataParsingError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailsModel> call, Throwable t) {
                // Network errors or errors while handling the response also end with the fixed
                // message.
                requestComplete.onDataParsingError("Something went wrong!");
            }
        });
    }
}
