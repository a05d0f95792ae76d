/*
 * A Gson holder for one payment share. The percent arrives as text in CodevalueEng, so callers
 * must parse it to do arithmetic, and ID identifies the choice.
 */
package com.melmevik.com.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment share offered by GetPaymentPercent; CodevalueEng is the percent as text.
 */
public class PaymentPercentModel {

    /**
     * The field is named iD so that Gson's getter pair reads as getID and setID, while the JSON
     * key stays "ID".
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("CodevalueEng")
    @Expose
    private String codevalueEng;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getCodevalueEng() {
        return codevalueEng;
    }

    public void setCodevalueEng(String codevalueEng) {
        this.codevalueEng = codevalueEng;
    }

}
