/*
 * Callback pair for a customer-info submission: success receives the stored record, and error
 * receives a message such as "email is required".
 */
package com.ixdelin.vertexit.interfaces;

import com.ixdelin.vertexit.Networks.Model.ECOShoppingCustomerInfoModel;

/**
 * Answers InvokeEcoCustomerInfoApi.
 */
public interface OnEcoCustomerInfoRequestComplete {

    void onEcoCustomerInfoRequestSuccess(ECOShoppingCustomerInfoModel customerInfo);

    void onEcoCustomerInfoRequestError(String error);
}
