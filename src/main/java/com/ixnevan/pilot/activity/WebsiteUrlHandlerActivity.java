/*
 * Entry point for website links. It checks the incoming intent for a session code, then a session
 * request config id, then a custom config, and starts the main activity with an intent built for
 * the first match, or a default intent when none match; it then finishes. The three listener
 * callbacks pass an intent to the shared intent handler along with the application content
 * resolver and this activity's name as a tag.
 */
package com.ixnevan.pilot.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;

import app.core.Platform;

import o.CustomConfigIntentParser;
import o.IntentHandler;
import o.SessionCodeIntentParser;
import o.SessionRequestIntentParser;

public final class WebsiteUrlHandlerActivity extends Activity implements SessionCodeIntentParser.SessionCodeListener, SessionRequestIntentParser.SessionRequestListener, CustomConfigIntentParser.CustomConfigListener {
   @Override
   public boolean handleSessionCode(Intent intent) {
      IntentHandler intentHandler = IntentHandler.INSTANCE;
      ContentResolver contentResolver = this.getApplicationContext().getContentResolver();
      return intentHandler.handleSessionCodeIntent(contentResolver, intent, "WebsiteUrlHandlerActivity");
   }

   @Override
   public boolean handleSessionRequestConfig(Intent intent) {
      IntentHandler intentHandler = IntentHandler.INSTANCE;
      ContentResolver contentResolver = this.getApplicationContext().getContentResolver();
      return intentHandler.handleSessionRequestIntent(contentResolver, intent, "WebsiteUrlHandlerActivity");
   }

   @Override
   public boolean handleCustomConfig(Intent intent) {
      IntentHandler intentHandler = IntentHandler.INSTANCE;
      ContentResolver contentResolver = this.getApplicationContext().getContentResolver();
      return intentHandler.handleCustomConfigIntent(contentResolver, intent, "WebsiteUrlHandlerActivity");
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Order sets precedence: an intent that carries a session code is never checked for a
      // request config or a custom config.
      SessionCodeIntentParser sessionCodeParser = new SessionCodeIntentParser(this, this.getIntent());
      if (sessionCodeParser.hasSessionCode()) {
         Platform.logInfo("WebsiteUrlHandlerActivity", "Starting Pilot with session code");
         Intent sessionCodeIntent = MainActivity.Companion.createSessionCodeIntent(sessionCodeParser.getSessionCode());
         this.startActivity(sessionCodeIntent);
      } else {
         // Reached only without a session code; a separate parser reads the same intent again.
         SessionRequestIntentParser sessionRequestParser = new SessionRequestIntentParser(this, this.getIntent());
         if (sessionRequestParser.hasSessionRequestConfig()) {
            Platform.logInfo("WebsiteUrlHandlerActivity", "Starting Pilot with session request config id");
            Intent sessionRequestIntent = MainActivity.Companion.createSessionRequestIntent(sessionRequestParser.getSessionRequestConfigId());
            this.startActivity(sessionRequestIntent);
         } else {
            CustomConfigIntentParser customConfigParser = new CustomConfigIntentParser(this, this.getIntent());
            if (customConfigParser.hasCustomConfig()) {
               Platform.logInfo("WebsiteUrlHandlerActivity", "Starting Pilot with custom config module configuration");
               Intent customConfigIntent = MainActivity.Companion.createCustomConfigIntent(customConfigParser.getCustomConfig());
               this.startActivity(customConfigIntent);
            } else {
               // An unrecognized link still opens the main activity, with a warning logged.
               Platform.EMPTY.logWarn("WebsiteUrlHandlerActivity", "Received unknown intent.");
               Intent defaultIntent = MainActivity.Companion.createDefaultIntent();
               this.startActivity(defaultIntent);
            }
         }
      }

      // Finishes on every branch, so this activity only forwards and leaves nothing of its own on
      // the back stack.
      this.finish();
   }
}
