/*
 * Holds one complaint type read from JSON by Gson: an English label under "CodevalueEng" and a
 * numeric "ID". The label doubles as its display text, and the ID alone decides equality.
 */
package com.melmevik.com.help.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintTypeModel {

    @SerializedName("CodevalueEng")
    @Expose
    private String codevalueEng;
    @SerializedName("ID")
    @Expose
    private Integer iD;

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

    /**
     * Returns the bare label, so any view that renders objects through toString shows just that
     * text; a null label comes back as null.
     */
    @Override
    public String toString() {
        return codevalueEng;
    }

    @Override
    public boolean equals(Object item) {
        if (item instanceof ComplaintTypeModel) {
            ComplaintTypeModel other = (ComplaintTypeModel) item;
            // Two instances are equal when their IDs match by Integer.equals, whatever their
            // labels; e.g. ID 3 labelled "Delay" equals ID 3 labelled "Late".
            if (other.getID().equals(this.iD)) {
                return true;
            }
        }
        return false;
    }
}
