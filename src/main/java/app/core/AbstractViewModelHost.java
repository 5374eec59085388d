/*
 * Abstract base that combines the ViewModelHost and HostComponent contracts and adds no members of
 * its own.
 */
package app.core;

public abstract class AbstractViewModelHost implements ViewModelHost, HostComponent {
}
