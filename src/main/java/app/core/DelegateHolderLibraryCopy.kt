package app.core

// Roles of the merged DelegateHolder that copy library internals (protobuf-lite's schema writer,
// security-crypto's encrypted-file preferences, Compose's spring and fling animation specs and pointer
// input producer, ZXing's Reed-Solomon decoder, profileinstaller's diagnostics, core-splashscreen's
// theme switch, Play services' task await listener); the real libraries do this; kept out of the
// build: build/left-out.txt

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import androidx.compose.ui.platform.AndroidComposeView
import androidx.profileinstaller.ProfileInstallReceiver
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.MainActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

/**
 * The type of target depends on kind, and each method casts target to the type it needs. Calling a
 * method on a holder built for a different kind throws ClassCastException.
 */
class DelegateHolderLibraryCopy : InstallDiagnostics, ErrorHandler, CanceledListener, FlingApproach, FieldSink, FailureListener, SuccessListener, VectorAnimationSpec {
    val kind: Int
    var target: Any? = null

    constructor(output: ProtoOutput) {
        kind = 20
        val charset: Charset = ProtoCharsets.defaultCharset
        target = output
        // Setting output.writer to this holder lets nested schema writes call back into writeGroup
        // and writeMessage.
        output.writer = this
    }


    constructor(context: Context) {
        kind = 7
        target = context.getApplicationContext().getSharedPreferences("__androidx_security_crypto_encrypted_file_pref__", 0).edit()
    }

