package com.ixdelin.vertexit.Networks.Model;

/**
 * One product with its details.
 */
public class ECOShoppingProductDetailsModel extends BaseModel {

    private Product report;

    public Product getReport() {
        return report;
    }
}
