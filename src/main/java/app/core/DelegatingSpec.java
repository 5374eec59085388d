/*
 * BaseSpec that forwards its float and boolean conversions unchanged to the SpecDelegate also
 * given to the superclass, and returns that delegate's ListenableFuture as is.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;
public final class DelegatingSpec extends BaseSpec {
    public final SpecDelegate delegate;

    public DelegatingSpec(SpecDelegate specDelegate) {
        super(specDelegate);
        this.delegate = specDelegate;
    }

    @Override // app.core.BaseSpec
    public final ListenableFuture convertFloat(float f) {
        return this.delegate.convertFloat(f);
    }

    @Override // app.core.BaseSpec
    public final ListenableFuture convertBoolean(boolean z) {
        return this.delegate.convertBoolean(z);
    }
}
