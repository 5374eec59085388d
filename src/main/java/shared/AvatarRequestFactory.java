/*
 * Keeps one shared instance whose create builds a new AvatarRequest on every call. Requests share
 * only AvatarRequest's static cache and loader thread.
 */
package shared;

/** Makes the avatar views' picture requests. */
public final class AvatarRequestFactory {
    private static final AvatarRequestFactory INSTANCE = new AvatarRequestFactory();

    private AvatarRequestFactory() {
    }

    public static AvatarRequestFactory getInstance() {
        return INSTANCE;
    }

    public AvatarRequest create() {
        return new AvatarRequest();
    }
}
