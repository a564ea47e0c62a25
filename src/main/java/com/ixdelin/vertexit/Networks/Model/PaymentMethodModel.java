package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * The payment methods offered for a term.
 */
public class PaymentMethodModel extends BaseModel {

    private List<PaymentMethod> payments;

    public List<PaymentMethod> getPayments() {
        return payments;
    }
}
