// Stand-in for Lottie's network-cache provider (the context whose cache dir is used).
package appctx;

public final class ContextProvider {
    public Object context;
}
