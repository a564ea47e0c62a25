/*
 * Callback pair for a product search: success receives the matching products, and error receives a
 * message such as the server's report.
 */
package com.ixdelin.vertexit.interfaces;

import com.ixdelin.vertexit.Networks.Model.Product;

import java.util.List;

/**
 * Answers InvokeEcoProductSearchApi.
 */
public interface OnEcoProductSearchRequestComplete {

    void onEcoProductSearchRequestSuccess(List<Product> report);

    void onEcoProductSearchRequestError(String error);
}
