package com.pelnonia.ltjlbfds.module.space;

/**
 * Declares no members. Hilt_SpaceListFragment only casts its component to this type.
 */
public interface SpaceListFragmentEntryPoint {

}
