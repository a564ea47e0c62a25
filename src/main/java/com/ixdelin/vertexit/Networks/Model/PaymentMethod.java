package com.ixdelin.vertexit.Networks.Model;

/**
 * A payment method the shop offers.
 */
public class PaymentMethod {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
