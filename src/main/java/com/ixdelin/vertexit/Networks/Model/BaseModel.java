package com.ixdelin.vertexit.Networks.Model;

import com.google.gson.annotations.SerializedName;

/**
 * What every shop API answer carries: error 0 for success, else the server's error report.
 */
public class BaseModel {

    private int error;

    @SerializedName("error_report")
    private String errorReport;

    public int getError() {
        return error;
    }

    public String getErrorReport() {
        return errorReport;
    }
}
