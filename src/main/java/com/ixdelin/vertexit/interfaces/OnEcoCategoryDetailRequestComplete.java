/*
 * Callback pair for a category's products: success receives the product list, and error receives a
 * message such as the server's error report.
 */
package com.ixdelin.vertexit.interfaces;

import com.ixdelin.vertexit.Networks.Model.Product;

import java.util.List;

/**
 * Answers InvokeEcoProductCategoryApi.
 */
public interface OnEcoCategoryDetailRequestComplete {

    void onEcoCategoryDetailRequestSuccess(List<Product> report);

    void onEcoCategoryDetailRequestError(String error);
}
