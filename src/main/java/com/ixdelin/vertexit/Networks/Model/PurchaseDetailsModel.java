package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * The purchases recorded on a card.
 */
public class PurchaseDetailsModel extends BaseModel {

    private List<Purchase> report;

    public List<Purchase> getReport() {
        return report;
    }
}
