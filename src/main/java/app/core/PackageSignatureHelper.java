/*
 * Finds the signing certificate of the first reachable settings package, hashes its raw bytes with
 * SHA-256 into uppercase hex, and keeps the result in the static cachedHash. Packages are tried in
 * array order, and every lookup or parsing failure is logged before moving to the next one. The
 * first package that yields a signature ends the loop: its certificate details and hash are logged
 * together. A non-null cached value makes later calls return at once, while a null one makes them
 * repeat the whole lookup.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.TransactionTooLargeException;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class PackageSignatureHelper {
    /**
     * Null until a package yields a hash; a null result is not treated as cached.
     */
    public static String cachedHash = null;
    /**
     * Uppercase hex alphabet indexed by nibble value 0 to 15.
     */
    public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();
    public static final String[] settingsPackages = {
            "com.android.settings",
            "com.android.tv.settings",
            "com.android.car.settings"
    };

    public static String getSystemSignatureHash(PackageManager packageManager) {
        String hexString;
        X509Certificate x509Certificate;
        if (cachedHash != null) {
            return cachedHash;
        }
        for (String packageName : settingsPackages) {
            Platform platform = Platform.EMPTY;
            Signature signature = null;
            if (packageName == null) {
                Platform.logError("PackageSignatureInfo", "packageName is null");
            } else if (packageManager == null) {
                Platform.logError("PackageSignatureInfo", "packageManager is null");
            } else {
                try {
                    // The SDK level tested here must match the branch below, which reads
                    // signingInfo on 28 and up and the signatures field otherwise.
                    PackageInfo packageInfo = Build.VERSION.SDK_INT >= 28 ? packageManager.getPackageInfo(packageName, 134217728) : packageManager.getPackageInfo(packageName, 64);
                    // Stays null when the signing history already supplied the signature.
                    Signature[] signatures = null;
                    if (Build.VERSION.SDK_INT >= 28) {
                        SigningInfo signingInfo = packageInfo.signingInfo;
                        if (signingInfo != null) {
                            // With several signers the history is not used; the content signers go
                            // through the count check below, and the first one is taken.
                            if (signingInfo.hasMultipleSigners()) {
                                platform.logDebug("PackageSignatureInfo", "Multiple signers");
                                Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                                signatures = apkContentsSigners == null ? new Signature[0] : apkContentsSigners;
                            } else {
                                // With a single signer, the last history entry is taken, so a
                                // 3-entry history gives index 2. An empty array would throw
                                // ArrayIndexOutOfBoundsException, which the RuntimeException
                                // handler logs.
                                Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                                String historyMessage = "Signing history contains " + signingCertificateHistory.length + " entries";
                                platform.logDebug("PackageSignatureInfo", historyMessage);
                                signature = signingCertificateHistory[signingCertificateHistory.length - 1];
                            }
                        } else {
                            // A null signingInfo leads to the zero-count error below and leaves
                            // signature null.
                            signatures = new Signature[0];
                        }
                    } else {
                        Signature[] packageSignatures = packageInfo.signatures;
                        signatures = packageSignatures == null ? new Signature[0] : packageSignatures;
                    }
                    // signatures stays null on the single-signer path, so that path skips the
                    // count check.
                    if (signatures != null) {
                        // No signatures logs an error and leaves signature null, so the loop moves
                        // on to the next package.
                        if (signatures.length == 0) {
                            StringBuilder invalidBuilder = new StringBuilder("invalid number of signatures (");
                            invalidBuilder.append(signatures.length);
                            invalidBuilder.append(") for package '");
                            invalidBuilder.append(packageName);
                            invalidBuilder.append("'");
                            Platform.logError("PackageSignatureInfo", invalidBuilder.toString());
                        } else {
                            // Extra signers are only logged; with 2 signers, the one at index 0 is
                            // used.
                            if (signatures.length > 1) {
                                StringBuilder countBuilder = new StringBuilder("number of signatures for package '");
                                countBuilder.append(packageName);
                                countBuilder.append("' : ");
                                countBuilder.append(signatures.length);
                                String countMessage = countBuilder.toString();
                                Platform.logInfo("PackageSignatureInfo", countMessage);
                            }
                            signature = signatures[0];
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A package absent from the device is logged, and the next package in the list
                    // is tried.
                    String notFoundMessage = "package '" + packageName + "' not found: " + e.getMessage();
                    Platform.logError("PackageSignatureInfo", notFoundMessage);
                } catch (RuntimeException e) {
                    // A RuntimeException caused by TransactionTooLargeException is logged at
                    // verbose level only; any other one is logged as an error.
                    if (e.getCause() instanceof TransactionTooLargeException) {
                        platform.logVerbose("PackageSignatureInfo", "PackageInfo query result was over the IPC transaction limit! (1MB)");
                    } else {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        Platform.logError("PackageSignatureInfo", message);
                    }
                }
            }
            // Every failure above leaves signature null; if all packages fail, the loop ends and
            // cachedHash is returned unchanged.
            if (signature == null) {
                continue;
            }
            try {
                ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray());
                // The parsed certificate only feeds the log line, so a parsing failure leaves it
                // null and hashing still goes ahead.
                Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream);
                x509Certificate = (X509Certificate) certificate;
            } catch (CertificateException e) {
                String certificateMessage = "cannot extract certificate: " + e.getMessage();
                Platform.logError("PackageSignatureInfo", certificateMessage);
                x509Certificate = null;
            }
            StringBuilder builder = new StringBuilder("System signature:");
            if (x509Certificate != null) {
                // BigInteger.toString(16) gives lowercase hex without leading zeros.
                String serial = x509Certificate.getSerialNumber().toString(16);
                builder.append(" serial=" + serial + " version=" + x509Certificate.getVersion() + " issuerDN='" + x509Certificate.getIssuerDN() + "' subjectDN='" + x509Certificate.getSubjectDN() + '\'');
            }
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // The hash covers the raw signature bytes, not fields of the parsed certificate.
                messageDigest.update(signature.toByteArray());
                byte[] digest = messageDigest.digest();
                if (digest != null) {
                    // Two hex characters per byte, so a 32-byte SHA-256 digest gives 64
                    // characters.
                    char[] hexChars = new char[digest.length * 2];
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int offset = i * 2;
                        char[] digits = hexDigits;
                        // Masking with 255 stops a negative byte from sign-extending. For b=-6,
                        // 250>>>4 gives 15, which is 'F', and b&15 gives 10, which is 'A'.
                        hexChars[offset] = digits[(b & 255) >>> 4];
                        hexChars[offset + 1] = digits[b & 15];
                    }
                    hexString = new String(hexChars);
                } else {
                    hexString = null;
                }
            } catch (NoSuchAlgorithmException e) {
                String hashMessage = "hashing failed: " + e.getMessage();
                Platform.logError("PackageSignatureInfo", hashMessage);
                hexString = null;
            }
            if (hexString != null) {
                builder.append(" signatureHash=" + hexString);
            }
            Platform.logInfo("PackageSignatureInfo", builder.toString());
            // Stored even when null, then the loop stops: a package with a signature ends the
            // search whether or not hashing worked.
            cachedHash = hexString;
            break;
        }
        return cachedHash;
    }
}
