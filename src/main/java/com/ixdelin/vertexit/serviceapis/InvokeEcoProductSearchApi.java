/*
 * Searches the shop API's products by a variety name and reports the matches or an error to the
 * listener passed in. The constructor fires the request asynchronously, so results reach the
 * listener after the caller has moved on.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductSearchModel;
import com.ixdelin.vertexit.interfaces.OnEcoProductSearchRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeEcoProductSearchApi {
    private OnEcoProductSearchRequestComplete requestComplete;

    public InvokeEcoProductSearchApi(String varietyName, OnEcoProductSearchRequestComplete onEcoProductSearchRequestComplete) {

        this.requestComplete = onEcoProductSearchRequestComplete;
        Call<ECOShoppingProductSearchModel> call = ApiUtils.getApiService("https://shop-api.example/").getEcoProductSearchList(varietyName);
        call.enqueue(new Callback<ECOShoppingProductSearchModel>() {
            @Override
            public void onResponse(Call<ECOShoppingProductSearchModel> call, Response<ECOShoppingProductSearchModel> response) {

                if (response.isSuccessful()) {
                    if (response.body().getError() == 0) {
                        // Error 0 passes getReport() on; any other code passes the server's error
                        // report.
                        requestComplete.onEcoProductSearchRequestSuccess(response.body().getReport());
                    } else {
                        requestComplete.onEcoProductSearchRequestError(response.body().getErrorReport());
                    }
                } else {
                    requestComplete.onEcoProductSearchRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<ECOShoppingProductSearchModel> call, Throwable t) {
                // Here the listener gets the exception's message; concatenating with "" turns a
                // missing message into the text "null", so a String is always passed.
                requestComplete.onEcoProductSearchRequestError(t.getMessage() + "");
            }
        });
    }
}
