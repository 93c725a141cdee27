/*
 * Maps layout resource IDs to data-binding classes for the picture module. A static table turns
 * four layout IDs into local codes 1 to 4, and getDataBinder accepts a root view only when its tag
 * exactly matches the expected layout tag. Variable names and tag-to-layout lookups come from
 * shared tables. collectDependencies names three other modules' mappers.
 */
package com.garvevia.picture;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;
import app.binding.LayoutLookup;

import com.garvevia.picture.databinding.ActivityPictureCompressBindingImpl;
import com.garvevia.picture.databinding.ActivityPictureSplitBindingImpl;
import com.garvevia.picture.databinding.ActivityPictureStitchBindingImpl;
import com.garvevia.picture.databinding.ItemStitchModeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the codes start at 1 and 0 means the layout
   * is not in this table.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(4);

  static {
    layoutIdCodes.put(R.layout.activity_picture_compress, 1);
      layoutIdCodes.put(R.layout.activity_picture_split, 2);
      layoutIdCodes.put(R.layout.activity_picture_stitch, 3);
      layoutIdCodes.put(R.layout.item_stitch_mode, 4);
  }

  @Override
  public final String convertBrIdToString(int id) {
    // The name comes from a shared table keyed by BR id; nothing here checks the id.
    return (String) BindingVariables.variableNames.get(id);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvevia.base.DataBinderMapperImpl());
    result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    // Example: R.layout.item_stitch_mode gives code 4 and reaches case 4. A layout not in the
    // table gives 0 and skips straight to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, so a mismatch is
      // never silent.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // Only this exact tag string is accepted; any other tag for code 1 throws below, and
          // cases 2 to 4 follow the same rule.
          if ("layout/activity_picture_compress_0".equals(tag)) {
            return new ActivityPictureCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_compress is invalid. Received: " + tag);}
        case  2: {
          if ("layout/activity_picture_split_0".equals(tag)) {
            return new ActivityPictureSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_split is invalid. Received: " + tag);}
        case  3: {
          if ("layout/activity_picture_stitch_0".equals(tag)) {
            return new ActivityPictureStitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_stitch is invalid. Received: " + tag);}
        case  4: {
          if ("layout/item_stitch_mode_0".equals(tag)) {
            return new ItemStitchModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stitch_mode is invalid. Received: " + tag);}
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return before the lookup, because the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if (localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The switch has no cases, so even a known layout with a tagged first view ends at return
        // null.
        switch (localizedLayoutId) {
        }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      // 0 means unknown, the same value the code table uses for absent keys.
      return 0;
    }
    Integer tmpVal = LayoutLookup.layoutIds.get(tag);
    // Tags missing from the shared map give 0 rather than a null unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }
}
