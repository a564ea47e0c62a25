/*
 * Holds the customer record the server sends back after a customer-info submission, beside
 * BaseModel's error fields. The SerializedName annotations map the server's snake_case keys onto
 * these fields. Fields without one must match their JSON keys exactly, and any absent key leaves
 * its field null.
 */
package com.ixdelin.vertexit.Networks.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The customer record as the shop API stored it.
 */
public class ECOShoppingCustomerInfoModel extends BaseModel {

    @SerializedName("authorization_id")
    private String authorizationId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    private String address;

    @SerializedName("post_code")
    private String postCode;

    private String email;

    private String phone;

    public String getAuthorizationId() {
        return authorizationId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
