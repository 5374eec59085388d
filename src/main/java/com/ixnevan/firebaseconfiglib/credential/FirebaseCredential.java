/*
 * Holds six string settings for a Firebase project and persists them as JSON in an encrypted cache
 * file. writeEncryptedFile serialises the object with Gson and encrypts it with Jetpack Security's
 * EncryptedFile under a Keystore master key. After removing any partial file, it reports most
 * failures through the supplied callback. equals, hashCode and toString cover all six fields.
 */
package com.ixnevan.firebaseconfiglib.credential;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStoreException;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;
import com.google.gson.Gson;
import java.io.FileOutputStream;
import kotlin.io.CloseableKt;
import app.core.EncoderBuilder;
import app.core.Platform;
import app.core.ViewModelFactory;

public final class FirebaseCredential {
  public final String projectId;
  public final String databaseUrl;
  public final String storageBucket;
  public final String mobileSdkAppId;
  public final String androidApiKey;
  public final String expireDate;

  public FirebaseCredential(String projectId, String databaseUrl, String storageBucket, String mobileSdkAppId, String androidApiKey, String expireDate) {
    super();
    this.projectId = projectId;
    this.databaseUrl = databaseUrl;
    this.storageBucket = storageBucket;
    this.mobileSdkAppId = mobileSdkAppId;
    this.androidApiKey = androidApiKey;
    this.expireDate = expireDate;
  }

  public final void writeEncryptedFile(final Context context, final ViewModelFactory onError) {
    // Any previous file is removed first, because an existing file cannot be opened for writing.
    final File file = new File(context.getCacheDir(), "Firebase.txt");
    if (file.exists()) {
      file.delete();
    }

    try {
      // The AES-256-GCM master key is created in the Android Keystore on first use and reused
      // afterwards under the returned alias.
      String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
      EncryptedFile encryptedFile = (new EncryptedFile.Builder(file, context, masterKeyAlias, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB)).build();
      // Gson serialises the public fields, giving a JSON object keyed projectId, databaseUrl,
      // storageBucket, mobileSdkAppId, androidApiKey and expireDate.
      final String json = (new Gson()).toJson(this);

      try {
        FileOutputStream stream = encryptedFile.openFileOutput();
        try {
          byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
          stream.write(bytes);
        } catch (Throwable writeError) {
          // close the stream, keeping the write error as the primary one
          CloseableKt.closeFinally(stream, writeError);
          throw writeError;
        }

        stream.close();
      } catch (IOException e) {
        // An IOException from opening, writing or closing the stream lands here: the partial file
        // is removed and the callback receives the exception.
        Platform.logError("FirebaseCredential", "write failed: " + e.getMessage());
        file.delete();
        onError.invoke(e);
      }
    } catch (KeyStoreException e) {
      // A Keystore failure removes any file and is only logged, so the callback is not invoked on
      // this path.
      if (file.exists()) {
        file.delete();
      }

      Platform.logError("FirebaseCredential", "key generation failed");
    } catch (Exception e) {
      // Any other failure, for example from building the EncryptedFile, removes the file, logs
      // both the message and the stack trace, and is reported to the callback.
      if (file.exists()) {
        file.delete();
      }

      Platform.logError("FirebaseCredential", "key generation failed: " + e.getMessage());
      Platform.logThrowable("FirebaseCredential", e);
      onError.invoke(e);
    }

  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FirebaseCredential)) {
      return false;
    } else {
      FirebaseCredential credential = (FirebaseCredential) other;
      if (!this.projectId.equals(credential.projectId)) {
        return false;
      } else if (!this.databaseUrl.equals(credential.databaseUrl)) {
        return false;
      } else if (!this.storageBucket.equals(credential.storageBucket)) {
        return false;
      } else if (!this.mobileSdkAppId.equals(credential.mobileSdkAppId)) {
        return false;
      } else if (!this.androidApiKey.equals(credential.androidApiKey)) {
        return false;
      } else {
        // expireDate is compared null-safely, while the other five fields use String.equals.
        return Intrinsics.areEqual(this.expireDate, credential.expireDate);
      }
    }
  }

  @Override
  public int hashCode() {
    int projectHash = this.projectId.hashCode();
    byte multiplier = 31;
    // Starting from the project hash times 31, each further field is folded in with
    // EncoderBuilder.combine using multiplier 31. expireDate's hash is added at the end rather
    // than combined.
    int result = EncoderBuilder.combine(projectHash * 31, 31, this.databaseUrl);
    result = EncoderBuilder.combine(result, 31, this.storageBucket);
    result = EncoderBuilder.combine(result, 31, this.mobileSdkAppId);
    return EncoderBuilder.combine(result, multiplier, this.androidApiKey) + this.expireDate.hashCode();
  }

  @Override
  public String toString() {
    // Produces, for example, FirebaseCredential(projectId=p, databaseUrl=d, ...), listing every
    // field, androidApiKey included, in declaration order.
    StringBuilder builder = new StringBuilder("FirebaseCredential(projectId=");
    builder.append(this.projectId);
    builder.append(", databaseUrl=");
    builder.append(this.databaseUrl);
    builder.append(", storageBucket=");
    builder.append(this.storageBucket);
    builder.append(", mobileSdkAppId=");
    builder.append(this.mobileSdkAppId);
    builder.append(", androidApiKey=");
    builder.append(this.androidApiKey);
    builder.append(", expireDate=");
    builder.append(this.expireDate);
    builder.append(")");
    return builder.toString();
  }
}
