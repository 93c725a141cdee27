package com.pelnonia.ltjlbfds.module.pwdbook;

/**
 * Declares no members. Hilt_PasswordBookFragment only casts its component to this type.
 */
public interface PasswordBookFragmentEntryPoint {}
