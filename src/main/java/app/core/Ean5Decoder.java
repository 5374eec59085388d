/*
 * Decodes the five-digit UPC/EAN supplement after a start guard, checks its check digit and, when
 * a price can be derived from the leading digit, attaches it as metadata. Digits are read with L/G
 * patterns; which of them used G patterns forms a five-bit value whose index in checkPatterns is
 * the check digit.
 */
package app.core;

import java.util.EnumMap;

public final class Ean5Decoder
{
  /**
   * Index i holds the five-bit L/G parity pattern encoding check digit i, with bit 4 standing for
   * the first digit.
   */
  public static final int[] checkPatterns = {24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
  /**
   * Bar widths and decoded text are reused across calls on one instance, so calls must not
   * overlap.
   */
  public final int[] counters;
  public final StringBuilder digits;
  
  public Ean5Decoder(int variant)
  {
    switch (variant) {
      case 1:
        counters = new int[4];
        digits = new StringBuilder();
        return;
      default:
        counters = new int[4];
        digits = new StringBuilder();
        return;
    }
  }
  
  public DecodeResult decodeRow(int rowNumber, BitRow row, int[] startEnd)
      throws BarcodeNotFoundException
  {
    StringBuilder sb = digits;
    sb.setLength(0);
    int[] result = counters;
    result[0] = 0;
    result[1] = 0;
    result[2] = 0;
    result[3] = 0;
    int end = row.size;
    int rowOffset = startEnd[1];
    int checkDigit = 0;
    // If the row runs out early, fewer than five digits are read and decoding fails at the end.
    for (int x = 0; x < 5 && rowOffset < end; x++) {
      int bestMatch = UpcEanDigits.decodeDigit(row, result, rowOffset, UpcEanDigits.DIGIT_PATTERNS);
      sb.append((char) ((bestMatch % 10) + 48));
      int count = result.length;
      for (int i = 0; i < count; i++) {
        rowOffset += result[i];
      }
      // Indices 10 and up are G patterns; each sets the bit for its position.
      if (bestMatch >= 10) {
        checkDigit |= 1 << (4 - x);
      }
      if (x != 4) {
        // Moves past the separator's dark module to the light module that starts the next digit.
        rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
      }
    }
    if (sb.length() == 5) {
      for (int i = 0; i < 10; i++) {
        if (checkDigit == checkPatterns[i]) {
          String s = sb.toString();
          int length = s.length();
          int odd = 0;
          // Digits at indices 3 and 1 are weighted 9 and those at 4, 2 and 0 weighted 3, mod 10;
          // for example, 52495 gives (11*3+14)*3 = 141, which is check digit 1, so the parity must
          // be 20.
          for (int iOdd = length - 2; iOdd >= 0; iOdd -= 2) {
            odd += s.charAt(iOdd) - '0';
          }
          int checkSum = (odd * 3);
          for (int iEven = length - 1; iEven >= 0; iEven -= 2) {
            checkSum += s.charAt(iEven) - '0';
          }
          if ((checkSum * 3) % 10 != i) {
            throw BarcodeNotFoundException.instance();
          }

          String str = sb.toString();
          EnumMap hints = null;

          if (str.length() == 5) {
            char firstChar = str.charAt(0);
            String suggestedPrice;

            priceLookup: {
              String currency;
              // A leading 0 prices in pounds, 5 in dollars, and any other digit with no symbol;
              // 90000 yields no price, while 99990 and 99991 yield fixed texts.
              switch (firstChar) {
                case '0':
                  currency = "£";
                  break;
                case '5':
                  currency = "$";
                  break;
                case '9':
                  switch (str) {
                    case "90000":
                      suggestedPrice = null;
                      break priceLookup;
                    case "99990":
                      suggestedPrice = "Used";
                      break priceLookup;
                    case "99991":
                      suggestedPrice = "0.00";
                      break priceLookup;
                  }
                  currency = "";
                  break;
                default:
                  currency = "";
                  break;
              }
              // The last four digits are cents: 52495 gives $24.95, and 50105 gives $1.05.
              int price = Integer.parseInt(str.substring(1));
              int cents = price % 100;
              suggestedPrice = currency + (price / 100) + "." + (cents < 10 ? "0" + cents :
                String.valueOf(cents));
            }

            if (suggestedPrice != null) {
              hints = new EnumMap<MetadataType, Object>(MetadataType.class);
              hints.put(MetadataType.SUGGESTED_PRICE, suggestedPrice);
            }
          }

          // The points mark the middle of the start guard and the end of the last digit on this
          // row.
          BarcodePoint[] resultPoints = {
            new BarcodePoint((startEnd[0] + startEnd[1]) / 2.0f, rowNumber),
            new BarcodePoint(rowOffset, rowNumber),
          };
          DecodeResult decodeResult = new DecodeResult(sb.toString(), null,
              resultPoints, BarcodeType.UPC_EAN_EXTENSION);
          if (hints != null) {
            decodeResult.putAllMetadata(hints);
          }
          return decodeResult;
        }
      }
      throw BarcodeNotFoundException.instance();
    }
    throw BarcodeNotFoundException.instance();
  }
}
