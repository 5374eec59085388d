package com.ixnevan.teamviewerlib;

/** Whether the native library has been loaded (set by the application's start). */
public final class NativeLibTvExt {
   public static volatile boolean loaded;

   private NativeLibTvExt() {
   }

   public static boolean isLoaded() {
      return loaded;
   }

   public static boolean isAvailable() {
      return loaded;
   }
}
