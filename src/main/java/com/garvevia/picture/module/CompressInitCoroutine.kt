/*
 * Starts the compress screen by running its compress-and-preview step.
 */
package com.garvevia.picture.module

//压缩初始化协程操作
internal suspend fun PictureCompressActivity.compressInit() {
	compressAndPreview()
}
