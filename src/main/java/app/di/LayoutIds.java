/*
 * Maps layout tag strings to layout resource ids. The map is filled once when the class loads,
 * with twelve entries.
 */
package app.di;

import com.pelnonia.ltjlbfds.R;

import java.util.HashMap;

public abstract class LayoutIds {
  public static final HashMap<String, Integer> layoutNames = new HashMap<>(12);
  static {
    // Keys follow the form "layout/<name>_0"; HashMap.get returns null for any string not listed
    // here.
    layoutNames.put("layout/activity_main_0", R.layout.activity_main);
    layoutNames.put("layout/activity_select_file_0", R.layout.activity_select_file);
    layoutNames.put("layout/dialog_password_create_0", R.layout.dialog_password_create);
    layoutNames.put("layout/fragment_file_list_0", R.layout.fragment_file_list);
    layoutNames.put("layout/fragment_home_0", R.layout.fragment_home);
    layoutNames.put("layout/fragment_mine_0", R.layout.fragment_mine);
    layoutNames.put("layout/fragment_password_book_0", R.layout.fragment_password_book);
    layoutNames.put("layout/fragment_space_0", R.layout.fragment_space);
    layoutNames.put("layout/fragment_space_list_0", R.layout.fragment_space_list);
    layoutNames.put("layout/item_file_0", R.layout.item_file);
    layoutNames.put("layout/item_password_book_0", R.layout.item_password_book);
    layoutNames.put("layout/item_select_file_0", R.layout.item_select_file);
  }
}
