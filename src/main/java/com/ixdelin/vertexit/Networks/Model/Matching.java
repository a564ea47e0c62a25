package com.ixdelin.vertexit.Networks.Model;

/**
 * One matching of a card, of the type it names.
 */
public class Matching {

    private String type;

    private String name;

    private double amount;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }
}
