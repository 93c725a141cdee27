package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Fragment whose view is a data-binding layout. The binding class is the first type argument found
 * up the class chain; its layout is the one the class is named after (FragmentHomeBinding ->
 * fragment_home), inflated through DataBindingUtil.
 */
abstract class BaseVmFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var type: Type = javaClass.genericSuperclass
        while (type !is ParameterizedType || type.actualTypeArguments[0] !is Class<*>) {
            type = (((type as? ParameterizedType)?.rawType ?: type) as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        val layoutName = bindingClass.simpleName.removeSuffix("Binding")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        val layoutId = inflater.context.resources.getIdentifier(layoutName, "layout", inflater.context.packageName)
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData read by the layout is observed for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
