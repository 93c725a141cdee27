/*
 * Empty interface that MineFragment's first attach casts the fragment component to.
 */
package com.pelnonia.ltjlbfds.module;

public interface MineFragmentEntryPoint {}
