package app.core;

import kotlin.jvm.functions.Function0;

/** Page count of the intro pager: all five pages with the extended pages, else the first four. */
final class PageCountLambda implements Function0<Integer> {
    private final boolean extendedPages;

    PageCountLambda(boolean extendedPages) {
        this.extendedPages = extendedPages;
    }

    @Override
    public Integer invoke() {
        return extendedPages ? IntroPage.values().length : IntroPage.values().length - 1;
    }
}
