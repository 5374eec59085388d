/*
 * Single-constant enum, so every value of this type is MergePathsApi19.
 */
package app.core;

public enum PathMergeMode {
  MergePathsApi19;
}
