/*
 * Maps binding variable ids 0 to 8 to their names, with 0 as "_all". The map is filled once when
 * the class loads, and its capacity of 9 matches the nine entries.
 */
package app.di;

import android.util.SparseArray;

public abstract class BindingVariables {
  public static final SparseArray<String> variableNames = new SparseArray<>(9);
  static {
    variableNames.put(0, "_all");
    variableNames.put(1, "item");
    variableNames.put(2, "page");
    variableNames.put(3, "parentVm");
    variableNames.put(4, "position");
    variableNames.put(5, "selectedItem");
    variableNames.put(6, "showSelect");
    variableNames.put(7, "viewModel");
    variableNames.put(8, "vm");
  }

}
