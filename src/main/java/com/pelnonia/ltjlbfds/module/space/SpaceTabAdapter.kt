/*
 * Pages the space screen by file type: each position in the view model's tabTypes list gets a
 * SpaceListFragment and a tab title. The page count is read from tabTypes on every call, so it
 * follows that list.
 */
package com.pelnonia.ltjlbfds.module.space

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelnonia.ltjlbfds.data.bean.FileType

/**
 * With this behavior, only the visible page is resumed; the others stay at STARTED at most.
 */
class SpaceTabAdapter(val fragment: SpaceFragment, fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragment.spaceViewModel.tabTypes.size

    override fun getItem(position: Int): Fragment {

        val fragmentManager = fragment.childFragmentManager
        val fileType = fragment.spaceViewModel.tabTypes[position]
        val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
        // Creating the page through the child manager's FragmentFactory means any custom factory
        // set there is used.
        val fragmentTabList = fragmentFactory.instantiate(SpaceListFragment::class.java.classLoader!!, SpaceListFragment::class.java.name)
        val fragmentArgs = Bundle()
        // The page reads its type from "FILE_TYPE"; a null entry is stored as null.
        fragmentArgs.putSerializable("FILE_TYPE", fileType)
        fragmentTabList.arguments = fragmentArgs
        return fragmentTabList
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val fileType = fragment.spaceViewModel.tabTypes[position]
        // A null entry in tabTypes is shown as the catch-all tab.
        return fileType?.desc ?: "全部"
    }
}
