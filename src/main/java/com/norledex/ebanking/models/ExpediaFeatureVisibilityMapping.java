/*
 * Holds a map from card product code to a visibility flag, filled by Gson, and answers for each
 * product whether the Expedia offer shows.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/** Which card products show the Expedia offer: product code to visible. */
public class ExpediaFeatureVisibilityMapping implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("expediaVisibilityMap")
    private HashMap<String, Boolean> expediaVisibilityMap = new HashMap<>();

    public HashMap<String, Boolean> getExpediaVisibilityMap() {
        return expediaVisibilityMap;
    }

    public void setExpediaVisibilityMap(HashMap<String, Boolean> expediaVisibilityMap) {
        this.expediaVisibilityMap = expediaVisibilityMap;
    }

    /**
     * Only an explicit true counts: a product code missing from the map, a null value, or a null
     * map all give false.
     */
    public boolean isVisible(String productCode) {
        return expediaVisibilityMap != null && Boolean.TRUE.equals(expediaVisibilityMap.get(productCode));
    }
}
