/*
 * Callback pair for a term's payment methods: success receives the list of methods, and error
 * receives a message string.
 */
package com.ixdelin.vertexit.interfaces;

import com.ixdelin.vertexit.Networks.Model.PaymentMethod;

import java.util.List;

/**
 * Answers InvokePaymentMethodApi.
 */
public interface OnPaymentMethodModelRequestComplete {

    void onPaymentMethodModelRequestComplete(List<PaymentMethod> payments);

    void onPaymentMethodModelRequestError(String error);
}
