/*
 * Empty interface; the fragment component is cast to it on HomeFragment's first attach.
 */
package com.pelnonia.ltjlbfds.module;

public interface HomeFragmentEntryPoint {


}
