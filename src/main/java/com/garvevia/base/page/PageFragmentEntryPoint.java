package com.garvevia.base.page;

/**
 * Declares no members.
 */
public interface PageFragmentEntryPoint {}
