package com.garvevia.base.di;

/**
 * Declares no members. Looked up on the application; the app component implements it.
 */
public interface AppDependencies {}
