/*
 * Gson maps the answer's report array onto Slide objects beside BaseModel's error fields.
 */
package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * The home slide list.
 */
public class ECOShoppingSlideDataModel extends BaseModel {

    private List<Slide> report;

    public List<Slide> getReport() {
        return report;
    }
}
