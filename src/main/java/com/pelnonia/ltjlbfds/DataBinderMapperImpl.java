/*
 * Maps Android layout resource ids to data-binding classes for this module's twelve layouts. A
 * static SparseIntArray turns each R.layout id into a local index from 1 to 12. getDataBinder
 * looks up that index, checks the root view's tag against the expected "layout/<name>_0" string
 * and builds the matching binding. It returns null for ids that are not in the table. getLayoutId
 * and convertBrIdToString read from the LayoutIds and BindingVariables tables, and
 * collectDependencies returns seven further mappers.
 */
package com.pelnonia.ltjlbfds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ltjlbfds.databinding.ActivityMainBindingImpl;
import com.pelnonia.ltjlbfds.databinding.ActivitySelectFileBindingImpl;
import com.pelnonia.ltjlbfds.databinding.DialogPasswordCreateBindingImpl;
import com.pelnonia.ltjlbfds.databinding.FragmentFileListBindingImpl;
import com.pelnonia.ltjlbfds.databinding.FragmentHomeBindingImpl;
import com.pelnonia.ltjlbfds.databinding.FragmentMineBindingImpl;
import com.pelnonia.ltjlbfds.databinding.FragmentPasswordBookBindingImpl;
import com.pelnonia.ltjlbfds.databinding.FragmentSpaceBindingImpl;
import com.pelnonia.ltjlbfds.databinding.FragmentSpaceListBindingImpl;
import com.pelnonia.ltjlbfds.databinding.ItemFileBindingImpl;
import com.pelnonia.ltjlbfds.databinding.ItemPasswordBookBindingImpl;
import com.pelnonia.ltjlbfds.databinding.ItemSelectFileBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.di.BindingVariables;
import app.di.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 12 matches the twelve entries put in the static block. SparseIntArray.get
   * returns 0 for a missing key, so indices start at 1 and 0 means the layout is not registered
   * here.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(12);

  static {
    // These indices must match the case labels in getDataBinder, so adding a layout needs both a
    // put here and a new case there.
    layoutIdMap.put(R.layout.activity_main, 1);
    layoutIdMap.put(R.layout.activity_select_file, 2);
    layoutIdMap.put(R.layout.dialog_password_create, 3);
    layoutIdMap.put(R.layout.fragment_file_list, 4);
    layoutIdMap.put(R.layout.fragment_home, 5);
    layoutIdMap.put(R.layout.fragment_mine, 6);
    layoutIdMap.put(R.layout.fragment_password_book, 7);
    layoutIdMap.put(R.layout.fragment_space, 8);
    layoutIdMap.put(R.layout.fragment_space_list, 9);
    layoutIdMap.put(R.layout.item_file, 10);
    layoutIdMap.put(R.layout.item_password_book, 11);
    layoutIdMap.put(R.layout.item_select_file, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home yields 5 and reaches case 5, while an unregistered id
    // yields 0, skips the block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected with a RuntimeException before any case is tried, even though the
      // layout id itself is registered.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" tag is accepted for each layout. A tag naming another layout or variant
          // throws IllegalArgumentException instead of building a binding of the wrong type.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_select_file_0".equals(tag)) {
            return new ActivitySelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_file is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_password_create_0".equals(tag)) {
            return new DialogPasswordCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_create is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_file_list_0".equals(tag)) {
            return new FragmentFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_password_book_0".equals(tag)) {
            return new FragmentPasswordBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_book is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_space_0".equals(tag)) {
            return new FragmentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_space_list_0".equals(tag)) {
            return new FragmentSpaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_password_book_0".equals(tag)) {
            return new ItemPasswordBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_password_book is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_select_file_0".equals(tag)) {
            return new ItemSelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_file is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap, because every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined, and a null tag throws just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same "not found" value that layoutIdMap uses.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null tmpVal, which is turned into 0 rather than unboxed.
    Integer tmpVal = (Integer) LayoutIds.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when localId has no entry in BindingVariables.variableNames.
    String tmpVal = (String) BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below. Each call builds new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvevia.base.DataBinderMapperImpl());
    result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
    result.add(new com.garvevia.login.qq.DataBinderMapperImpl());
    result.add(new com.garvevia.login.wechat.DataBinderMapperImpl());
    result.add(new com.garvevia.picture.DataBinderMapperImpl());
    result.add(new com.dalrotix.viewx.DataBinderMapperImpl());
    return result;
  }
}
