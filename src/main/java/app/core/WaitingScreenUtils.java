/*
 * Static helpers of two kinds. One computes a SHA-1 digest of an installed package's signing
 * certificate. The others invert and multiply 4×4 float matrices held in Matrix4 values. The
 * matrix methods write into a dst supplied by the caller and return nothing. They read all of
 * their input before writing, so dst may be the same object as an input.
 */
package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import com.google.android.gms.common.wrappers.Wrappers;

import com.ixnevan.pilot.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.functions.Function0;

public abstract class WaitingScreenUtils {
    /**
     * Returns the 20-byte SHA-1 of the package's only signature. Returns null when the package
     * does not have exactly one signature or when no SHA1 digest can be obtained.
     */
    public static byte[] getSignatureSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; a package that is not installed raises
        // NameNotFoundException to the caller.
        PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(str, 64);
        Signature[] signatures = packageInfo.signatures;
        // Zero or several signatures give null rather than hashing one of them.
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        // Up to two attempts to obtain the digest
        int attempt = 0;
        MessageDigest digest;
        // A thrown NoSuchAlgorithmException or a null result counts as one failed attempt; after
        // the second failure digest stays null.
        while (true) {
            if (attempt >= 2) {
                digest = null;
                break;
            }
            try {
                digest = MessageDigest.getInstance("SHA1");
                if (digest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
            attempt++;
        }
        // Hashes the certificate's encoded bytes.
        return digest == null ? null : digest.digest(packageInfo.signatures[0].toByteArray());
    }

    // Cofactor expansion; the result is scaled by 1/determinant when the determinant is non-zero
    public static void invertMatrix(Matrix4 source, Matrix4 dst) {
        // The local mRC holds values[4*R + C]. Inversion commutes with transposition, so the same
        // code works for row-major or column-major storage.
        float[] src = source.values;
        float m00 = src[0];
        float m01 = src[1];
        float m02 = src[2];
        float m03 = src[3];
        float m10 = src[4];
        float m11 = src[5];
        float m12 = src[6];
        float m13 = src[7];
        float m20 = src[8];
        float m21 = src[9];
        float m22 = src[10];
        float m23 = src[11];
        float m30 = src[12];
        float m31 = src[13];
        float m32 = src[14];
        float m33 = src[15];
        // All sixteen inputs are copied into locals before out is first written, so dst may be the
        // same Matrix4 as source.
        float[] out = dst.values;
        // out[0] is the cofactor of m00, the determinant of the 3×3 block left after removing row
        // 0 and column 0. out is filled with the adjugate, which is the transposed cofactor
        // matrix.
        float cof00 = out[0] = m31 * m12 * m23 + (m21 * m13 * m32 + (m11 * m22 * m33 - m11 * m23 * m32 - m21 * m12 * m33))
                - m31 * m13 * m22;
        // Products that several cofactors need are computed once and kept in these locals.
        float negM10 = -m10;
        float m10m23 = m10 * m23;
        float m20m12 = m20 * m12;
        float m20m13 = m20 * m13;
        float m30m12 = m30 * m12;
        float m30m13 = m30 * m13;
        // out[4], out[8] and out[12] receive the signed cofactors of m01, m02 and m03, which are
        // also kept in cof10, cof20 and cof30 for the determinant.
        float cof10 = out[4] = m30m13 * m22 + (m20m12 * m33 + (m10m23 * m32 + negM10 * m22 * m33) - m20m13 * m32 - m30m12 * m23);
        float m20m11 = m20 * m11;
        float m30m11 = m30 * m11;
        float cof20 = out[8] = m30m11 * m23 + (m20m13 * m31 + (m10 * m21 * m33 - m10m23 * m31 - m20m11 * m33)) - m30m13 * m21;
        float cof30 = out[12] = m30m12 * m21 + (m20m11 * m32 + (m10 * m22 * m31 + negM10 * m21 * m32) - m20m12 * m31 - m30m11 * m22);
        float negM01 = -m01;
        float m21m02 = m21 * m02;
        float m21m03 = m21 * m03;
        float m31m02 = m31 * m02;
        float m31m03 = m31 * m03;
        out[1] = m31m03 * m22 + (m21m02 * m33 + (m01 * m23 * m32 + negM01 * m22 * m33) - m21m03 * m32 - m31m02 * m23);
        float m00m22 = m00 * m22;
        float m00m23 = m00 * m23;
        float m20m02 = m20 * m02;
        float m20m03 = m20 * m03;
        float m30m02 = m30 * m02;
        float m30m03 = m30 * m03;
        out[5] = m30m02 * m23 + (m20m03 * m32 + (m00m22 * m33 - m00m23 * m32 - m20m02 * m33)) - m30m03 * m22;
        float negM00 = -m00;
        float m20m01 = m20 * m01;
        float m30m01 = m30 * m01;
        out[9] = m30m03 * m21 + (m20m01 * m33 + (m00m23 * m31 + negM00 * m21 * m33) - m20m03 * m31 - m30m01 * m23);
        out[13] = m30m01 * m22 + (m20m02 * m31 + (m00 * m21 * m32 - m00m22 * m31 - m20m01 * m32)) - m30m02 * m21;
        float m01m13 = m01 * m13;
        float m11m02 = m11 * m02;
        float m11m03 = m11 * m03;
        out[2] = m31m02 * m13 + (m11m03 * m32 + (m01 * m12 * m33 - m01m13 * m32 - m11m02 * m33)) - m31m03 * m12;
        float m00m13 = m00 * m13;
        float m10m02 = m10 * m02;
        float m10m03 = m10 * m03;
        out[6] = m30m03 * m12 + (m10m02 * m33 + (m00m13 * m32 + negM00 * m12 * m33) - m10m03 * m32 - m30m02 * m13);
        float m00m11 = m00 * m11;
        float m10m01 = m10 * m01;
        out[10] = m30m01 * m13 + (m10m03 * m31 + (m00m11 * m33 - m00m13 * m31 - m33 * m10m01)) - m30m03 * m11;
        float negM00m11 = negM00 * m11;
        float m00m12 = m00 * m12;
        out[14] = m30m02 * m11 + (m32 * m10m01 + (m00m12 * m31 + negM00m11 * m32) - m31 * m10m02 - m30m01 * m12);
        out[3] = m21m03 * m12 + (m11m02 * m23 + (m01m13 * m22 + negM01 * m12 * m23) - m11m03 * m22 - m21m02 * m13);
        out[7] = m20m02 * m13 + (m10m03 * m22 + (m00m12 * m23 - m00m13 * m22 - m10m02 * m23)) - m20m03 * m12;
        out[11] = m20m03 * m11 + (m23 * m10m01 + (m00m13 * m21 + negM00m11 * m23) - m10m03 * m21 - m13 * m20m01);
        out[15] = m20m01 * m12 + (m10m02 * m21 + (m00m11 * m22 - m00m12 * m21 - m10m01 * m22)) - m20m02 * m11;
        // Laplace expansion along the first row, using the saved cofactors rather than out. For
        // diag(2, 2, 2, 1), C00 = 4 and det = 2 · 4 = 8.
        float det = m03 * cof30 + (m02 * cof20 + (m01 * cof10 + m00 * cof00));
        // When det is exactly 0, dst keeps the unscaled adjugate, and nothing signals this to the
        // caller.
        if (det != 0.0f) {
            float invDet = 1.0f / det;
            // In the diag(2, 2, 2, 1) example, out[0] = 4 becomes 0.5, the reciprocal of the first
            // diagonal entry.
            for (int i = 0; i < 16; i++) {
                out[i] *= invDet;
            }
        }
    }

    // Stores the product left * right (column-major) in dst
    public static void multiplyMatrices(Matrix4 left, Matrix4 right, Matrix4 dst) {
        // Throws NullPointerException for a null argument before any work starts.
        left.getClass();
        right.getClass();
        dst.getClass();
        float sum0 = 0.0f;
        float sum1 = 0.0f;
        float sum2 = 0.0f;
        float sum3 = 0.0f;
        float sum4 = 0.0f;
        float sum5 = 0.0f;
        float sum6 = 0.0f;
        float sum7 = 0.0f;
        float sum8 = 0.0f;
        float sum9 = 0.0f;
        float sum10 = 0.0f;
        float sum11 = 0.0f;
        float sum12 = 0.0f;
        float sum13 = 0.0f;
        float sum14 = 0.0f;
        float sum15 = 0.0f;
        // Pass i multiplies column i of left (values 4i to 4i+3) by row i of right (values i, i+4,
        // i+8 and i+12) and adds each product to its sum. After four passes, sumN is entry N of
        // the result.
        for (int i = 0; i < 4; i++) {
            float[] leftValues = left.values;
            int rowStart = i * 4;
            float left0 = leftValues[rowStart];
            float left1 = leftValues[rowStart + 1];
            float left2 = leftValues[rowStart + 2];
            float left3 = leftValues[rowStart + 3];
            float[] rightValues = right.values;
            float right0 = rightValues[i];
            float right1 = rightValues[i + 4];
            float right2 = rightValues[i + 8];
            float right3 = rightValues[i + 12];
            // If right is the identity, right0 is 1 only in pass 0, so sum0 to sum3 end up equal
            // to left values 0 to 3, the first column of left unchanged.
            sum0 += left0 * right0;
            sum1 += left1 * right0;
            sum2 += left2 * right0;
            sum3 += right0 * left3;
            sum4 += left0 * right1;
            sum5 += left1 * right1;
            sum6 += left2 * right1;
            sum7 += left3 * right1;
            sum8 += left0 * right2;
            sum9 += left1 * right2;
            sum10 += left2 * right2;
            sum11 += left3 * right2;
            sum12 += left0 * right3;
            sum13 += left1 * right3;
            sum14 += left2 * right3;
            sum15 += right3 * left3;
        }
        // Results are stored only after the loop has read all inputs, so dst may also be left or
        // right.
        float[] out = dst.values;
        out[0] = sum0;
        out[1] = sum1;
        out[2] = sum2;
        out[3] = sum3;
        out[4] = sum4;
        out[5] = sum5;
        out[6] = sum6;
        out[7] = sum7;
        out[8] = sum8;
        out[9] = sum9;
        out[10] = sum10;
        out[11] = sum11;
        out[12] = sum12;
        out[13] = sum13;
        out[14] = sum14;
        out[15] = sum15;
    }
}
