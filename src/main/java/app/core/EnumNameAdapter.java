/*
 * Converts enum constants to and from strings through three maps that the constructor fills by
 * reflection over the class's enum constant fields. Reading with b resolves a string by name first
 * and by toString second. Writing with c emits the name chosen for the constant. A bi4 annotation
 * on a constant replaces its written name with value() and adds each alternate() string as an
 * extra key for reading only.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

import app.core.bi4;
import app.core.ie1;
import app.core.kc2;
import app.core.pc2;
import app.core.xd1;
import app.core.xh5;

public final class EnumNameAdapter extends xh5 {
  public static final xd1 defaultFactory = new xd1();
  public final HashMap constantByName = new HashMap();
  public final HashMap constantByToString = new HashMap();
  public final HashMap nameByConstant = new HashMap();

  public EnumNameAdapter(Class cls) {
    try {
      // keep only the enum constants, compacted to the front of the array
      Field[] declaredFields = cls.getDeclaredFields();
      int length = declaredFields.length;
      int i = 0;
      for (int i2 = 0; i2 < length; i2++) {
        Field field = declaredFields[i2];
        if (field.isEnumConstant()) {
          declaredFields[i] = field;
          i++;
        }
      }
      Field[] fieldsCopy = Arrays.copyOf(declaredFields, i);
      // This lets field.get(null) read each constant even when the enum class itself is not
      // accessible from here.
      AccessibleObject.setAccessible(fieldsCopy, true);
      for (Field field : fieldsCopy) {
        Enum<?> enumC = (Enum) field.get(null);
        String nameString = enumC.name();
        String asString = enumC.toString();
        bi4 alt = field.getAnnotation(bi4.class);
        if (alt != null) {
          nameString = alt.value();
          for (String alternate : alt.alternate()) {
            constantByName.put(alternate, enumC);
          }
        }
        // Across constants, a later constant overwrites an earlier one under the same key, so
        // duplicate names or toString values resolve to the last one declared.
        constantByName.put(nameString, enumC);
        constantByToString.put(asString, enumC);
        nameByConstant.put(enumC, nameString);
      }
    } catch (IllegalAccessException e) {
      ie1.g(e);
      throw null;
    }
  }

  @Override
  public final Object b(kc2 in) {
    // a null value in the input yields a null constant
    if (in.u0() == 9) {
      in.q0();
      return null;
    }
    String input = in.s0();
    // A string found in neither map returns null rather than throwing.
    return constantByName.get(input) == null ? (Enum) constantByToString.get(input) : (Enum) constantByName.get(input);
  }

  @Override
  public final void c(pc2 out, Object obj) throws IOException {
    Enum enumK = (Enum) obj;
    out.p0(enumK == null ? null : (String) nameByConstant.get(enumK));
  }
}
