/*
 * Registers a fixed list of autofill hint names through AutofillHints.of when the class is
 * initialized. Only the password, email address and phone number hints are kept, as constants.
 */
package app.core;

public final class AutofillHintTypes {
   public static final AutofillHintTypes INSTANCE = new AutofillHintTypes();
   public static final AutofillHint PASSWORD;
   public static final AutofillHint EMAIL_ADDRESS;
   public static final AutofillHint PHONE_NUMBER;

   static {
      // The results of these calls are dropped; only three results are stored in fields. The calls
      // run in the order listed, so PASSWORD is assigned before EMAIL_ADDRESS and PHONE_NUMBER
      // comes near the end.
      AutofillHints.of("username");
      PASSWORD = AutofillHints.of("password");
      EMAIL_ADDRESS = AutofillHints.of("emailAddress");
      AutofillHints.of("newUsername");
      AutofillHints.of("newPassword");
      AutofillHints.of("postalAddress");
      AutofillHints.of("postalCode");
      AutofillHints.of("creditCardNumber");
      AutofillHints.of("creditCardSecurityCode");
      AutofillHints.of("creditCardExpirationDate");
      AutofillHints.of("creditCardExpirationMonth");
      AutofillHints.of("creditCardExpirationYear");
      AutofillHints.of("creditCardExpirationDay");
      AutofillHints.of("addressCountry");
      AutofillHints.of("addressRegion");
      AutofillHints.of("addressLocality");
      AutofillHints.of("streetAddress");
      AutofillHints.of("extendedAddress");
      AutofillHints.of("extendedPostalCode");
      AutofillHints.of("personName");
      AutofillHints.of("personGivenName");
      AutofillHints.of("personFamilyName");
      AutofillHints.of("personMiddleName");
      AutofillHints.of("personMiddleInitial");
      AutofillHints.of("personNamePrefix");
      AutofillHints.of("personNameSuffix");
      PHONE_NUMBER = AutofillHints.of("phoneNumber");
      AutofillHints.of("phoneNumberDevice");
      AutofillHints.of("phoneCountryCode");
      AutofillHints.of("phoneNational");
      AutofillHints.of("gender");
      AutofillHints.of("birthDateFull");
      AutofillHints.of("birthDateDay");
      AutofillHints.of("birthDateMonth");
      AutofillHints.of("birthDateYear");
      AutofillHints.of("smsOTPCode");
   }
}
