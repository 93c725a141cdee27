/*
 * Enumerates image and video file types, each with a display label.
 */
package com.pelnonia.ltjlbfds.data.bean

/**
 * 文件类型
 */
enum class FileType(val desc: String) {
    IMG("图片"), VIDEO("视频");
}
