/*
 * The report array becomes Product objects; an absent report leaves the getter returning null.
 */
package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * The home products.
 */
public class ECOShoppingProductModel extends BaseModel {

    private List<Product> report;

    public List<Product> getReport() {
        return report;
    }
}
