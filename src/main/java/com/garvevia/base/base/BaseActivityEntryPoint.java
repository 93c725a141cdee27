package com.garvevia.base.base;

/**
 * Declares no members.
 */
public interface BaseActivityEntryPoint {}
