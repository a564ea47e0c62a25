/*
 * Gson fills report from the answer's report array. The tests expect each Matching in it to carry
 * the card type that was requested.
 */
package com.ixdelin.vertexit.model;

import com.ixdelin.vertexit.Networks.Model.BaseModel;
import com.ixdelin.vertexit.Networks.Model.Matching;

import java.util.List;

/**
 * A card's matchings of one type.
 */
public class MatchingModel extends BaseModel {

    private List<Matching> report;

    public List<Matching> getReport() {
        return report;
    }
}
