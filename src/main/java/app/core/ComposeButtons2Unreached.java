// The composable-singleton lambdas of ComposeButtons2 and its unitSize, which nothing in the tree reads; their
// bodies (ComposeContentLambda1 kinds 6-8, which stands nowhere, and ComposeContentLambda3 kinds 7 and 8) and
// ComposableLambdaHolder, ScaleSpec stand nowhere in the build. Kept out of the build (build/left-out.txt).
package app.core;

final class ComposeButtons2Unreached {
    public static final ComposableLambdaHolder lambdaA;
    public static final ComposableLambdaHolder lambdaB;
    public static final ComposableLambdaHolder lambdaC;
    public static final ComposableLambdaHolder lambdaD;
    public static final ComposableLambdaHolder lambdaE;

    static {
        ComposeContentLambda3 composeContentLambda = new ComposeContentLambda3(7);
        lambdaA = new ComposableLambdaHolder(1637467888, composeContentLambda, false);
        lambdaB = new ComposableLambdaHolder(-1123613766, new ComposeContentLambda1(6), false);
        lambdaC = new ComposableLambdaHolder(1806611663, new ComposeContentLambda3(8), false);
        lambdaD = new ComposableLambdaHolder(-1218167016, new ComposeContentLambda1(7), false);
        lambdaE = new ComposableLambdaHolder(-954469991, new ComposeContentLambda1(8), false);
    }

    public static ScaleSpec unitSize() {
        return new ScaleSpec(1.0f, 1.0f);
    }

}
