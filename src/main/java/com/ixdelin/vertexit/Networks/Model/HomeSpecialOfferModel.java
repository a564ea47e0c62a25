package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * The products that have an offer, and the categories they belong to.
 */
public class HomeSpecialOfferModel extends BaseModel {

    private List<Product> report;

    private List<Category> category;

    public List<Product> getReport() {
        return report;
    }

    public List<Category> getCategory() {
        return category;
    }
}
