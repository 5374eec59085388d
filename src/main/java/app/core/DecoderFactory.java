/*
 * Decoder that makes no format checks. Each decode builds a DecodeResult from the request's source
 * and the options, sharing the pool and provider given at construction.
 */
package app.core;

public final class DecoderFactory implements Decoder {
    public final BitmapPool cache;
    public final PoolProvider provider;

    public DecoderFactory(BitmapPool bitmapPool, PoolProvider poolProvider) {
        this.cache = bitmapPool;
        this.provider = poolProvider;
    }

    @Override
    public final DecodeResult decode(DecodeRequest decodeRequest, DecodeOptions decodeOptions) {
        return new DecodeResult(decodeRequest.source, decodeOptions, this.cache, this.provider);
    }
}
