/*
 * Callback pair for the special offers: success receives two lists from one answer, the offered
 * products and then their categories, and error receives a message.
 */
package com.ixdelin.vertexit.interfaces;

import com.ixdelin.vertexit.Networks.Model.Category;
import com.ixdelin.vertexit.Networks.Model.Product;

import java.util.List;

/**
 * Answers InvokeHomeSpecialOfferApi.
 */
public interface OnHomeSpecialOfferRequestComplete {

    void onHomeSpecialOfferRequestSuccess(List<Product> report, List<Category> category);

    void onHomeSpecialOfferRequestError(String error);
}
