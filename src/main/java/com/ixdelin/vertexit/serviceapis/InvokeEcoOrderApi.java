/*
 * Submits an order with customer details, amounts, an order report string and a payment method to
 * the shop API, and passes the server's reply to the listener. Unlike the other request classes,
 * the reply is read as a raw JsonObject and copied into a map, so deciding whether the order was
 * accepted is left to the listener.
 */
package com.ixdelin.vertexit.serviceapis;

import com.google.gson.JsonObject;
import com.ixdelin.vertexit.Networks.ApiUtil.ApiUtils;
import com.ixdelin.vertexit.interfaces.OnEcoOrderRequestComplete;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvokeEcoOrderApi {

    private OnEcoOrderRequestComplete onEcoOrderRequestComplete;

    /**
     * Amounts arrive as strings and are forwarded unchanged, in the same positional order as the
     * thirteen arguments of submitEcoOrder.
     */
    public InvokeEcoOrderApi(
            String token,
            String authorization_id,
            String first_name,
            String last_name,
            String address,
            String post_code,
            String email,
            String phone,
            String total_amount,
            String shipping_fee,
            String grand_total,
            String order_report,
            String payment_method,
            OnEcoOrderRequestComplete onEcoOrderRequestComplete) {
        this.onEcoOrderRequestComplete = onEcoOrderRequestComplete;
        Call<JsonObject> call = ApiUtils.getApiService("https://shop-api.example/").submitEcoOrder(
                token,
                authorization_id,
                first_name,
                last_name,
                address,
                post_code,
                email,
                phone,
                total_amount,
                shipping_fee,
                grand_total,
                order_report,
                payment_method);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    // Any 2xx reply lands on the success callback even when the server reports an
                    // error; for a body {"error":0,"error_report":"Done"} the map holds error="0"
                    // and error_report="Done", so the listener must check the error entry.
                    HashMap<String, String> responseData = new HashMap<>();
                    responseData.put("error", response.body().get("error").getAsString());
                    responseData.put("error_report", response.body().get("error_report").getAsString());
                    onEcoOrderRequestComplete.onEcoOrderRequestSuccess(responseData);
                } else {
                    onEcoOrderRequestComplete.onEcoOrderRequestError("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onEcoOrderRequestComplete.onEcoOrderRequestError("Something went wrong!");
            }
        });
    }

}
