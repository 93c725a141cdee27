package com.garvevia.login.qq;

/** This module has no binding layouts, so every lookup answers "not here". */
public class DataBinderMapperImpl extends com.garvevia.base.DataBinderMapperImpl {}
