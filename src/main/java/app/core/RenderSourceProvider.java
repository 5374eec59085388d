/*
 * Declares one accessor through which implementers hand out their NodeProvider.
 */
package app.core;

public interface RenderSourceProvider {
    NodeProvider getNodeProvider();
}
