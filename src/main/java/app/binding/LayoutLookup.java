/*
 * Builds a static table, once at class initialization, that resolves layout tag strings to the
 * app's layout resource ids.
 */
package app.binding;

import com.garvevia.picture.R;

import java.util.HashMap;

/**
 * Maps layout tags to their layout resource ids.
 **/
public abstract class LayoutLookup {
    public final static HashMap<String, Integer> layoutIds = new HashMap<>(4);

    static {
        // Each key appends "_0" to a layout path, and an unlisted tag returns null from get.
        layoutIds.put("layout/activity_picture_compress_0", R.layout.activity_picture_compress);
        layoutIds.put("layout/activity_picture_split_0", R.layout.activity_picture_split);
        layoutIds.put("layout/activity_picture_stitch_0", R.layout.activity_picture_stitch);
        layoutIds.put("layout/item_stitch_mode_0", R.layout.item_stitch_mode);
    }
}
