package com.jallavan.neww.rrrecharge.pojo;

/**
 * The server's answer to an accept or reject: ERROR "0" on success, "9" for a token it refuses.
 */
public class WalletRequestUpdatePojo {
    private String ERROR, MESSAGE;

    public String getERROR() {
        return ERROR;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }
}
