/*
 * p casts b to zm and returns its m result for 5 and an empty StringBuilder.
 */
package o;

public final class cj extends r0 {
    public cj(vx bits) {
        super(bits);
    }

    @Override
    public final String p() throws hq1, pd3 {
        StringBuilder data = new StringBuilder();
        return ((zm) b).m(5, data);
    }
}
