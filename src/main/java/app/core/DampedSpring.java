/*
 * Advances a damped spring in closed form rather than by numeric steps. Given a position, a
 * velocity and an elapsed time, computeStateBits returns the exact state after that time. The
 * target, angularFrequency and dampingRatio fields are read on every call. The damping ratio picks
 * the overdamped, underdamped or critically damped formula, and the two resulting floats come back
 * packed into one long.
 */
package app.core;

public final class DampedSpring {
    public float target;
    public double angularFrequency;
    public float dampingRatio;

    // Returns the new position (high 32 bits) and velocity (low 32 bits) as raw float bits.
    public final long computeStateBits(float position, float velocity, long elapsedMillis) {
        float displacement = position - target;
        // Milliseconds become seconds, so angularFrequency counts per second; for example, 16 ms
        // gives 0.016.
        double time = elapsedMillis / 1000.0;
        float ratio = this.dampingRatio;
        double ratioSquared = (double) ratio * ratio;
        double frequency = this.angularFrequency;
        // Real part of the characteristic roots, -ratio·frequency; for example, ratio 0.5 and
        // frequency 10 give -5.
        double decay = -ratio * frequency;
        double newDisplacement;
        double firstTerm;
        double secondTerm;
        double newVelocity;
        // The test is exact float equality with 1. Every ratio below 1, including 0 (no decay,
        // pure oscillation), takes the underdamped branch.
        if (ratio > 1.0F) {
            // Overdamped
            double spread = Math.sqrt(ratioSquared - 1) * frequency;
            // For example, ratio 2 and frequency 1 give spread ≈ 1.732, so rootPlus ≈ -0.268 and
            // rootMinus ≈ -3.732; both are negative, so both terms decay.
            double rootPlus = decay + spread;
            double rootMinus = decay - spread;
            double start = displacement;
            // Solves coefficientPlus + coefficientMinus = start and coefficientPlus·rootPlus +
            // coefficientMinus·rootMinus = velocity, so the curve begins at the given position and
            // velocity.
            double coefficientPlus = (rootMinus * start - velocity) / (rootMinus - rootPlus);
            double coefficientMinus = start - coefficientPlus;
            double exponentMinus = rootMinus * time;
            double termMinus = Math.exp(exponentMinus) * coefficientMinus;
            double exponentPlus = time * rootPlus;
            newDisplacement = Math.exp(exponentPlus) * coefficientPlus + termMinus;
            // The velocity is the derivative of each exponential term, which multiplies that term
            // by its own root.
            firstTerm = Math.exp(exponentMinus) * (coefficientMinus * rootMinus);
            secondTerm = Math.exp(exponentPlus) * (coefficientPlus * rootPlus);
            newVelocity = secondTerm + firstTerm;
        } else if (ratio != 1.0F) {
            // Underdamped
            double one = 1;
            double dampedFrequency = Math.sqrt(one - ratioSquared) * frequency;
            double start = displacement;
            // Chosen so the derivative at time 0 equals velocity: (v + ratio·frequency·x0) /
            // dampedFrequency.
            double sinCoefficient = (-decay * start + velocity) * (one / dampedFrequency);
            double phase = dampedFrequency * time;
            double exponent = time * decay;
            double envelope = Math.exp(exponent);
            double cosTerm = Math.cos(phase) * start;
            newDisplacement = (Math.sin(phase) * sinCoefficient + cosTerm) * envelope;
            double velocityEnvelope = Math.exp(exponent);
            double sinTerm = Math.sin(phase) * (-dampedFrequency * start);
            // Product rule: the derivative of the oscillating bracket times the envelope, plus
            // decay times the displacement already computed.
            newVelocity = (Math.cos(phase) * (dampedFrequency * sinCoefficient) + sinTerm) * velocityEnvelope + decay * newDisplacement;
        } else {
            // Critically damped
            double start = displacement;
            // With ratio 1, decay is -frequency, and x(t) = (start + slope·t)·e^(-frequency·t)
            // matches both start values.
            double slope = frequency * start + velocity;
            double exponent = -frequency * time;
            double linear = time * slope + start;
            newDisplacement = Math.exp(exponent) * linear;
            firstTerm = Math.exp(exponent) * linear * -this.angularFrequency;
            secondTerm = Math.exp(exponent) * slope;
            newVelocity = secondTerm + firstTerm;
        }
        // The formulas work relative to target, so target is added back before the narrowing to
        // float.
        long positionBits = Float.floatToRawIntBits((float) (newDisplacement + target));
        // Velocity bits are masked to 32 unsigned bits so that the sign extension of a negative
        // velocity cannot overwrite the position half. The caller reads the position with
        // Float.intBitsToFloat((int)(bits >>> 32)) and the velocity with
        // Float.intBitsToFloat((int) bits).
        return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | positionBits << 32;
    }
}
