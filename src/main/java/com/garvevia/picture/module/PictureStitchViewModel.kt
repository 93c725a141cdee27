/*
 * Stitches several bitmaps into one image in a chosen layout. On construction it picks the first
 * default mode, and if saved state holds file paths it decodes them on an IO coroutine.
 * startStitch checks that there are bitmaps and a mode, then stitches on IO. stitchBitmaps maps
 * the mode to a strategy. onCleared recycles the selected bitmaps and the result.
 */
package com.garvevia.picture.module

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevia.base.util.ProviderFunction
import grid.GridStitcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stitch.HorizontalStitcher
import stitch.StitchOptions
import stitch.StitchStrategy
import stitch.VerticalStitcher

/**
 * 图片拼接ViewModel
 */
class PictureStitchViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val defaultFormats = lazy {
        ProviderFunction(4).invoke() as List<StitchMode>
    }
    // 处理状态
    val processing = savedStateHandle.getLiveData<Boolean>("processing")
    // 选择的图片列表
    val bitmaps = MutableLiveData<List<Bitmap>>()
    // 选择的拼接方式
    val mode = MutableLiveData<StitchMode?>()
    /**
     * This is the same LiveData object as mode, so an observer of selectedMode sees every write to
     * mode.
     */
    val selectedMode = mode
    // 拼接结果
    val resultBitmap = MutableLiveData<Bitmap?>()
    /**
     * Same object as resultBitmap; the screen observes it under this name.
     */
    val resultLive = resultBitmap

    init {
        val filePaths = savedStateHandle.getLiveData<Array<String>>("filePaths")
        // With an empty default list this is null, and startStitch then clears the result instead
        // of stitching.
        selectedMode.value = defaultFormats.value.firstOrNull()
        val paths = filePaths.value
        if (paths != null) {
            // Processing is set before the coroutine starts, so the screen shows busy at once.
            processing.value = true
            viewModelScope.launch(Dispatchers.IO) {
                decodeBitmapsCoroutine(paths)
            }
        } else {
            bitmaps.value = emptyList()
            resultLive.value = null
        }
    }

    /**
     * 开始拼接
     */
    fun startStitch() {
        val bitmapList = bitmaps.value
        val stitchMode = mode.value

        // Missing input is not an error: the result is cleared and the busy flag is dropped.
        if (bitmapList.isNullOrEmpty() || stitchMode == null) {
            resultBitmap.value = null
            processing.value = false
            return
        }
        processing.value = true

        viewModelScope.launch(Dispatchers.IO) {
            stitchBitmapsCoroutine(bitmapList, stitchMode)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // 释放所有Bitmap
        bitmaps.value?.forEach { if (!it.isRecycled) it.recycle() }
        resultBitmap.value?.let { if (!it.isRecycled) it.recycle() }
    }

    companion object {

        /**
         * 执行图片拼接
         */
        fun stitchBitmaps(
            viewModel: PictureStitchViewModel,
            bitmapList: List<Bitmap>,
            stitchMode: StitchMode,
        ): Bitmap? {
            // 过滤掉已回收的Bitmap
            val validBitmaps = bitmapList.filter { !it.isRecycled }
            // If every bitmap has been recycled there is nothing to draw, so there is no result.
            if (validBitmaps.isEmpty()) {
                return null
            }
            val config = StitchOptions()
            val strategy: StitchStrategy = when (stitchMode) {
                StitchMode.VERTICAL -> {
                    VerticalStitcher()
                }

                StitchMode.HORIZONTAL -> {
                    HorizontalStitcher()
                }

                is Grid -> {
                    // Any Grid instance takes this branch, whatever its values.
                    GridStitcher(5)
                }

                else -> {
                    stitchMode.toString()
                    return null
                }
            }
            return strategy.stitch(validBitmaps, stitchMode, config)
        }
    }

}
