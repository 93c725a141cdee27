/*
 * Fragment that exposes itself to its layout binding. For as long as its view exists, it observes
 * the shared LiveData from LiveDataProvider through an adapter wrapping BaseLambdaFunction(2,
 * this).
 */
package com.pelnonia.ltjlbfds.module

import android.os.Bundle
import android.view.View
import com.garvevia.base.base.BaseLambdaFunction
import com.garvevia.base.util.LiveDataProvider
import com.garvevia.picture.module.ObserverFunctionAdapter
import com.pelnonia.ltjlbfds.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    /**
     * The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed. A
     * re-created view therefore does not add a second observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        // 观察者模式
        LiveDataProvider.getLiveData().observe(viewLifecycleOwner, ObserverFunctionAdapter(BaseLambdaFunction(2, this)))
    }
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
