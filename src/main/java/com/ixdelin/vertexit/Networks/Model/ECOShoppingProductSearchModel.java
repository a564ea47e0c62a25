package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * The products whose name holds the search text.
 */
public class ECOShoppingProductSearchModel extends BaseModel {

    private List<Product> report;

    public List<Product> getReport() {
        return report;
    }
}
