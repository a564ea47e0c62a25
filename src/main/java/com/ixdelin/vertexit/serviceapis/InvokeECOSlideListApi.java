/*
 * Requests the slide list from the shop API and reports the outcome to the listener given to the
 * constructor. Creating an instance is what sends the request, and the result arrives later,
 * asynchronously, through one of the listener's two methods.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingSlideDataModel;
import com.ixdelin.vertexit.interfaces.OnEcoSlideListRequestComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeECOSlideListApi {
    OnEcoSlideListRequestComplete requestComplete;
    public InvokeECOSlideListApi(OnEcoSlideListRequestComplete onEcoSlideListRequestComplete) {

        this.requestComplete = onEcoSlideListRequestComplete;
        Call<ECOShoppingSlideDataModel> call = ApiUtils.getApiService("https://shop-api.example/").getEcoSlideList();
        call.enqueue(new Callback<ECOShoppingSlideDataModel>() {
            @Override
            public void onResponse(Call<ECOShoppingSlideDataModel> call, Response<ECOShoppingSlideDataModel> response) {

                if (response.isSuccessful()) {
                    // Error 0 in the body means success and hands over getReport(); any other
                    // value, say 1, forwards the server's getErrorReport() text.
                    if (response.body().getError() == 0) {
                        requestComplete.onEcoRequestSuccess(response.body().getReport());
                    } else {
                        requestComplete.onEcoRequestError(response.body().getErrorReport());
                    }
                } else {
                    // Statuses outside 200–299, such as 404, get a fixed message without the body
                    // being read.
                    requestComplete.onEcoRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<ECOShoppingSlideDataModel> call, Throwable t) {
                requestComplete.onEcoRequestError("Something went wrong!");
            }
        });
    }
}
