package com.pelnonia.ltjlbfds.module.space;

/**
 * Declares no members. Hilt_SpaceFragment only casts its component to this type.
 */
public interface SpaceFragmentEntryPoint {

}
