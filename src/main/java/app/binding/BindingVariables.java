/*
 * Builds a static table from integer ids to variable name strings once, at class initialization.
 */
package app.binding;

import android.util.SparseArray;

/**
 * Maps binding variable ids to their names.
 **/
public abstract class BindingVariables {

    /**
     * The initial capacity of six matches the six entries put below.
     */
    public final static SparseArray variableNames = new SparseArray(6);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "item");
        variableNames.put(2, "page");
        variableNames.put(3, "position");
        variableNames.put(4, "selectedItem");
        variableNames.put(5, "vm");
    }
}
