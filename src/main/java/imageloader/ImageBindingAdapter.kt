package imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageBindingAdapter {
    /**
     * Loads source (a path, File or Drawable; for a video, its frame) into view; placeholder while
     * loading.
     */
    @JvmStatic
    fun loadImage(view: ImageView, source: Any?, placeholder: Drawable?) {
        Glide.with(view).load(source).placeholder(placeholder).into(view)
    }
}
