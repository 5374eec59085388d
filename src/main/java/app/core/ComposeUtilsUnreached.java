// ComposeUtils.FIRST_LAMBDA, which nothing in the tree reads and whose body (ComposableLambdas kind 15) stands
// nowhere in the tree; kept out of the build (build/left-out.txt) and moved back when they come in.
// (SECOND_LAMBDA went back to ComposeUtils with ComposeLambda6, its body ComposableLambdas kind 16.)
package app.core;

final class ComposeUtilsUnreached {
  public static final DialogContent FIRST_LAMBDA;
  static {
    ComposableLambdas firstBody = new ComposableLambdas(15);
    FIRST_LAMBDA = new DialogContent(-462663100, firstBody, false);
  }
}
