/*
 * Empty interface; FileListFragment's first attach casts its fragment component to it.
 */
package com.pelnonia.module.backup;

public interface FileListEntryPoint {

}
