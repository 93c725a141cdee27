/*
 * Declares no methods, so implementing it adds no obligations to a type.
 */
package com.pelnonia.ltjlbfds.module;

public interface ModuleEntryPoint {
}
