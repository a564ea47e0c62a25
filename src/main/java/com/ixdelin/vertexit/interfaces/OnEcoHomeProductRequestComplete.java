package com.ixdelin.vertexit.interfaces;

import java.util.List;

/**
 * Answers InvokeEcoHomeProductsApi with products and InvokeHomeCategoryProductsApi with categories
 * that hold their products.
 */
public interface OnEcoHomeProductRequestComplete {

    void onEcoHomeProductRequestSuccess(List<?> report);

    void onEcoHomeProductRequestError(String error);
}
