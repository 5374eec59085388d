/*
 * Wraps one ServiceInstance in a final field set once by the constructor.
 */
package app.core;

public final class ServiceHolder {
    public final ServiceInstance service;

    public ServiceHolder(ServiceInstance service) {
        this.service = service;
    }
}
