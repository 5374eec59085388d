/*
 * Abstract base that forwards receiver, owner, name, signature and flags unchanged to
 * ReflectiveMember.
 */
package app.core;

public abstract class ReflectiveReference extends ReflectiveMember {
    public ReflectiveReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
