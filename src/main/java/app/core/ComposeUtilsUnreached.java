// ComposeUtils.FIRST_LAMBDA and SECOND_LAMBDA, which only the left-out ComposeLambda6 reads (SECOND_LAMBDA) and
// whose bodies (ComposableLambdas kinds 15 and 16) stand nowhere in the tree; kept out of the build
// (build/left-out.txt) and moved back when they come in.
package app.core;

final class ComposeUtilsUnreached {
  public static final DialogContent FIRST_LAMBDA;
  public static final DialogContent SECOND_LAMBDA;
  static {
    ComposableLambdas firstBody = new ComposableLambdas(15);
    FIRST_LAMBDA = new DialogContent(-462663100, firstBody, false);
    ComposableLambdas secondBody = new ComposableLambdas(16);
    SECOND_LAMBDA = new DialogContent(-119926039, secondBody, false);
  }
}
