package com.pelnonia.module.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the backup pages. The binding class is the first type argument found up the class
 * chain; its static inflate(LayoutInflater, ViewGroup, boolean) builds mDataBinding.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: T

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var type: Type = javaClass.genericSuperclass
        while (type !is ParameterizedType || type.actualTypeArguments[0] !is Class<*>) {
            type = (((type as? ParameterizedType)?.rawType ?: type) as Class<*>).genericSuperclass
        }
        val bindingClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        mDataBinding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as T
        // LiveData read by the layout is observed for as long as the view lives.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    /** Shows a loading tip with [title] while [block] runs in this page's lifecycle scope. */
    fun runWithLoading(title: String, block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch { runWithProgress(title) { coroutineScope(block) } }
    }

    /** Shows a loading tip with [title] until [work] returns or fails. */
    suspend fun runWithProgress(title: String, work: suspend () -> Unit) {
        val dialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(title)
            .create(false)
        dialog.show()
        try {
            work()
        } finally {
            dialog.dismiss()
        }
    }
}
