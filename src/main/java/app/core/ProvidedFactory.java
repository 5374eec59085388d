/*
 * Decoder factory that keeps a callback handler and creates a ProvidedDecoder for each drawable,
 * passing it the options and itself.
 */
package app.core;

public final class ProvidedFactory implements ResultDecoderFactory {

    public final HandlerBase handler;

    public ProvidedFactory(String rawSocket, CallbackHandler callback) {
        this.handler = callback;
    }

    @Override
    public final ResultDecoder create(DrawableSource drawable, CompositionInfo composition, LoadOptions options) {
        return new ProvidedDecoder(drawable, options, this);
    }
}
