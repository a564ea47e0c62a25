/*
 * Gson reads the answer's report array into Category objects, beside BaseModel's error fields.
 */
package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * The home categories.
 */
public class ECOShoppingHomeCategoryModel extends BaseModel {

    private List<Category> report;

    public List<Category> getReport() {
        return report;
    }
}
