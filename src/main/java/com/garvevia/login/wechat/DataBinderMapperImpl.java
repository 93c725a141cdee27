package com.garvevia.login.wechat;

/** This module has no binding layouts, so every lookup answers "not here". */
public class DataBinderMapperImpl extends com.garvevia.base.DataBinderMapperImpl {}
