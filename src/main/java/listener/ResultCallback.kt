package listener

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Hands the files chosen in PictureSelector on as paths. The real path is passed, because the
 * picture screens decode the files by path. A cancelled pick calls nothing.
 */
class ResultCallback(
    private val kind: Int,
    private val callback: (List<String>) -> Unit
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        val paths = result.orEmpty().map { it.realPath }
        if (paths.isNotEmpty()) {
            callback(paths)
        }
    }

    override fun onCancel() {
    }
}
