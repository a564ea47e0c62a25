/*
 * Gson fills report from the answer's report array; an absent array leaves it null.
 */
package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * The products of one category.
 */
public class ECOShoppingCategoryDetailModel extends BaseModel {

    private List<Product> report;

    public List<Product> getReport() {
        return report;
    }
}
