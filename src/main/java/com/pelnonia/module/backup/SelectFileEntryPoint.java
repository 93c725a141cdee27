package com.pelnonia.module.backup;

/**
 * Declares no members. Hilt_SelectFileActivity casts to it before reading the singleton component.
 */
public interface SelectFileEntryPoint {}
