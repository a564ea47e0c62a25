package com.ixdelin.vertexit.interfaces;

import java.util.HashMap;

/**
 * Answers InvokeEcoOrderApi; success carries "error" and "error_report" as strings.
 */
public interface OnEcoOrderRequestComplete {

    void onEcoOrderRequestSuccess(HashMap<String, String> responseData);

    void onEcoOrderRequestError(String error);
}
