package com.ixdelin.vertexit.interfaces;

import java.util.List;

/**
 * Answers InvokePurchaseDetailsApi with purchases and InvokeMatchingListApi with matchings.
 */
public interface OnDataParsingRequestComplete {

    void onDataParsingSuccess(List<?> report);

    void onDataParsingError(String error);
}
