/*
 * A Gson data holder with four string fields and plain getters and setters. Each field is tied to
 * a JSON key by @SerializedName, so the Java field names never have to match the keys.
 */
package com.melmevik.com.payment.paytm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateChecksumModel {

    @SerializedName("ORDER_ID")
    @Expose
    private String oRDERID;

    @SerializedName("CHECKSUMHASH")
    @Expose
    private String cHECKSUMHASH;

    @SerializedName("Paid_AMOUNT")
    @Expose
    private String paidAMOUNT;

    /**
     * The key is matched exactly as written, mixed case included, so "PAYT_STATUS" would not fill
     * this field.
     */
    @SerializedName("payt_STATUS")
    @Expose
    private String paytSTATUS;

    public String getORDERID() {
        return oRDERID;
    }

    public void setORDERID(String oRDERID) {
        this.oRDERID = oRDERID;
    }

    public String getCHECKSUMHASH() {
        return cHECKSUMHASH;
    }

    public void setCHECKSUMHASH(String cHECKSUMHASH) {
        this.cHECKSUMHASH = cHECKSUMHASH;
    }

    public String getPaidAMOUNT() {
        return paidAMOUNT;
    }

    public void setPaidAMOUNT(String paidAMOUNT) {
        this.paidAMOUNT = paidAMOUNT;
    }

    public String getPaytSTATUS() {
        return paytSTATUS;
    }

    public void setPaytSTATUS(String paytSTATUS) {
        this.paytSTATUS = paytSTATUS;
    }
}