    constructor(damping: Float, stiffness: Float, threshold: AnimVector?) {
        kind = 16
        val ordinals = AnimationTables.ordinals
        val animations: ComponentAnimations
        // With a threshold, each dimension gets its own spring using that dimension's visibility
        // threshold. Without one, a single spring drives every dimension.
        if (threshold != null) {
            val indexed = IndexedAnimations()
            animations = indexed
            val count = threshold.size()
            val springs = arrayOfNulls<FloatSpring>(count)
            for (i in 0 until count) {
                springs[i] = FloatSpring(damping, stiffness, threshold.get(i))
            }
            indexed.animations = springs
        } else {
            animations = SingleSpring(damping, stiffness)
        }
        target = FloatVectorSpec(animations)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override suspend fun flingAnimate(
        scope: ScrollContext, offset: Float, velocity: Float,
        onAnimationStep: Function1<Float, Unit>
    ): AnimResult {
        // The fling starts at 0 with the given velocity. It heads toward the offset's magnitude in
        // the velocity's direction, so offset -30 with velocity +5 targets +30.
        val state = AnimationStates.create(0f, velocity, 28)
        val abs = Math.abs(offset)
        return FlingAnimations.animateWithTarget(scope, Math.signum(velocity) * abs, offset, state, target as AnimSpec, onAnimationStep) as AnimResult
    }

    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (target as FloatVectorSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    @Throws(CorrectionException::class)
    fun decodeReedSolomon(received: IntArray, twoS: Int): Int {
        val galoisField = target as GaloisField
        if (received.isEmpty()) {
            ArgumentChecks.reject()
            return 0
        }
        val length = received.size
        val trimmed: IntArray
        // Leading zeros do not change any evaluation, but stripping them makes the array length
        // match the degree. An all-zero input becomes the single polynomial 0.
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (true) {
                if (firstNonZero >= length || received[firstNonZero] != 0) {
                    break
                }
                firstNonZero++
            }
            if (firstNonZero == length) {
                trimmed = intArrayOf(0)
            } else {
                val trimmedLength = length - firstNonZero
                trimmed = IntArray(trimmedLength)
                System.arraycopy(received, firstNonZero, trimmed, 0, trimmedLength)
            }
        } else {
            trimmed = received
        }

        val syndromes = IntArray(twoS)
        var allZero = 1
        for (i in 0 until twoS) {
            val point = galoisField.expTable[galoisField.generatorBase + i]
            var evaluation: Int
            // An evaluation point of 0 leaves only the constant term.
            if (point == 0) {
                evaluation = trimmed[trimmed.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (j in 0 until trimmed.size) {
                    val coefficient = trimmed[j]
                    val standardField = GaloisField.STANDARD
                    evaluation = evaluation xor coefficient
                }
            } else {
                // Horner's rule, applied in highest-first coefficient order.
                evaluation = trimmed[0]
                for (j in 1 until trimmed.size) {
                    evaluation = galoisField.multiply(point, evaluation) xor trimmed[j]
                }
            }
            // Syndromes are stored reversed so that index 0 holds the highest-degree coefficient,
            // the same order FieldPolynomial uses.
            syndromes[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                allZero = 0
            }
        }
        if (allZero != 0) {
            return 0 // All syndromes are zero, no errors
        }

        var dividend = FieldPolynomial(galoisField, syndromes)

        val zero = galoisField.zero

        if (twoS < 0) {
            ArgumentChecks.reject()
            return 0
        }
        // This builds the monomial x^twoS. A leading 1 followed by twoS zeros gives degree twoS.
        val monomialCoefficients = IntArray(twoS + 1)
        monomialCoefficients[0] = 1
        var remainder = FieldPolynomial(galoisField, monomialCoefficients)
        // The Euclidean algorithm needs the higher-degree polynomial as the dividend.
        if (remainder.degree() >= dividend.degree()) {
            val swapped = remainder
            remainder = dividend
            dividend = swapped
        }

        var t = galoisField.one
        var tLast = zero

        // The loop stops once the remainder's degree drops below twoS/2. For example, twoS = 4
        // stops at degree 1 or less.
        while (remainder.degree() * 2 >= twoS) {
            if (remainder.isZero()) {
                throw CorrectionException("r_{i-1} was zero")
            }

            val leadingInverse = galoisField.inverse(remainder.coefficient(remainder.degree()))
            var quotient = zero

            // Long division. Each step subtracts scale·x^degreeDiff·remainder, which cancels the
            // dividend's leading term.
            while (dividend.degree() >= remainder.degree() && !dividend.isZero()) {
                val degreeDiff = dividend.degree() - remainder.degree()
                val scale = galoisField.multiply(dividend.coefficient(dividend.degree()), leadingInverse)

                if (degreeDiff < 0) {
                    ArgumentChecks.reject()
                    return 0
                }
                val term: FieldPolynomial
                if (scale == 0) {
                    term = zero
                } else {
                    val termCoefficients = IntArray(degreeDiff + 1)
                    termCoefficients[0] = scale
                    term = FieldPolynomial(galoisField, termCoefficients)
                }
                quotient = quotient.addOrSubtract(term)

                val divisorCoefficients = remainder.coefficients as IntArray
                val divisorField = remainder.field as GaloisField

                val shifted: FieldPolynomial
                if (scale == 0) {
                    shifted = divisorField.zero
                } else {
                    val divisorLength = divisorCoefficients.size
                    // The degreeDiff trailing zeros multiply by x^degreeDiff, because coefficients
                    // are stored highest degree first.
                    val shiftedCoefficients = IntArray(degreeDiff + divisorLength)
                    for (k in 0 until divisorLength) {
                        shiftedCoefficients[k] = divisorField.multiply(divisorCoefficients[k], scale)
                    }
                    shifted = FieldPolynomial(divisorField, shiftedCoefficients)
                }
                dividend = dividend.addOrSubtract(shifted)
            }

            val quotientField = quotient.field as GaloisField
            if (quotientField != t.field as GaloisField) {
                Failures.illegalArgument("GenericGFPolys do not have same GenericGF field")
                return 0
            }

            val product: FieldPolynomial
            if (quotient.isZero() || t.isZero()) {
                product = quotientField.zero
            } else {
                val quotientCoefficients = quotient.coefficients as IntArray
                val quotientLength = quotientCoefficients.size
                val tCoefficients = t.coefficients as IntArray
                val tLength = tCoefficients.size
                val productCoefficients = IntArray(quotientLength + tLength - 1)
                for (m in 0 until quotientLength) {
                    val quotientCoefficient = quotientCoefficients[m]
                    for (n in 0 until tLength) {
                        productCoefficients[m + n] = quotientField.multiply(quotientCoefficient, tCoefficients[n]) xor productCoefficients[m + n]
                    }
                }
                product = FieldPolynomial(quotientField, productCoefficients)
            }

            // In characteristic 2, subtraction equals addition, so this is quotient·t − tLast.
            val nextT = product.addOrSubtract(tLast)

            // The remainder must have strictly lower degree than the divisor, or the loop would
            // not terminate.
            if (dividend.degree() >= remainder.degree()) {
                throw IllegalStateException(
                    "Division algorithm failed to reduce polynomial? r: " + dividend + ", rLast: " + remainder
                )
            }

            val reduced = dividend
            dividend = remainder
            remainder = reduced

            tLast = t
            t = nextT
        }

        // Dividing both polynomials by sigmaTilde(0) makes the error locator's constant term 1.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw CorrectionException("sigmaTilde(0) was zero")
        }

        val scaled = arrayOfNulls<FieldPolynomial>(2)
        val inverse = galoisField.inverse(sigmaTildeAtZero)
        scaled[0] = t.scale(inverse)
        scaled[1] = remainder.scale(inverse)

        val sigma = scaled[0]!!
        val omega = scaled[1]!!

        val errorCount = sigma.degree()
        val locations: IntArray
        // A degree-1 locator has a single root, which can be read directly from its x coefficient.
        if (errorCount == 1) {
            locations = intArrayOf(sigma.coefficient(1))
        } else {
            locations = IntArray(errorCount)
            var found = 0
            var candidate = 1
            // Tries every nonzero field element as a root. Each root is the inverse of an error
            // location. Finding fewer roots than the degree means the errors cannot be corrected.
            while (candidate < galoisField.size && found < errorCount) {
                if (sigma.evaluateAt(candidate) == 0) {
                    locations[found] = galoisField.inverse(candidate)
                    found++
                }
                candidate++
            }
            if (found != errorCount) {
                throw CorrectionException("Error locator degree does not match number of roots")
            }
        }

        // Forney's formula: magnitude = omega(Xi⁻¹) / ∏(1 + Xj·Xi⁻¹) over j ≠ i.
        val locationCount = locations.size
        val magnitudes = IntArray(locationCount)
        for (i in 0 until locationCount) {
            val locationInverse = galoisField.inverse(locations[i])
            var denominator = 1
            for (j in 0 until locationCount) {
                if (i != j) {
                    val term = galoisField.multiply(locations[j], locationInverse)
                    // In GF(2^n), flipping the low bit is adding 1, so this factor is 1 + term.
                    denominator = galoisField.multiply(denominator, if ((term and 1) == 0) (term or 1) else (term and 1.inv()))
                }
            }
            magnitudes[i] = galoisField.multiply(omega.evaluateAt(locationInverse), galoisField.inverse(denominator))
            // When generatorBase is nonzero, the magnitude is also scaled by the inverse location.
            if (galoisField.generatorBase != 0) {
                magnitudes[i] = galoisField.multiply(magnitudes[i], locationInverse)
            }
        }

        var i = 0
        while (i < locations.size) {
            // Positions count from the end of the untrimmed input. With 10 symbols and
            // log(location) = 3, the fix lands at index 6.
            val lastIndex = received.size - 1
            val location = locations[i]
            // Zero has no logarithm, so it cannot be a location.
            if (location == 0) {
                ArgumentChecks.reject()
                return 0
            }
            val position = lastIndex - galoisField.logTable[location]
            if (position < 0) {
                throw CorrectionException("Bad error location")
            }
            received[position] = received[position] xor magnitudes[i]
            i++
        }
        return locations.size
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as FloatVectorSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(code: Int, data: Any?) {
        val s: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Parse, IO and missing-profile results are logged as errors with data as the cause. All
        // other codes are debug logs. Codes not listed log an empty message.
        if (code == 6 || code == 7 || code == 8) {
            SentryLogcatAdapter.e("ProfileInstaller", s, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    fun applySplashTheme() {
        val value = TypedValue()
        val activity = target as MainActivity
        val theme: Resources.Theme = activity.getTheme()

        // value is reused, and each resolveAttribute call overwrites it.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true /*resolveRefs*/)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true /*resolveRefs*/)) {
            DrawableLoader.load(activity, value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true /*resolveRefs*/)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true /*resolveRefs*/)) {
            val resourceId = value.resourceId
            // The theme is switched only when the attribute resolves to a real resource.
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    fun convertEvents(event: RawPointerEvent, view: AndroidComposeView): PointerEventBatch {
        // previousData holds records only for pointers that are currently down.
        val previousData = target as LongMap<PointerRecord>
        val list = event.target as List<PointerData>
        val changes = LongMap<PointerChange>(list.size)
        val size = list.size
        for (i in 0 until size) {
            val pointer = list[i]
            val id = pointer.id
            val previous = previousData.get(id) as PointerRecord?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer not seen before uses its current time and position as its previous ones,
            // with previousDown false, so the change reads as a new press.
            if (previous == null) {
                previousTime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousTime = previous.uptime
                previousDown = previous.down
                // The stored screen position is passed through view.D on each event, not reused as
                // a stored local position.
                previousPosition = view.D(previous.positionOnScreen)
            }
            val pointerId = pointer.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pointer.type, pointer.historical, pointer.scrollDelta, pointer.originalPosition
                )
            )
            val down = pointer.down
            // Releasing a pointer drops its record, so its next press starts with no history.
            if (down) {
                previousData.put(id, PointerRecord(pointer.uptime, pointer.positionOnScreen, down))
            } else {
                previousData.remove(id)
            }
        }
        return PointerEventBatch(changes, event)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as FloatVectorSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Cancel, failure and success all release the latch, so a waiting thread wakes whatever the
     * outcome.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 10 runs its action on success instead of holding a latch.
            10 -> (target as PendingAction).run()
            else -> (target as CountDownLatch).countDown()
        }
    }

    override fun getTargetValue(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as FloatVectorSpec).getTargetValue(initialValue, targetValue, initialVelocity)
    }

    fun writeGroup(fieldNumber: Int, value: Any?, schema: ProtoSchema) {
        val message = value as ProtoMessage
        val output = target as ProtoOutput
        // Wire type 3 starts a group and wire type 4 ends it, and both tags use the same field
        // number.
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    fun writeMessage(fieldNumber: Int, value: Any?, schema: ProtoSchema) {
        val message = value as ProtoMessage
        val output = target as ProtoOutput
        // Wire type 2 means length-delimited. For example, field 5 gives tag 5<<3|2 = 42.
        output.writeVarint(fieldNumber shl 3 or 2)
        // The body size must be known before writing, because the length prefix comes before the
        // body.
        output.writeVarint(message.getSerializedSize(schema))
        schema.writeTo(message, output.writer)
    }

    override fun onError(e: Throwable) {
    }

}
