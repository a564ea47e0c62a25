/*
 * Callback pair for the home categories: success receives the category list, and error receives a
 * message string.
 */
package com.ixdelin.vertexit.interfaces;

import com.ixdelin.vertexit.Networks.Model.Category;

import java.util.List;

/**
 * Answers InvokeEcoHomeCategoryApi.
 */
public interface OnEcoHomeCategoryRequestComplete {

    void onEcoHomeCategoryRequestSuccess(List<Category> report);

    void onEcoHomeCategoryRequestError(String error);
}
