package imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageBindingAdapter {
    /** Loads the file at path (image, or a video's frame) into view; placeholder while loading. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?, placeholder: Drawable?) {
        Glide.with(view).load(path).placeholder(placeholder).into(view)
    }
}
