/*
 * A final subclass that passes a class straight to ReflectiveAccessor's constructor, which may
 * throw NoSuchMethodException.
 */
package app.core;

public final class ClassMethodFinder extends ReflectiveAccessor {
    public ClassMethodFinder(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
