/*
 * An unsupported-operation exception that keeps the missing Dependency. It builds its message on
 * each call as "Missing " plus that dependency's string form.
 */
package app.core;

public final class MissingDependencyException extends UnsupportedOperationException {
   public final Dependency dependency;

   public MissingDependencyException(Dependency dependency) {
      this.dependency = dependency;
   }

   @Override
   public final String getMessage() {
      return "Missing " + this.dependency;
   }
}
