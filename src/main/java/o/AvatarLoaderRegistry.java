package o;

import com.ixnevan.avatarlib.view.AvatarLoader;

/** Where the avatar library's views get their loaders. */
public final class AvatarLoaderRegistry {
    public interface Factory {
        AvatarLoader create();
    }

    private static final Factory factory = AvatarLoader::new;

    private AvatarLoaderRegistry() {
    }

    public static Factory getFactory() {
        return factory;
    }
}
