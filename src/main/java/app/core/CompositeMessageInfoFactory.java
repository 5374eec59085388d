/*
 * Delegates message-info lookup to an array of factories. A class counts as supported when any
 * factory supports it, and its info comes from the first factory in array order that accepts it.
 */
package app.core;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {

    /**
     * The factories are queried in order.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final MessageInfo messageInfoFor(final Class clazz) {
        for (final MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
        }
        // Reached only when no factory accepted the class; the error message names that class.
        FirebaseAdapter.throwUnsupported("No factory is available for message type: ".concat(clazz.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(final Class clazz) {
        for (final MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }
}
