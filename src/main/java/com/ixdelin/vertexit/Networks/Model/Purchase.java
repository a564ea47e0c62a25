package com.ixdelin.vertexit.Networks.Model;

/**
 * A purchase recorded on a card, with its voucher.
 */
public class Purchase {

    private String voucher;

    private String product;

    private double amount;

    private String date;

    public String getVoucher() {
        return voucher;
    }

    public String getProduct() {
        return product;
    }

    public double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
