/*
 * Callback pair for one product's details: success receives the whole answer model, including its
 * error field, and error receives a message.
 */
package com.ixdelin.vertexit.interfaces;

import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductDetailsModel;

/**
 * Answers InvokeEcoProductDetailApi.
 */
public interface OnEcoProductDetailsRequestComplete {

    void onEcoProductDetailRequestSuccess(ECOShoppingProductDetailsModel details);

    void onEcoProductDetailRequestError(String error);
}
