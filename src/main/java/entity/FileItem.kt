package entity

import android.util.Base64
import androidx.databinding.ObservableBoolean
import com.pelnonia.ltjlbfds.data.bean.FileType
import fileutil.FileTypes
import java.io.File

/**
 * One file of the cloud space. Stored names are the Base64 of the original names (see
 * HiddenSpaceManager); name is the original one.
 */
class FileItem(
    @JvmField val path: String,
    @JvmField val type: FileType,
    @JvmField val name: String,
    @JvmField val trimmedName: String,
    @JvmField val fileSize: String,
    @JvmField val size: Long
) {
    @JvmField
    val selected = ObservableBoolean(false)

    constructor(file: File) : this(file, String(Base64.decode(file.name, Base64.URL_SAFE or Base64.NO_WRAP)))

    private constructor(file: File, original: String) : this(
        file.absolutePath,
        if (FileTypes.videoTypes.contains(original.trim().lowercase().substringAfterLast('.'))) FileType.VIDEO else FileType.IMG,
        original, original.trim(), FileTypes.formatSize(file.length()), file.length()
    )
}
