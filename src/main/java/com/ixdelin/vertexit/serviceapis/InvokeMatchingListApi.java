/*
 * Looks up a matching list for a card number and card type through the shop API and reports it to
 * the listener passed in. Creation enqueues the call, and the listener hears the result later
 * through onDataParsingSuccess or onDataParsingError.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.interfaces.OnDataParsingRequestComplete;
import com.ixdelin.vertexit.model.MatchingModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeMatchingListApi {

    private OnDataParsingRequestComplete requestComplete;

    public InvokeMatchingListApi(String cardNumber, String cardType, OnDataParsingRequestComplete onDataParsingRequestComplete) {

        this.requestComplete = onDataParsingRequestComplete;
        // cardNumber and cardType are forwarded to getMatchingList unchanged, in that order.
        Call<MatchingModel> call = ApiUtils.getApiService("https://shop-api.example/").getMatchingList(cardNumber, cardType);
        call.enqueue(new Callback<MatchingModel>() {
            @Override
            public void onResponse(Call<MatchingModel> call, Response<MatchingModel> response) {

                if (response.isSuccessful()) {

                    // Error 0 delivers getReport(); a nonzero value delivers the server's error
                    // report text.
                    if (response.body().getError() == 0) {
                        requestComplete.onDataParsingSuccess(response.body().getReport());
                    } else {
                        requestComplete.onDataParsingError(response.body().getErrorReport());
                    }
                } else {
                    requestComplete.onDataParsingError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<MatchingModel> call, Throwable t) {
                // Failed calls reuse the non-2xx message, so the listener gets the same text for
                // both.
                requestComplete.onDataParsingError("Something went wrong!");
            }
        });
    }
}
